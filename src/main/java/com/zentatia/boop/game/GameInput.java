package com.zentatia.boop.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.anddev.andengine.d.c.b_2;

/** GameInput
 *   This class provides an abstract view of user input
 */
final public class GameInput
	implements org.anddev.andengine.c.a.a.a.d
{

	///////////
	// Fields

	// Abstracted User Input
    public boolean left;
    public boolean right;
    public boolean up;
    public boolean down;
    public boolean fire;

    // Touch
    private float touchStartX;
    private float touchStartY;

    // Preferences
	private Settings settings;

	
	//////////
	// Methods
    public GameInput() {
    	// The constructor returns early when isPadControl() is false, so no on-screen controls exist
    	// and only the settings reference is kept.
    	this.settings = GameRegistry.getSettings();
    	
    	// the on-screen controls are only added when enabled
    	if (!settings.isPadControl()) {
    		return;
    	}
    	
    	org.anddev.andengine.c.a.b camera = GameRegistry.getCamera();

        // create the controllers
        org.anddev.andengine.c.a.a.a.e moveController =
        	new org.anddev.andengine.c.a.a.a.e((int) (camera.h() - 90.0F), camera,
        			Textures.getInstance().directionButton, Textures.getInstance().headerBullet, this);
    	moveController.a();
    	
    	TouchArea fireButton = new TouchArea(this, (int) (camera.g() - 72.0F), (int) (camera.h() - 72.0F),
    			Textures.getInstance().shootButton);
    	moveController.b().a(fireButton);
    	moveController.a((org.anddev.andengine.d.c.e) fireButton);
    	camera.k().a((b_2) moveController);
    }
    
	@Override
	public final void a(float aX, float aY) {
		// Only an exact -1 or 1 sets a flag. Any other value, such as 0, clears all four
		// directions.
		this.left = aX == -1;
		this.right = aX == 1;
		this.up = aY == -1;
		this.down = aY == 1;
	}
	
    public final boolean isTouchControl() {
    	return settings.isTouchControl();
    }
    
	public final boolean onKeyDown(int aKeyCode) {
		boolean consumeEvent = false;

		// Fire is set here when isTouchControl() is true, and again in the switch when
		// isKeyControl() is true, so either setting alone enables it.
		if (settings.isTouchControl() && (aKeyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
			fire = true;
			consumeEvent = true;
		}

		// With isKeyControl() false the directional keys are ignored, and only the center key can
		// be consumed.
		if (!settings.isKeyControl()) {
			return consumeEvent;
		}
		
		switch (aKeyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT: {
				this.left = true;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_RIGHT: {
				this.right = true;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_UP: {
				this.up = true;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_DOWN: {
				this.down = true;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_CENTER: {
				this.fire = true;
				consumeEvent = true;
				break;
			}
		}

		return consumeEvent;
	}

	final public boolean onTouchEvent (MotionEvent ev) {
		// When isTouchControl() is true every event is reported as consumed, including actions other
		// than down and up.
		if (!settings.isTouchControl())
			return false;
		
		switch (ev.getAction()) {
		
			case MotionEvent.ACTION_DOWN: {
				// register the down touch
				touchStartX = ev.getX();
				touchStartY = ev.getY();

				break;
			}

			case MotionEvent.ACTION_UP: {
				// clear state from previous flick
				this.left = false;
				this.right = false;
				this.up = false;
				this.down = false;
				
				// register the change in state if it is a flick that is long enough
				float deltaX = ev.getX() - touchStartX;
				float deltaY = ev.getY() - touchStartY;
				float absDeltaX = Math.abs(deltaX);
				float absDeltaY = Math.abs(deltaY);
				
				// require at least 15 pixels of flick
				if (absDeltaX < 15 && absDeltaY < 15) {
					// disregard the case of zero or just small touches
					return true;
				}

				// Ties go vertical, so a flick of (20, -20) sets up, while (30, -10) sets right.
				if (absDeltaX > absDeltaY) {
					// horizontal movement
					if (deltaX > 0) {
						this.right = true;
					}
					else {
						this.left = true;
					}
				}
				else {
					// vertical movement
					if (deltaY > 0) {
						this.down = true;
					}
					else {
						this.up = true;
					}
				}
				
				break;
			}
		}
		
		return true;
	}
	
	/**
	 * Flick directions stay latched after ACTION_UP until cleared here or by the next touch
	 * release. Each method clears one axis and leaves fire alone.
	 */
	public final void clearHorizontal() {
		this.left = false;
		this.right = false;
	}
	
	public final void clearVertical() {
		this.up = false;
		this.down = false;
	}
	
	/**
	 * This mirrors onKeyDown under the same two settings, so a release is consumed whenever the
	 * matching press would be.
	 */
	final public boolean onKeyUp(int aKeyCode) {
		boolean consumeEvent = false;

		if (settings.isTouchControl() && (aKeyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
			fire = false;
			consumeEvent = true;
		}

		if (!settings.isKeyControl()) {
			return consumeEvent;
		}
		
		switch (aKeyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT: {
				this.left = false;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_RIGHT: {
				this.right = false;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_UP: {
				this.up = false;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_DOWN: {
				this.down = false;
				consumeEvent = true;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_CENTER: {
				this.fire = false;
				consumeEvent = true;
				break;
			}
		}

		return consumeEvent;
	}
}
