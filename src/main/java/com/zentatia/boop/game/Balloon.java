/*
 * A creature that enters from one end of a random row and moves sideways on each update. Reaching
 * the edge ends its run. Touching the player first adds wave-scaled points to the score and shows
 * them through the label pool.
 */
package com.zentatia.boop.game;

public class Balloon extends Creature
{
	public Balloon(int direction)
	{
		super(Textures.getInstance().balloon, direction == 1, direction, 20, 35, 75, 75);
	}

	@Override
	public final void launch(float x, float y, float v)
	{
		// Start at the side matching the direction, on a random row
		if (this.type == 1) x = 32;
		else x = 844;
		// The row index is 0, 3, 6 or 9; the x and y passed in are replaced, and v is not used.
		y = Layout.rowY[(3 * RandomSource.random.nextInt(4))];
		this.c(x, y);
		// Horizontal speed is 50 x direction x the wave's speed factor.
		this.e(50 * this.type * this.wave.getSpeed());

		// Randomize animation
		int frame = RandomSource.random.nextInt(8);
		// Frame 3 gives 18 to 23, and the eight spans together cover all 48 tiles of the 24 by 2
		// balloon region.
		this.a(100, 6 * frame, (6 * frame) + 5, true);
		this.a(true);
		this.b(false);
	}

	@Override
	public final void update(float t)
	{
		if (this.a_())
		{
			float addX = this.v() * t;
			float newX = this.t() + addX;
			float newY = this.u();
			this.c(newX, newY);

			// The edge is tested before touching, so a balloon that reaches the edge scores
			// nothing.
			if (isAtEdge())
			{
				this.a(false);
				this.b(true);
				this.b();
			}
			else
			{
				if (this.isTouchingPlayer())
				{
					int points = this.wave.scaleCount(this.points);
					this.player.addScore(points);
					this.numberLabels.show(this.t(), this.u(), points);
					this.a(false);
					this.b(true);
					this.b();
				}
			}
		}
	}

	@Override
	protected final void onRemove()
	{
	}
}
