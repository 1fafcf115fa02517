package com.zentatia.boop.game;

public class Walker extends Creature {

	public Walker()
	{
		super(Textures.getInstance().magnet, false, 0, 18, 27, 0, 0);
	}

	@Override
	public final void launch(float x, float y, float velocity)
	{
		int direction = (RandomSource.random.nextInt(2) == 0) ? 1 : -1;

		int targetRow = (RandomSource.random.nextInt(4) * 3) + RandomSource.random.nextInt(2);

		// Starts at x=32 going right or x=846 going left.
		float spawnX = direction == 1 ? 32 : 846;

		float spawnY = Layout.rowY[targetRow];

		c(spawnX, spawnY);

		// The starting frame matches direction: 0 for right, 5 for left. The free-walk branch
		// later reads L() back to choose its sign.
		c(direction == 1 ? 0 : 5);
		e(75 * direction * wave.getSpeed());

		a(true);
		b(false);
	}

	@Override
	public final void update(float dt)
	{
		if (a_()) {

			// If the Walker is in line with the player then walk towards it.
			if (player.getPosY() == u() && !player.isDying() && player.isMoving()) {
				// The walker stops 18 left of the player, its own width, or 33 to its right.
				float targetX = t() < player.getPosX() ? player.getPosX() - 18 : player.getPosX() + 33;

				int direction = t() < player.getPosX() ? 1 : -1;

				// If the frame does not match the needed direction, the turn animation plays first
				// with speed 0. Movement waits until it ends.
				if (direction == 1 && !a() && L() == 5) {
					a(100, 5, 0, false);

					e(0);
				}
				else if (direction == -1 && !a() && L() == 0) {
					a(100, 0, 5, false);

					e(0);
				}
				else if (direction == 1 && !a()) {
					e(75 * wave.getSpeed());

					float dX = t() + (v() * dt);

					// The walker is clamped to targetX, and the player turns to stone when it gets
					// there.
					if (dX >= targetX) {
						player.startDying(); // Turn to stone.

						dX = targetX;
					}

					c(dX, u());
				}
				else if (direction == -1 && !a()) {
					e(-75 * wave.getSpeed());

					float dX = t() + (v() * dt);

					if (dX <= targetX) {
						player.startDying();

						dX = targetX;
					}

					c(dX, u());
				}
			}
			else if (!a()) {
				// Speed is always rebuilt from L(), so a changed frame also reverses the walk.
				e((L() == 0 ? 1 : -1) * 75 * wave.getSpeed()); // Rely on the animation frame to determine direction!!
				c(t() + (v() * dt), u());
			}

			// Out of bounds deactivates the walker. Otherwise any ball findOverlappingBall returns is
			// removed on this update.
			if (isAtEdge()) {
				a(false);

				b(true);
			}
			else // The walker removes boundaries in its path.
			{
				Boundary boundary = findOverlappingBall();
				if (boundary != null) {
					boundary.a(false);
					boundary.b(true);
				}
			}
		}
	}

}
