/*
 * Checks the high-score screen: its default table, the name prompt for a score passed in the
 * "score" extra, and the back and menu keys. The name test enters a row through the dialog and
 * reads it by starting the activity again, so the table must last between starts within a test.
 */
package com.zentatia.boop.scores;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.zentatia.boop.Screens;
import com.zentatia.boop.menu.MenuActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HighScoresActivityTest {

	@Test
	public void showsTheDefaultTableHighestFirst() {
		List<String> expected = new ArrayList<>(List.of("High Scores"));
		for (int score = 10000; score >= 1000; score -= 1000) {
			// Each row is the score padded to six digits, then the name, from 010000 NOBODY down
			// to 001000 NOBODY in steps of 1000.
			expected.add(String.format("%06d NOBODY", score));
		}
		assertEquals(expected, Screens.texts(Screens.start(HighScoresActivity.class)));
	}

	@Test
	public void aHigherScoreAsksForANameAndKeepsItsRow() {
		Screens.start(HighScoresActivity.class, new Intent().putExtra("score", 5500));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		EditText name = (EditText) shadowOf(dialog).getView();
		name.setText("A NAME OF TWENTY CHARS");
		// The field keeps only the first 17 characters of the 22 typed.
		assertEquals("A NAME OF TWENTY ", name.getText().toString());
		name.setText("ALICE");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs anything the click posted before the table is read again.
		shadowOf(Looper.getMainLooper()).idle();

		List<String> rows = Screens.texts(Screens.start(HighScoresActivity.class));
		// The title sits at index 0, so 5500 lands at index 6, between the 6000 and 5000 rows. The
		// old 1000 row drops out, leaving 002000 NOBODY last of the 11 rows.
		assertEquals(11, rows.size());
		assertEquals("005500 ALICE", rows.get(6));
		assertEquals("002000 NOBODY", rows.get(10));
	}

	@Test
	public void aScoreAtTheLowestAsksNothing() {
		Screens.start(HighScoresActivity.class, new Intent().putExtra("score", 1000));
		// A score equal to the lowest row opens no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backOrMenuReturnsToTheMenu() {
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU}) {
			HighScoresActivity scores = Screens.start(HighScoresActivity.class);
			scores.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			Intent menu = shadowOf(scores).getNextStartedActivity();
			assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
			// Only the CLEAR_TOP bit is checked, so other flags may also be set.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
	}
}
