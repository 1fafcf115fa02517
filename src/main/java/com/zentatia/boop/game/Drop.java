package com.zentatia.boop.game;

public class Drop extends Creature {

	public Drop(int direction)
	{
		super(Textures.getInstance().lezard, direction == 1, direction, 62, 31, 1000, 1000);

		a(100, true);
	}

	@Override
	public final void launch(float x, float y, float velocity)
	{
		int rowId;

		// Pick a row outside the player's group of three.
		do {
			// Only rows 2, 5, 8 and 11. The pick repeats while its group (row / 3) matches the
			// player's.
			rowId = (RandomSource.random.nextInt(4) * 3) + 2;
		}
		while (player.getLane() / 3 == rowId / 3);

		// Enters at x=32 moving right or x=802 moving left. It sits 31 above the row, its height.
		float spawnX = type == 1 ? 32 : 802;
		float spawnY = Layout.rowY[rowId] - 31;

		c(spawnX, spawnY);

		// Speed is 50 scaled by the wave's speed factor, signed by direction.
		e(50.0f * type * wave.getSpeed());

		d(1);

		b(1, 1, 1);

		a(true);

		b(false);

		dying = false;

		wave.resetIdleTimer();
	}

	@Override
	protected final void onRemove() {
		// Do nothing.
	}

	@Override
	public final void update(float dt)
	{
		// The drop moves first, and the out-of-bounds check runs before the dying and hit checks.
		if (a_()) {
			c(t() + (v() * dt), u());

			if (isAtEdge()) {
				a(false);

				b(true);
			}
			else if (dying) {
				advanceTimer(dt);
			}
			// Check for a hit on the player.
			else if (isTouchingPlayer() && !player.isDying()) {

				// Disappear.
				kill();

				player.startVictory();

				// One number is scaled from points, added to the score and shown as the hit effect,
				// so they match.
				int points = wave.scaleCount(this.points);

				player.addScore(points);

				numberLabels.show(t(), u(), points);
			}
		}
	}

}
