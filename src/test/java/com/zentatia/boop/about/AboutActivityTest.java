/*
 * Checks the About screen under Robolectric: how it lays out the about_text string, how it scrolls
 * up and wraps, and how Back and Menu end it. The layout test walks the '|'-separated lines and
 * the scene's shapes in step. An empty line adds one font height of gap, and the "(andengine)"
 * line stands for the logo image.
 */
package com.zentatia.boop.about;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.zentatia.R;
import com.zentatia.boop.Screens;

import java.util.Iterator;
import java.util.List;

import org.anddev.andengine.d.d.c;
import org.anddev.andengine.d.f.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void centresTheCreditsLineByLineWithTheLogo() {
		AboutActivity about = Screens.start(AboutActivity.class);
		Iterator<c> shapes = Screens.shapes(about.f().c()).iterator();
		// The first line is expected at y 480. Each later one sits directly under the previous
		// shape's height, with no gap unless a line is empty.
		float y = 480;
		for (String line : about.getString(R.string.about_text).split("\\|")) {
			if (line.isEmpty()) {
				y += FontManager.getInstance().font.b();
				continue;
			}
			c shape = shapes.next();
			if (line.equals("(andengine)")) {
				assertEquals("home/andengine.png", ((org.anddev.andengine.d.e.b) shape).region().toString());
			} else {
				assertEquals(line, ((b) shape).getText());
			}
			// For example, a shape 200 wide must sit at x 300, since (800 - 200) / 2 is 300.
			assertEquals((800 - (int) shape.G()) / 2, shape.t(), 0);
			assertEquals(y, shape.u(), 0);
			y += shape.H();
		}
		assertFalse(shapes.hasNext());
	}

	@Test
	public void scrollsUpAndWrapsAroundOnceTheLastHasLeft() {
		List<c> shapes = Screens.shapes(Screens.start(AboutActivity.class).f().c());
		c first = shapes.get(0), last = shapes.get(shapes.size() - 1);
		float start = first.u(), gap = last.u() - first.u();
		Screens.frames(1000);
		// One second must move the first shape up by 40, within 1. That is the 40-per-second rate
		// the Back test's wait is based on.
		assertEquals(start - 40, first.u(), 1);
		Screens.framesUntilItJumpsDown(first);
		// After the wrap, the first shape is back just above 480 and its distance to the last
		// shape is unchanged, so all shapes moved down together.
		assertTrue(first.u() > 435 && first.u() <= 480);
		assertEquals(gap, last.u() - first.u(), 0.5);
	}

	@Test
	public void backOrMenuStopsTheScrollerAndFinishes() {
		AboutActivity menued = Screens.start(AboutActivity.class);
		menued.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(menued.isFinishing());

		AboutActivity about = Screens.start(AboutActivity.class);
		List<c> shapes = Screens.shapes(about.f().c());
		c last = shapes.get(shapes.size() - 1);
		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(about.isFinishing());
		// At 40 per second, this waits until the last shape's bottom edge should have passed 0,
		// then three seconds more. For example, a bottom edge at 1000 waits 28000 ms. Ending below
		// -80 shows the shapes did not wrap back down.
		Screens.frames((long) ((last.u() + last.H()) / 40 * 1000) + 3000);
		assertTrue(last.u() + last.H() < -80);
	}
}
