package com.zentatia.boop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (see README): launches the manifest's launcher activity, follows each activity
 * a screen opens, runs three seconds of frames on each and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zentatia");
		while (intent != null) {
			Activity screen = Screens.open(intent);
			Screens.frames(3000);
			if (screen instanceof BaseGameActivity) {
				System.out.print(Screens.describe((BaseGameActivity) screen));
			}
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}
}
