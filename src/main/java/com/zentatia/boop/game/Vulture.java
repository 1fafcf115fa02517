package com.zentatia.boop.game;

public class Vulture extends Enemy
{
	public Vulture(int direction)
	{
		super(Textures.getInstance().vautour, direction == -1, direction, 87, 56, 100, 100, false, null, 0, 0);
	}

	@Override
	public final float getSpawnY()
	{
		// First row of a random group of three rows
		int row = RandomSource.random.nextInt(4) * 3;
		// nextInt(4) * 3 gives 0, 3, 6 or 9, the first row of a group.
		return Layout.rowY[row];
	}

	@Override
	protected final void advanceTimer(float t)
	{
		super.advanceTimer(t);
		// A negative timer in a bonus round launches a bouncer 22 and 14 pixels from the vulture's
		// position.
		if (this.timer < 0)
		{
			// In a bonus round, launch a bouncer from the vulture's position
			if (SpawnTable.isBonusRound(this.wave.getLevel()))
			{
				Bouncer target = (Bouncer) this.wave.findIdle(Bouncer.class, 0);
				// When findIdle gives null, no bouncer is launched.
				if (target != null) target.launch(t() + 22, u() + 14, v());
			}
		}
	}

	@Override
	public final float getRange()
	{
		return 75;
	}
	
}
