/*
 * An enemy drawn with the insect region. It spawns on one of rows 2, 5, 8 or 11, raised by 14, and
 * plays the insect sound the first time it is seen in the camera after each spawn. Its shots fly
 * horizontally from its leading side, faster than the glider itself.
 */
package com.zentatia.boop.game;

public class Glider extends Enemy {

	public Glider(int direction)
	{
		super(Textures.getInstance().insect, direction == 1, direction, 32, 14, 400, 475, true, null, 50.0f, 0.0f);
	}

	@Override
	public final void update(float dt)
	{
		super.update(dt);

		// The insect sound plays at most once per spawn, because getSpawnY clears the flag.
		if (!soundPlayed && a_() && !dying && camera.a(this)) {

			soundPlayer.playInsect();

			soundPlayed = true;
		}
	}

	@Override
	public final float getSpawnY()
	{
		// nextInt(4) * 3 + 2 can only give 2, 5, 8 or 11, so the glider spawns only on those rows.
		int targetRow = (RandomSource.random.nextInt(4) * 3) + 2;
		soundPlayed = false;
		return Layout.rowY[targetRow] - 14;
	}

	@Override
	public final float getRange()
	{
		return 150.0f;
	}

	@Override
	protected final void fireProjectile()
	{
		// When v() is positive the shot starts at t() + width and velX is v() + speed. Otherwise
		// it starts at t() and velX is v() - speed, so the shot always moves faster than the
		// glider in the same direction.
		float x = v() > 0.0f ? t() + width : t();
		float y = u() + 4.0f;
		float velX = v() > 0.0f ? v() + speed : v() - speed;
		float velY = 0.0f;

		shots.spawnFor(this, x, y, velX, velY);
	}

	private boolean soundPlayed;

}
