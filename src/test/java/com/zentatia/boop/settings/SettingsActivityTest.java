/*
 * Checks the preference screen. It has sound and difficulty entries and no control entry, and a
 * change made through its preferences is what a new Settings reads. A new Settings is built for
 * each read after the change.
 */
package com.zentatia.boop.settings;

import static org.junit.Assert.*;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.KeyEvent;

import com.zentatia.boop.Screens;
import com.zentatia.boop.game.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void offersSoundAndDifficultyButNoControlChoice() {
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		assertNull(settings.findPreference("control"));
		assertNotNull(settings.findPreference("sound"));
		assertNotNull(settings.findPreference("difficulty"));
	}

	@Test
	public void itsValuesAreWhatTheGameReads() {
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		// With nothing changed, sound reads as enabled and difficulty as 0.
		assertTrue(new Settings(settings).getSoundEnabled());
		assertEquals(0, new Settings(settings).getDifficulty());
		((CheckBoxPreference) settings.findPreference("sound")).setChecked(false);
		((ListPreference) settings.findPreference("difficulty")).setValue("2");
		assertFalse(new Settings(settings).getSoundEnabled());
		assertEquals(2, new Settings(settings).getDifficulty());
	}

	@Test
	public void backOrMenuFinishes() {
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU}) {
			// A new activity is started for each key, because the first key finishes the one
			// before.
			SettingsActivity settings = Screens.start(SettingsActivity.class);
			settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			assertTrue(settings.isFinishing());
		}
	}
}
