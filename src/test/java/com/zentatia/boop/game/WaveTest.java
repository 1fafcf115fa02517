/*
 * Tests Wave inside a started GameActivity. One test sets the difficulty preference and the level,
 * then checks speed, points and count scaling. The other steps frames 300 times by 100 and checks
 * that creatures become active but none of them is a Drop.
 */
package com.zentatia.boop.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.zentatia.boop.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wave's difficulty scaling and spawn choice, in a running game. */
@RunWith(RobolectricTestRunner.class)
public class WaveTest {

	@Test
	public void speedAndPointsGrowWithLevelAndDifficulty() {
		// Difficulty is stored as a string, the way a list preference writes it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("difficulty", "1").commit();
		Screens.start(GameActivity.class);
		Wave wave = GameRegistry.getWave();
		// Difficulty 1 starts at round 1: level 3 is step 15 of the climb.
		wave.setLevel(3);
		assertEquals(1.1f, wave.getSpeed(), 1e-6f);
		// At level 3 a Droid with 300 and 350 is worth 400, and at level 2 it is worth 340.
		assertEquals(400, wave.pointsFor(Droid.class, 300, 350));
		wave.setLevel(2);
		assertEquals(340, wave.pointsFor(Droid.class, 300, 350));
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("difficulty", "0").commit();
		// With difficulty 0, level 17 scales a count of 25 to 30 and gives speed 1.1, while level
		// 0 gives 1.0.
		wave.setLevel(17);
		assertEquals(30, wave.scaleCount(25));
		assertEquals(1.1f, wave.getSpeed(), 1e-6f);
		wave.setLevel(0);
		assertEquals(1.0f, wave.getSpeed(), 1e-6f);
	}

	@Test
	public void noLizardSpawnsWhileTheDroidFlashesButTheSlotsOthersDo() {
		Screens.start(GameActivity.class);
		boolean spawned = false;
		for (int t = 0; t < 300; t++) {
			Screens.frames(100);
			for (Creature creature : GameRegistry.getWave().getCreatures()) {
				if (creature.isActive()) {
					// No active creature may be a Drop at any step, yet at least one creature must
					// become active.
					assertTrue(creature.getClass() != Drop.class);
					spawned = true;
				}
			}
		}
		assertTrue(spawned);
	}
}
