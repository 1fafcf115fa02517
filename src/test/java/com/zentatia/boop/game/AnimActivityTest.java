/*
 * Checks the animation screen: its 21 sprites must be laid out left to right in rows inside 800
 * pixels. It also checks how touches start and stop the first sprite's animation.
 */
package com.zentatia.boop.game;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.zentatia.boop.Screens;

import java.util.List;

import org.anddev.andengine.d.d.c;
import org.anddev.andengine.d.e.a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimActivityTest {

	@Test
	public void laysOutEveryAnimationInRowsUnder800() {
		List<c> sprites = Screens.shapes(Screens.start(AnimActivity.class).f().c());
		assertEquals(21, sprites.size());
		float rowTop = 0, rowBottom = 0, right = 0;
		for (c s : sprites) {
			assertTrue(s.t() + s.G() <= 800);
			// A sprite at the current row's y must start at or right of the previous sprite's
			// right edge. Any other y opens a new row, which must start at x 0 below the lowest
			// bottom seen so far.
			if (s.u() == rowTop) {
				assertTrue(s.t() >= right);
			} else {
				assertEquals(0, s.t(), 0);
				assertTrue(s.u() >= rowBottom);
				rowTop = s.u();
			}
			rowBottom = Math.max(rowBottom, s.u() + s.H());
			right = s.t() + s.G();
		}
		// rowTop above 0 proves the layout used at least two rows.
		assertTrue(rowTop > 0);
	}

	@Test
	public void aReleaseStartsAnAnimationAndASecondStopsItOnFrame0() {
		AnimActivity anim = Screens.start(AnimActivity.class);
		a droid = (a) Screens.shapes(anim.f().c()).get(0);
		float x = droid.t() + droid.G() / 2, y = droid.u() + droid.H() / 2;
		Screens.touch(anim, MotionEvent.ACTION_DOWN, x, y);
		Screens.frames(250);
		assertFalse(droid.a());
		Screens.touch(anim, MotionEvent.ACTION_UP, x, y);
		Screens.frames(250);
		// Only the release starts the animation. The frame is 2 at 250 ms after it and 3 at 350
		// ms, which pins its frame timing.
		assertTrue(droid.a());
		assertEquals(2, droid.L());
		Screens.frames(100);
		assertEquals(3, droid.L());

		Screens.tap(anim, x, y);
		// The second tap stops the animation at once on frame 0, and the sprite is still on frame
		// 0 300 ms later.
		assertFalse(droid.a());
		assertEquals(0, droid.L());
		Screens.frames(300);
		assertEquals(0, droid.L());
	}
}
