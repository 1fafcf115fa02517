package com.zentatia.boop.game;

public class Droid extends Enemy {

	private boolean playedSound = false;

	public Droid(int direction) {
		super(Textures.getInstance().scorpion, direction == 1, direction,
			  42.0F, 60.0F, 300, 350, true, Layout.droidShotHeights, 50.0F, 25.0F);
	}

	@Override
	public final void update(float time) {
		super.update(time);
		// Plays the jump sound once each time the animation comes back to frame 0 while in view.
		// Any other frame re-arms it.
		if (isVisible() && !dying &&
		    camera.a(this)) {
			if (getCurrentFrame() == 0 && !playedSound) {
				soundPlayer.playJump();
				playedSound = true;
			} else if (getCurrentFrame() != 0) {
				playedSound = false;
			}
		}
	}

	@Override
	public final float getSpawnY() {
		// Lane 2, 5, 8 or 11. The top is placed 60 above the row, which is this sprite's height.
		int lane = (RandomSource.random.nextInt(4) * 3) + 2;
		return Layout.rowY[lane] - 60.0F;
	}

	@Override
	public final float getRange() {
		return 100.0F;
	}
}
