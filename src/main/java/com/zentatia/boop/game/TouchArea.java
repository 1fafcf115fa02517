package com.zentatia.boop.game;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class TouchArea extends org.anddev.andengine.d.e.b {

	final GameInput controller;

	TouchArea(GameInput controller, float x, float y, org.anddev.andengine.opengl.c.b.b region)
	{
		super(x, y, region);

		this.controller = controller;
	}

	@Override
	public final boolean a(a_2 event, float x, float y)
	{
		// fire is set on down and cleared on up, cancel or outside.
		// Moves leave it as it is, and every event is consumed.
		switch (event.e()) {
			// Finger down.
			case MotionEvent.ACTION_DOWN :
				controller.fire = true;
				break;

			case MotionEvent.ACTION_UP :
			case MotionEvent.ACTION_CANCEL :
			case MotionEvent.ACTION_OUTSIDE :
				controller.fire = false;
				break;
		}

		return true;
	}

}
