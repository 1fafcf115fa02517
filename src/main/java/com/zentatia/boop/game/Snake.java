/*
 * Non-shooting enemy, 52 by 10, with null shot heights; it spawns exactly at the row y of lane 0,
 * 1, 3, 4, 6, 7, 9 or 10.
 */
package com.zentatia.boop.game;

public class Snake extends Enemy {

	public Snake(int direction) {
		super(Textures.getInstance().snake, direction == 1, direction,
			  52.0F, 10.0F, 50, 50, false, null, 0.0F, 0.0F);
	}

	@Override
	public final float getSpawnY() {
		int lane = RandomSource.random.nextInt(4) * 3 +
			   RandomSource.random.nextInt(2);
		return Layout.rowY[lane];
	}

	@Override
	public final float getRange() {
		return 90.0F;
	}
}
