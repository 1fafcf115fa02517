package com.zentatia.boop.game;

public class Crate extends Enemy {

	public Crate(int direction)
	{
		// Flipped when direction is -1, unlike Glider and Plank, which flip on 1.
		super(Textures.getInstance().monkey, direction == -1, direction, 65, 64, 400, 450, true, Layout.crateShotHeights, 40.0f, 25.0f);
	}

	@Override
	public final void update(float dt)
	{
		super.update(dt);

		if (a_() && !dying && camera.a(this)) {

			// While in view, frame 0 plays the jump sound once. Any other frame re-arms it, so
			// each pass through frame 0 can play it again.
			if (L()== 0 && !soundPlayed) {

				soundPlayer.playJump();

				soundPlayed = true;
			}
			else if (L() != 0) {
				soundPlayed = false;
			}
		}
	}

	@Override
	public final float getSpawnY()
	{
		// Row 2, 5, 8 or 11. The crate sits 64 above it, its height.
		int targetRow = (RandomSource.random.nextInt(4) * 3) + 2;
		soundPlayed = false;
		return Layout.rowY[targetRow] - 64;
	}

	@Override
	public final float getRange()
	{
		return 100.0f;
	}

	private boolean soundPlayed;

}
