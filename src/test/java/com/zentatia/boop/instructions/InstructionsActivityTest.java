/*
 * Checks the instructions screen built from string resources. It holds a title, then each section
 * split on '|': a heading, then entries of three '~' fields (label, texture region key and body
 * text wrapped into lines). The shape list is walked in order, so the test fixes the exact order
 * in which the activity adds shapes. Every shape must start with u() at 320 or more. The other
 * tests cover scrolling and the back and menu keys.
 */
package com.zentatia.boop.instructions;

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
public class InstructionsActivityTest {

	/**
	 * Gives getText() for b shapes and null for any other shape, so a shape of the wrong kind
	 * fails the equality checks.
	 */
	private static String text(c shape) {
		return shape instanceof b ? ((b) shape).getText() : null;
	}

	@Test
	public void laysOutEverySectionAndEntryBelowTheScreen() {
		InstructionsActivity guide = Screens.start(InstructionsActivity.class);
		List<c> shapes = Screens.shapes(guide.f().c());
		for (c shape : shapes) {
			assertTrue(shape.u() >= 320);
		}
		Iterator<c> it = shapes.iterator();
		assertEquals(guide.getString(R.string.instructions), text(it.next()));
		for (String section : guide.getString(R.string.instructions_text).split("\\|")) {
			String[] fields = section.split("~");
			assertEquals(fields[0], text(it.next()));
			for (int i = 1; i < fields.length; i += 3) {
				assertEquals(fields[i], text(it.next()));
				// The middle field of an entry names the region its sprite must share with
				// GuideTextures, checked as the same object.
				assertSame(GuideTextures.getInstance().getRegion(fields[i + 1]), ((org.anddev.andengine.d.e.b) it.next()).region());
				StringBuilder lines = new StringBuilder();
				// Lines are taken until their joined length reaches the body text's, because the
				// wrap decides how many there are. Each line needs G() of 380 or less, and joining
				// the lines with single spaces must rebuild the text exactly.
				while (lines.length() < fields[i + 2].length()) {
					c line = it.next();
					assertTrue(text(line), line.G() <= 380);
					lines.append(lines.length() > 0 ? " " : "").append(text(line));
				}
				assertEquals(fields[i + 2], lines.toString());
			}
		}
		// No shape may follow the last entry of the last section.
		assertFalse(it.hasNext());
	}

	@Test
	public void scrollsUpAndStartsAgainBelowOnceTheLastHasLeft() {
		List<c> shapes = Screens.shapes(Screens.start(InstructionsActivity.class).f().c());
		c first = shapes.get(0), last = shapes.get(shapes.size() - 1);
		// gap records how far the last shape is from the first, so the test can check that the
		// block keeps its spacing after it wraps.
		float start = first.u(), gap = last.u() - first.u();
		Screens.frames(1000);
		// After 1000 ms of frames, the first shape's u() has dropped by 20, within 1.
		assertEquals(start - 20, first.u(), 1);
		Screens.framesUntilItJumpsDown(first);
		// Once the first shape jumps back, its u() lies above 295 and at most 320, and the gap to
		// the last shape is unchanged within 0.5.
		assertTrue(first.u() > 295 && first.u() <= 320);
		assertEquals(gap, last.u() - first.u(), 0.5);
	}

	@Test
	public void backOrMenuLeaves() {
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU}) {
			// A new activity is started for each key, because the first key finishes the one
			// before.
			InstructionsActivity guide = Screens.start(InstructionsActivity.class);
			guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			assertTrue(guide.isFinishing());
		}
	}
}
