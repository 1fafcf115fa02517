/*
 * Plays GameActivity under Robolectric through its real input paths and checks the state left in
 * GameRegistry. Helpers press the on-screen pad and fire button at fixed screen points, launch
 * idle creatures from the wave by hand, and check the sound pool for played files. calm clears the
 * wave and spawn list before each short run of frames, so only what a test launches can act.
 * Preferences are written to the default shared preferences before the activity starts, so each
 * test's control, sound or key setup applies from the first frame.
 */
package com.zentatia.boop.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zentatia.boop.Screens;
import com.zentatia.boop.scores.HighScoresActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The game's jobs, from GameActivity as the app starts it, with frames run and input made. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/** Holds the on-screen pad pushed to its edge in that direction for that long. */
	static void pad(GameActivity game, float dx, float dy, long ms) {
		// Every pad press starts at 45, 275. Moving by dx or dy times 90 pushes it 90 pixels off
		// that point. The 20 ms after release lets the release be handled before the caller
		// asserts.
		Screens.touch(game, MotionEvent.ACTION_DOWN, 45, 275);
		Screens.touch(game, MotionEvent.ACTION_MOVE, 45 + dx * 90, 275 + dy * 90);
		Screens.frames(ms);
		Screens.touch(game, MotionEvent.ACTION_UP, 45 + dx * 90, 275 + dy * 90);
		Screens.frames(20);
	}

	static void fire(GameActivity game) {
		// The fire point is held for 40 ms of frames. No frames run after the release, so callers
		// that check the ball run frames themselves.
		Screens.touch(game, MotionEvent.ACTION_DOWN, 444, 284);
		Screens.frames(40);
		Screens.touch(game, MotionEvent.ACTION_UP, 444, 284);
	}

	/** Frames, one at a time, each clearing what spawned in the last, so only the test's input acts. */
	static void calm(long ms) {
		// Each step clears first, so anything spawned during one 16 ms step can act for at most
		// that step. For example, 1000 ms gives 63 steps, t from 0 to 992.
		for (long t = 0; t < ms; t += 16) {
			GameRegistry.getWave().reset();
			GameRegistry.getSpawnList().reset();
			Screens.frames(16);
		}
	}

	static GameActivity play() {
		GameActivity game = Screens.start(GameActivity.class);
		// This first push ends the start-of-game flashing without moving the droid, so tests begin
		// with a droid that responds to input.
		pad(game, 1, 0, 40);
		return game;
	}

	static Creature launch(Class<? extends Creature> type, float x, float y) {
		// findIdle can return null when none of that type is idle, and launch then throws
		// NullPointerException. After launch(0, 0, 0), setPosition moves the creature to the
		// requested point.
		Creature creature = GameRegistry.getWave().findIdle(type, 1);
		creature.launch(0, 0, 0);
		creature.setPosition(x, y);
		return creature;
	}

	static boolean played(GameActivity game, String sound) {
		// Sound names are paths under the cache directory, as in sounds/shoot.mp3, because the
		// check looks up that full path.
		return shadowOf(GameRegistry.getEngine().e().pool).wasPathPlayed(new File(game.getCacheDir(), sound).getPath());
	}

	@Test
	public void newGameLaysOutLevelZeroAndFlashesUntilTheFirstInput() {
		GameActivity game = Screens.start(GameActivity.class);
		Map<String, Integer> tiles = new HashMap<>();
		for (org.anddev.andengine.d.d.c shape : GameRegistry.getBottomLayer().shapes()) {
			tiles.merge(((org.anddev.andengine.d.e.b) shape).region().toString(), 1, Integer::sum);
		}
		// If a region is absent, tiles.get returns null and the int cast throws
		// NullPointerException instead of failing the assertion.
		assertEquals(56, (int) tiles.get("background/floor.png"));
		assertEquals(12, (int) tiles.get("background/column.png"));
		assertEquals(12, (int) tiles.get("background/torche.png"));
		assertEquals(6, (int) tiles.get("background/door.png"));
		assertEquals(0, GameRegistry.getGame().getLevel());

		Player player = GameRegistry.getPlayer();
		// Two seconds with no input leave the droid flashing and still. A 40 ms push right ends
		// both, yet x stays 431.5, the start x that later tests compare against.
		Screens.frames(2000);
		assertTrue(player.isFlashing());
		assertFalse(player.isMoving());
		pad(game, 1, 0, 40);
		assertFalse(player.isFlashing());
		assertTrue(player.isMoving());
		assertEquals(431.5f, player.getPosX(), 0f);
	}

	@Test
	public void fireShootsAndThePadMovesTheDroidAlongAndThroughTrapdoors() {
		GameActivity game = play();
		Player player = GameRegistry.getPlayer();
		fire(game);
		Boundary ball = GameRegistry.getBallPool().getBalls()[0];
		assertTrue(ball.isActive());
		float x = ball.getX();
		Screens.frames(200);
		// The ball must move about 25 pixels in 200 ms, within 3.
		assertEquals(x + 25f, ball.getX(), 3f);
		assertTrue(played(game, "sounds/shoot.mp3"));

		// The pad is held 155 pixels right of its start point for seven seconds of calm frames.
		// That carries the droid to x 831, where it stops.
		Screens.touch(game, MotionEvent.ACTION_DOWN, 45, 275);
		Screens.touch(game, MotionEvent.ACTION_MOVE, 200, 275);
		calm(1000);
		assertTrue(player.getPosX() > 431.5f);
		calm(6000);
		Screens.touch(game, MotionEvent.ACTION_UP, 200, 275);
		assertEquals(831f, player.getPosX(), 0f);

		// Counter 0 is placed at 820, 64, near the droid's x of 831, before the push down. The
		// droid then moves to lane 3 at y 70, and one push up brings it to lane 1 at y 32.
		ScoreCounter trapdoor = GameRegistry.getBackground().getCounters()[0];
		trapdoor.setPosition(820, 64);
		pad(game, 0, 1, 40);
		assertEquals(3, player.getLane());
		calm(1000);
		assertEquals(70f, player.getPosY(), 0f);
		pad(game, 0, -1, 40);
		calm(1000);
		assertEquals(1, player.getLane());
		assertEquals(32f, player.getPosY(), 0f);

	}

	@Test
	public void creaturesSpawnAsTheTableSaysMoveAndShootAndBallsKillThem() {
		GameActivity game = play();
		// Each onLevelComplete raises the level and restarts it through startLevel, so three calls
		// reach level 3.
		for (int i = 0; i < 3; i++) {
			GameRegistry.getGame().onLevelComplete();
		}
		// Slot 3 of the table holds none of these, so none may spawn.
		java.util.List<Class<?>> absent = java.util.Arrays.asList(Crate.class, Scorpion.class, Plank.class,
				Axe.class, Arrow.class, Flash.class, Glider.class, Drop.class);
		Map<Creature, Float> seen = new HashMap<>();
		boolean moved = false;
		boolean shot = false;
		// This runs up to 300 steps of 100 ms, 30 seconds in all. It stops early once some active
		// creature's x has changed between two samples and a Spawn on the top layer is active.
		for (int t = 0; t < 300 && !(moved && shot); t++) {
			Screens.frames(100);
			for (Creature creature : GameRegistry.getWave().getCreatures()) {
				if (creature.isActive()) {
					assertFalse(absent.contains(creature.getClass()));
					Float x = seen.put(creature, creature.getX());
					// Comparing Float with float unboxes the Float, so this tests values, not
					// identity.
					moved |= x != null && x != creature.getX();
				}
			}
			for (org.anddev.andengine.d.d.c shape : GameRegistry.getTopLayer().shapes()) {
				shot |= shape instanceof Spawn && ((Spawn) shape).isActive();
			}
		}
		assertTrue(moved);
		assertTrue(shot);

		// resetLevel goes back to level 0. The push and wave reset then leave only the vulture at
		// 520, 20 for the fired ball to hit, and the kill scores 100.
		GameRegistry.getGame().resetLevel();
		pad(game, 1, 0, 40);
		GameRegistry.getWave().reset();
		Creature vulture = launch(Vulture.class, 520, 20);
		fire(game);
		Screens.frames(1500);
		assertFalse(vulture.isActive());
		assertEquals(100, GameRegistry.getPlayer().getScore());
		assertTrue(played(game, "sounds/destroy_monster.mp3"));
	}

	@Test
	public void touchingADeadlyCreatureFadesTheDroidCostsALifeAndRestartsTheLevel() {
		play();
		Player player = GameRegistry.getPlayer();
		// The calm frames first clear what the new level spawned, so only the vulture launched 10
		// pixels ahead of the droid can touch it.
		calm(500);
		Creature vulture = launch(Vulture.class, player.getPosX() + 10, player.getPosY());
		Screens.frames(50);
		assertTrue(player.isDying());
		Screens.frames(500);
		assertTrue(player.isMoving());
		// Lives still read 4 550 ms after the touch and 3 after 1150 ms. By then the droid is
		// flashing again at x 431.5 and the vulture is no longer active.
		assertEquals(4, player.getLives());
		Screens.frames(600);
		assertEquals(3, player.getLives());
		assertTrue(player.isFlashing());
		assertFalse(player.isDying());
		assertEquals(431.5f, player.getPosX(), 0f);
		assertFalse(vulture.isActive());
	}

	@Test
	public void theLizardOrTheChestsTreasureEndsTheLevel() {
		GameActivity game = play();
		Player player = GameRegistry.getPlayer();
		// A Drop launched on the droid must end level 0 within 1.2 s and add 1000 to the score.
		launch(Drop.class, player.getPosX(), player.getPosY());
		Screens.frames(1200);
		assertEquals(1, GameRegistry.getGame().getLevel());
		assertEquals(1000, player.getScore());
		assertTrue(player.isFlashing());
		assertTrue(played(game, "sounds/level_end.mp3"));

		GameRegistry.getGame().onLevelComplete();
		GameRegistry.getGame().onLevelComplete();
		pad(game, 1, 0, 40);
		GameRegistry.getWave().reset();
		launch(Chaser.class, player.getPosX(), player.getPosY());
		Screens.frames(1200);
		Creature treasure = GameRegistry.getWave().findIdle(Treasure.class, 1);
		// null means no Treasure is idle, so one must already be active, and the loop below finds
		// it.
		assertNull(treasure);
		for (Creature creature : GameRegistry.getWave().getCreatures()) {
			if (creature instanceof Treasure && creature.isActive()) {
				treasure = creature;
			}
		}
		assertNotNull(treasure);
		treasure.setPosition(player.getPosX(), player.getPosY());
		Screens.frames(1200);
		assertEquals(4, GameRegistry.getGame().getLevel());
		// Moving the Treasure onto the droid ends level 3, making the level 4 and adding 1030.
		assertEquals(1000 + 1030, player.getScore());
	}

	@Test
	public void withNoLifeLeftTheHighScoresOpenWithTheScoreAndNoBackupIsLeft() {
		// The activity is built with a controller instead of Screens.start, so the test can run
		// pause, stop and destroy later.
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity game = controller.get();
		Player player = GameRegistry.getPlayer();
		player.addScore(500);
		// Four rounds use up the 4 lives. Each round pushes the pad to end the restart flashing,
		// puts a vulture on the droid and waits 1.2 s for the death to finish.
		for (int life = 4; life > 0; life--) {
			pad(game, 1, 0, 40);
			launch(Vulture.class, player.getPosX(), player.getPosY());
			Screens.frames(1200);
		}
		assertEquals(0, player.getLives());
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(HighScoresActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(500, next.getIntExtra("score", 0));
		// Destroying the activity after the game has ended must leave no backup file, unlike the
		// next test.
		controller.pause().stop().destroy();
		assertFalse(new BackupManager(game).hasBackup());
	}

	@Test
	public void leavingAGameBacksItUpAndTheNextGameResumesIt() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		// One completion makes level 1. The second push, held left for a second, leaves the droid
		// left of 431.5, so a resumed x can be told apart from a fresh start.
		GameRegistry.getGame().onLevelComplete();
		pad(controller.get(), 1, 0, 40);
		pad(controller.get(), -1, 0, 1000);
		Player player = GameRegistry.getPlayer();
		player.addScore(250);
		float x = player.getPosX();
		controller.pause().stop().destroy();
		// hasBackup only checks that backup.dat exists in the app's files directory.
		assertTrue(new BackupManager(controller.get()).hasBackup());

		GameActivity game = Screens.start(GameActivity.class);
		player = GameRegistry.getPlayer();
		assertEquals(250, player.getScore());
		assertEquals(4, player.getLives());
		assertEquals(1, GameRegistry.getGame().getLevel());
		// Checking x < 431.5 first shows the restored position came from the backup and not from a
		// new level start.
		assertTrue(x < 431.5f);
		assertEquals(x, player.getPosX(), 0f);
		// The resumed game has already removed the file, so a second resume would start a new
		// game.
		assertFalse(new BackupManager(game).hasBackup());
		com.google.android.apps.analytics.h tracker = com.google.android.apps.analytics.h.a();
		assertEquals("/play", tracker.pageViews.get(tracker.pageViews.size() - 1));
		assertEquals(4, tracker.customVariables.size());
		assertEquals("resume=true", tracker.customVariables.get(3));
	}

	/**
	 * Writes to the same default shared preferences that Settings reads, so it must run before the
	 * activity starts. commit writes synchronously. Any value that is not a Boolean is cast to
	 * String, so other types throw ClassCastException.
	 */
	static void preference(String key, Object value) {
		android.content.SharedPreferences.Editor editor =
				PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putString(key, (String) value);
		}
		editor.commit();
	}

	static void key(GameActivity game, int action, int code) {
		// The KeyEvent carries only action and code and goes through the activity's normal key
		// dispatch.
		game.dispatchKeyEvent(new KeyEvent(action, code));
	}

	@Test
	public void withSoundOffNoSoundPlays() {
		preference("sound", false);
		GameActivity game = play();
		fire(game);
		Screens.frames(200);
		assertTrue(GameRegistry.getBallPool().getBalls()[0].isActive());
		assertFalse(played(game, "sounds/level_begin.mp3"));
		assertFalse(played(game, "sounds/shoot.mp3"));
	}

	@Test
	public void inKeyModeTheDpadSteersAndFires() {
		// In keys mode, a pad touch leaves the droid flashing. The first D-pad press ends the
		// flashing, the second held for a second of calm frames moves the droid right, and D-pad
		// centre fires.
		preference("control", "keys");
		GameActivity game = Screens.start(GameActivity.class);
		Player player = GameRegistry.getPlayer();
		pad(game, 1, 0, 40);
		assertTrue(player.isFlashing());
		key(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
		Screens.frames(40);
		assertFalse(player.isFlashing());
		key(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
		calm(1000);
		key(game, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(player.getPosX() > 431.5f);
		key(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
		Screens.frames(40);
		key(game, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(GameRegistry.getBallPool().getBalls()[0].isActive());
	}

	@Test
	public void inTouchModeFlicksSteer() {
		preference("control", "touch");
		GameActivity game = Screens.start(GameActivity.class);
		Player player = GameRegistry.getPlayer();
		// Each flick goes from 100, 100 to 200, 110, mostly horizontal. The first ends the
		// flashing, and the second moves the droid about 75 pixels right, within 5.
		Screens.touch(game, MotionEvent.ACTION_DOWN, 100, 100);
		Screens.touch(game, MotionEvent.ACTION_UP, 200, 110);
		Screens.frames(40);
		assertFalse(player.isFlashing());
		Screens.touch(game, MotionEvent.ACTION_DOWN, 100, 100);
		Screens.touch(game, MotionEvent.ACTION_UP, 200, 110);
		calm(1000);
		assertEquals(431.5f + 75f, player.getPosX(), 5f);
	}

	@Test
	public void backOrMenuLeavesTheGame() {
		for (int code : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU }) {
			GameActivity game = play();
			// For both Back and Menu, the game stays open on key down and finishes only on key up.
			key(game, KeyEvent.ACTION_DOWN, code);
			assertFalse(game.isFinishing());
			key(game, KeyEvent.ACTION_UP, code);
			assertTrue(game.isFinishing());
		}
	}
}
