package com.zentatia.boop.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The preferences SettingsActivity edits. "control" picks one of GameInput's three control
 * modes; this build hides that choice, so the on-screen pad is the default.
 */
public final class Settings
{
	private final SharedPreferences preferences;

	public Settings(Context context)
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	private String getControl()
	{
		return preferences.getString("control", "pad");
	}

	/** The on-screen pad and fire button. */
	public final boolean isPadControl()
	{
		return "pad".equals(getControl());
	}

	/** Touch flicks. */
	public final boolean isTouchControl()
	{
		return "touch".equals(getControl());
	}

	/** The D-pad keys. */
	public final boolean isKeyControl()
	{
		return "keys".equals(getControl());
	}

	public final boolean getSoundEnabled()
	{
		return preferences.getBoolean("sound", true);
	}

	/** The round a new game starts at. */
	public final int getDifficulty()
	{
		return Integer.parseInt(preferences.getString("difficulty", "0"));
	}
}
