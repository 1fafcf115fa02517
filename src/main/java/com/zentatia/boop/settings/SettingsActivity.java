/*
 * Shows the game's preference screen from R.xml.preferences in landscape and removes the "control"
 * list from the "main" category, so that choice is not offered. Menu and Back close the screen,
 * and other keys go to the default handling.
 */
package com.zentatia.boop.settings;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.util.Log;
import android.view.KeyEvent;

import com.zentatia.R;

public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // Orientation is fixed to landscape, matching the LANDSCAPE option the game screens pass
        // to their options objects.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Log.i("BOOP", "ONLY_VIRTUALPAD: removing control settings");
        PreferenceCategory mainPref = (PreferenceCategory) findPreference("main");
        ListPreference lp = (ListPreference) findPreference("control");
        mainPref.removePreference(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_BACK:
                // finish returns to whichever activity started this one.
                finish(); 
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
