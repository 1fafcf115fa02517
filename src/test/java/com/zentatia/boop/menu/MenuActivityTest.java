/*
 * Starts MenuActivity and checks that each of its five labelled items starts its own screen only
 * when the touch is released, and that back or menu finishes it. Items are found by their resource
 * text and touched at t() plus half of G(), u() plus half of H().
 */
package com.zentatia.boop.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zentatia.R;
import com.zentatia.boop.Screens;
import com.zentatia.boop.about.AboutActivity;
import com.zentatia.boop.game.GameActivity;
import com.zentatia.boop.instructions.InstructionsActivity;
import com.zentatia.boop.scores.HighScoresActivity;
import com.zentatia.boop.settings.SettingsActivity;

import java.util.List;

import org.anddev.andengine.d.f.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void touchingAnItemOpensItsScreen() {
		MenuActivity menu = Screens.start(MenuActivity.class);
		int[] labels = {R.string.play, R.string.high_scores, R.string.instructions, R.string.settings, R.string.about};
		Class<?>[] screens = {GameActivity.class, HighScoresActivity.class, InstructionsActivity.class,
				SettingsActivity.class, AboutActivity.class};
		List<String> texts = Screens.texts(menu);
		// Exactly one text beyond the five item labels is expected on the menu.
		assertEquals(labels.length + 1, texts.size());
		for (int i = 0; i < labels.length; i++) {
			b item = Screens.text(menu, menu.getString(labels[i]));
			float x = item.t() + item.G() / 2, y = item.u() + item.H() / 2;
			Screens.touch(menu, MotionEvent.ACTION_DOWN, x, y);
			// The press alone must start nothing. The start comes with ACTION_UP at the same
			// point.
			assertNull(shadowOf(menu).getNextStartedActivity());
			Screens.touch(menu, MotionEvent.ACTION_UP, x, y);
			// Robolectric's getNextStartedActivity takes the intent off its queue, so each item's
			// check sees only the start caused by its own touch.
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backOrMenuClosesTheMenu() {
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU}) {
			// A new menu is started for each key, because the first key finishes the one before.
			MenuActivity menu = Screens.start(MenuActivity.class);
			menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			assertTrue(menu.isFinishing());
		}
	}
}
