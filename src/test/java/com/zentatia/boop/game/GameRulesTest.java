/*
 * Checks the player's lane moves inside a running game, and that a game saved to bytes loads back
 * unchanged. The lane test depends on the first counter of the background, used here as the
 * trapdoor: where it sits decides whether a pad press with y of 1 changes lanes. Both tests use
 * the play, pad and calm helpers from GameActivityTest and reach shared state through
 * GameRegistry.
 */
package com.zentatia.boop.game;

import static com.zentatia.boop.game.GameActivityTest.calm;
import static com.zentatia.boop.game.GameActivityTest.pad;
import static com.zentatia.boop.game.GameActivityTest.play;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zentatia.boop.Screens;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's lanes and trapdoors, and the game's save format. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	@Test
	public void floorLanesNeedATrapdoorAndOtherLanesStepOneAtATime() {
		GameActivity game = play();
		Player player = GameRegistry.getPlayer();
		ScoreCounter trapdoor = GameRegistry.getBackground().getCounters()[0];
		// With the trapdoor at 0,0 a press with y of 1 leaves the player in lane 1.
		trapdoor.setPosition(0, 0);
		pad(game, 0, 1, 40);
		assertEquals(1, player.getLane());

		// At this position the same press reaches lane 3 and sets the trapdoor to frame 1, and one
		// second of calm puts it back to frame 0.
		trapdoor.setPosition(424, 64);
		pad(game, 0, 1, 40);
		assertEquals(3, player.getLane());
		assertEquals(1, trapdoor.getCurrentFrame());
		calm(1000);
		assertEquals(0, trapdoor.getCurrentFrame());
		pad(game, 0, 1, 40);
		calm(1000);
		assertEquals(4, player.getLane());
		// Lane 4 is as far as presses go: one more leaves the player there, with y at 102.
		assertEquals(102f, player.getPosY(), 0f);
		pad(game, 0, 1, 40);
		assertEquals(4, player.getLane());
		pad(game, 0, -1, 40);
		calm(1000);
		assertEquals(3, player.getLane());
		// With the trapdoor moved back to 0,0, a press with y of -1 no longer leaves lane 3.
		trapdoor.setPosition(0, 0);
		pad(game, 0, -1, 40);
		assertEquals(3, player.getLane());
	}

	/**
	 * Writes the game through its own save into a byte array, so two states can be compared byte
	 * for byte.
	 */
	static byte[] save() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		GameRegistry.getGame().save(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	@Test
	public void aSavedGameLoadsBackToTheSameState() throws IOException {
		GameActivity game = play();
		// Completing a level, moving the pad both ways and showing a number label change the state
		// before it is saved.
		GameRegistry.getGame().onLevelComplete();
		pad(game, 1, 0, 40);
		pad(game, -1, 0, 3000);
		GameRegistry.getNumberLabels().show(100, 120, 250);
		byte[] saved = save();

		// A newly started game loads the bytes. It must report level 1 and save to exactly the
		// same bytes again.
		Screens.start(GameActivity.class);
		GameRegistry.getGame().load(new DataInputStream(new ByteArrayInputStream(saved)));
		assertEquals(1, GameRegistry.getGame().getLevel());
		assertArrayEquals(saved, save());
	}
}
