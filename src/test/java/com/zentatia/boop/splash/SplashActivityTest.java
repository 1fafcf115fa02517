/*
 * Checks how the splash screen depends on the default locale. Outside Korea it starts MenuActivity
 * for a result at once. In Korean it first shows an image and starts the menu once, 3500 ms later.
 * A result coming back from the menu finishes the splash.
 */
package com.zentatia.boop.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zentatia.boop.Screens;
import com.zentatia.boop.menu.MenuActivity;

import java.util.Locale;

import org.anddev.andengine.d.e.b;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	/**
	 * Held from when the test object is made, before any test changes the locale, so restoreLocale
	 * can put the default back after each test.
	 */
	private final Locale saved = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(saved);
	}

	@Test
	public void launchOutsideKoreaOpensTheMenuAtOnce() throws Exception {
		Locale.setDefault(Locale.FRANCE);
		// Opening through the package's launch intent checks that SplashActivity is the screen the
		// launcher starts.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zentatia");
		Activity splash = Screens.open(launch);
		assertTrue(splash instanceof SplashActivity);
		IntentForResult menu = shadowOf(splash).getNextStartedActivityForResult();
		assertEquals(MenuActivity.class.getName(), menu.intent.getComponent().getClassName());
	}

	@Test
	public void inKoreanShowsTheSplashThenOpensTheMenuOnceAfter3500ms() {
		Locale.setDefault(Locale.KOREA);
		SplashActivity splash = Screens.start(SplashActivity.class);
		b image = splash.f().c().background().sprite();
		assertEquals("splash/splash.png", image.region().toString());
		assertEquals(100, image.t(), 0);
		assertEquals(40, image.u(), 0);

		// At 3400 ms nothing has started, and by 3600 ms the menu has. A further 5000 ms starts
		// nothing more, so the menu starts only once.
		Screens.frames(3400);
		assertNull(shadowOf(splash).getNextStartedActivityForResult());
		Screens.frames(200);
		IntentForResult menu = shadowOf(splash).getNextStartedActivityForResult();
		assertEquals(MenuActivity.class.getName(), menu.intent.getComponent().getClassName());
		Screens.frames(5000);
		assertNull(shadowOf(splash).getNextStartedActivityForResult());
	}

	@Test
	public void aResultFromTheMenuFinishesTheSplash() {
		// With Locale.US the menu is started for a result at once, so there is a request to
		// answer.
		Locale.setDefault(Locale.US);
		SplashActivity splash = Screens.start(SplashActivity.class);
		IntentForResult menu = shadowOf(splash).getNextStartedActivityForResult();
		assertFalse(splash.isFinishing());
		// A cancelled result with no data is enough to finish the splash.
		shadowOf(splash).receiveResult(menu.intent, Activity.RESULT_CANCELED, null);
		assertTrue(splash.isFinishing());
	}
}
