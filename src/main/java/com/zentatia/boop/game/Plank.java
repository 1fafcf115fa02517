package com.zentatia.boop.game;

public class Plank extends Enemy {

	public Plank(int direction)
	{
		super(Textures.getInstance().kriss, direction == 1, direction, 52, 10, 50, 50, false, null, 0.0f, 0.0f);
	}

	@Override
	public final float getSpawnY()
	{
		// First or second row of a random group of three.
		int rowId = (RandomSource.random.nextInt(4) * 3) + RandomSource.random.nextInt(2);

		return Layout.rowY[rowId];
	}

	@Override
	public final float getRange()
	{
		return 90.0f;
	}

}
