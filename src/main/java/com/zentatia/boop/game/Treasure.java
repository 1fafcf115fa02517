package com.zentatia.boop.game;

public class Treasure extends Creature
{
	public Treasure(int number)
	{
		// Unlike the other creatures, the second argument is always false here.
		super(Textures.getInstance().treasure, false, number, 44, 44, 1000, 1000);
		this.c(number - 1);
	}

	@Override
	public final void launch(float x, float y, float v)
	{
		this.c(x,y);
		this.a(true);
		this.b(false);
	}

	@Override
	public final void update(float t)
	{
		// While dying, only the timer advances. Otherwise, touching the player kills it and scores
		// it.
		if (this.a_())
		{
			if (this.dying)
			{
				this.advanceTimer(t);
			}
			else
			{
				if (this.isTouchingPlayer())
				{
					this.kill();
					this.player.startVictory();
					// The score is the treasure's points, scaled by the wave.
					int points = this.wave.scaleCount(this.points);
					this.player.addScore(points);
					this.numberLabels.show(this.t(), this.u(), points);
				}
			}
		}
	}

	@Override
	protected final void onRemove()
	{
	}
	
}
