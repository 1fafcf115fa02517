/*
 * A sprite on the top layer that, while a_() holds, advances by v() times the elapsed time. It
 * stops once x drops below 32 or reaches limit (847), or once the camera's a() check fails for it.
 */
package com.zentatia.boop.game;

import com.zentatia.boop.sprite.AnimatedSprite;

public final class Boundary extends AnimatedSprite
{
	protected float limit;
	private org.anddev.andengine.c.a.b camera;
	
	public Boundary()
	{
		super(0, 0, Textures.getInstance().playerBullet);
		this.F();
		this.a(false);
		this.b(true);
		GameRegistry.getTopLayer().a(this);
		limit = 847;
		this.camera = GameRegistry.getCamera();
	}

	public final void update(float t)
	{
		if (this.a_())
		{
			float addX = this.v() * t;
			float newX = this.t() + addX;
			float newY = this.u();
			this.c(newX, newY);
			float px = this.t();
			// It also deactivates when it leaves the camera's view.
			boolean collide = (px < 32) || (px >= limit) || !this.camera.a(this);
			if (collide)
			{
				this.a(false);
				this.b(true);
			}
		}
	}
}
