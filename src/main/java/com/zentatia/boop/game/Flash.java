package com.zentatia.boop.game;

public class Flash extends Creature {

	public Flash()
	{
		super(Textures.getInstance().carnivor, false, 0, 51, 63, 0, 0);
	}

	@Override
	public final void launch(float x, float y, float velocity)
	{
		// Spawn in a random column.
		float spawnX = 32 + (781 * RandomSource.random.nextFloat());
		// It sits 63 above row 2, 5, 8 or 11, its height.
		float spawnY = Layout.rowY[(RandomSource.random.nextInt(4) * 3) + 2] - 63;

		c(spawnX, spawnY);

		e(0);

		a(frameTimes, 0);

		a(true);
		b(false);
	}

	@Override
	public final void update(float dt)
	{
		if (a_()) {

			if (!a()) {
				a(false);

				b(true);
			}
			else {
				// Frames 3 to 5 remove boundaries and hit the player.
				if (L() == 3 || L() == 4 || L() == 5) {
					Boundary boundary = findOverlappingBall();
					if (boundary != null) {
						boundary.a(false);
						boundary.b(true);
					}
				}

				// The hit is checked on every update during frames 3 to 5, so startDying can be called
				// many times in one flash.
				if ((L() == 3 || L() == 4 || L() == 5) && isTouchingPlayer()) {
					player.startDying();
				}
			}

		}
	}

	/**
	 * Nine frames: frame 4 holds 4000 ms and the others 500 ms, 8000 ms in all.
	 */
	private static final long[] frameTimes = new long[] { 500, 500, 500, 500, 4000, 500, 500, 500,  500 };

}
