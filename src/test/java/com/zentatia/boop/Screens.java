package com.zentatia.boop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;

/** Starts screens as Android would, runs their engine frames, touches them and reads their scenes. */
public final class Screens {

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	public static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent());
	}

	/** Opens the activity an intent names, as the launcher or a screen would. */
	@SuppressWarnings("unchecked")
	public static Activity open(Intent intent) throws ClassNotFoundException {
		return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
	}

	/** Runs the engine's frames for that much clock time. */
	public static void frames(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs frames while the shape scrolls up, until it jumps back down (300 s at most). */
	public static void framesUntilItJumpsDown(org.anddev.andengine.d.d.c shape) {
		float before;
		int steps = 0;
		do {
			before = shape.u();
			frames(100);
		} while (shape.u() < before && ++steps < 3000);
	}

	public static boolean touch(Activity screen, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		return screen.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A tap: down and up at one point. */
	public static void tap(Activity screen, float x, float y) {
		touch(screen, MotionEvent.ACTION_DOWN, x, y);
		touch(screen, MotionEvent.ACTION_UP, x, y);
	}

	/** Every shape of the screen's scene, bottom layer first. */
	public static List<org.anddev.andengine.d.d.c> shapes(b_2 scene) {
		List<org.anddev.andengine.d.d.c> all = new ArrayList<>(scene.b().shapes());
		if (scene.c() != scene.b()) {
			all.addAll(scene.c().shapes());
		}
		return all;
	}

	public static List<String> texts(BaseGameActivity screen) {
		List<String> texts = new ArrayList<>();
		for (org.anddev.andengine.d.d.c shape : shapes(screen.f().c())) {
			if (shape instanceof org.anddev.andengine.d.f.b) {
				texts.add(((org.anddev.andengine.d.f.b) shape).getText());
			}
		}
		return texts;
	}

	/** The text shape showing that text. */
	public static org.anddev.andengine.d.f.b text(BaseGameActivity screen, String text) {
		for (org.anddev.andengine.d.d.c shape : shapes(screen.f().c())) {
			if (shape instanceof org.anddev.andengine.d.f.b && text.equals(((org.anddev.andengine.d.f.b) shape).getText())) {
				return (org.anddev.andengine.d.f.b) shape;
			}
		}
		throw new AssertionError("no text " + text);
	}

	/** What the screen shows: background, then each shown shape with its position. */
	public static String describe(BaseGameActivity screen) {
		b_2 scene = screen.f().c();
		StringBuilder out = new StringBuilder(screen.getClass().getSimpleName()).append('\n');
		if (scene.background() != null) {
			out.append("  background ").append(scene.background().sprite().region()).append('\n');
		}
		for (org.anddev.andengine.d.d.c shape : shapes(scene)) {
			if (!shape.a_()) {
				continue;
			}
			String what = shape instanceof org.anddev.andengine.d.f.b
					? "text \"" + ((org.anddev.andengine.d.f.b) shape).getText() + "\""
					: "sprite " + ((org.anddev.andengine.d.e.b) shape).region();
			out.append(String.format("  %s at (%.0f, %.0f)%n", what, shape.t(), shape.u()));
		}
		return out.toString();
	}
}
