package com.zentatia.boop.game;

public class Arrow extends Enemy
{
	public Arrow(int direction)
	{
		super(Textures.getInstance().fleche, direction == 1, direction, 51, 10, 50, 50, false, null, 0, 0);
	}

	@Override
	public final float getSpawnY()
	{
		// First or second row of a random group of three rows
		int row = RandomSource.random.nextInt(4) * 3;
		// Gives rows 0, 1, 3, 4, 6, 7, 9 or 10, never the third row of a group.
		row += RandomSource.random.nextInt(2);
		return Layout.rowY[row];
	}

	@Override
	public final float getRange()
	{
		return 90;
	}
}
