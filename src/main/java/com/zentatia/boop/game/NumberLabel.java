/*
 * A text sprite on the top layer. show fills it with a number at a position, and update counts
 * down one unit of elapsed time before calling a(false) and b(true); text is kept so the pool can
 * save and restore it.
 */
package com.zentatia.boop.game;

import com.zentatia.boop.about.FontManager;

public final class NumberLabel extends org.anddev.andengine.d.f.a
{
	protected float remaining;
	protected String text;

	public NumberLabel()
	{
		super(0, 0, FontManager.getInstance().font, "0123456789");
		this.F();
		this.a(false);
		this.b(true);
		GameRegistry.getTopLayer().a(this);
	}

	public final void show(float x, float y, int number)
	{
		this.c(x, y);
		this.text = Integer.toString( number );
		this.a(text);
		this.a(true);
		this.b(false);
		this.remaining = 1;
	}

	public final void update(float time)
	{
		if (this.a_())
		{
			this.remaining -= time;
			if (this.remaining < 0)
			{
				this.a(false);
				this.b(true);
			}
		}
	}
}
