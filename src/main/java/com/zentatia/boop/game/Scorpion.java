/*
 * Shooting enemy, 55 wide and 52 high, with points 200 and weighted points 250; it spawns on lane
 * 2, 5, 8 or 11, raised by its height.
 */
package com.zentatia.boop.game;

public class Scorpion extends Enemy {

	public Scorpion(int direction) {
		super(Textures.getInstance().scorpion, direction == 1, direction,
			  55.0F, 52.0F, 200, 250, true, Layout.scorpionShotHeights, 50.0F, 25.0F);
	}

	@Override
	public final float getSpawnY() {
		int lane = (RandomSource.random.nextInt(4) * 3) + 2;
		return Layout.rowY[lane] - 52.0F;
	}

	@Override
	public final float getRange() {
		return 100.0F;
	}
}
