/*
 * A sprite that keeps one frame range and one duration per frame, and chooses between two paths
 * each time a touch is released. The duration array is held by reference, so AnimActivity fills it
 * after construction. Every touch event is consumed, including the ones it ignores.
 */
package com.zentatia.boop.game;

import android.view.MotionEvent;

import com.zentatia.boop.sprite.AnimatedSprite;

import org.anddev.andengine.f.a.a_2;

final class AnimSprite extends AnimatedSprite {

	final long[] frameDurations;
	final int startFrame;
	final int endFrame;

	final AnimActivity activity;

	AnimSprite(AnimActivity activity, org.anddev.andengine.opengl.c.b.d region, long[] frameDurations, int startFrame, int endFrame)
	{
		super(0.0f, 0.0f, region);

		this.activity = activity;

		this.frameDurations = frameDurations;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	@Override
	public final boolean a(a_2 event, float x, float y)
	{
		// This runs on release only. Every touch is consumed by returning true.
		if (event.e() == MotionEvent.ACTION_UP) {
			if (a()) {
				b();

				c(0);
			}
			else {
				// startFrame can be greater than endFrame, as in the 22 to 15 range that
				// AnimActivity adds.
				a(frameDurations, startFrame, endFrame);

				b(770);

				I();

				a(new org.anddev.andengine.d.d.a.h());
			}
		}

		return true;
	}

}
