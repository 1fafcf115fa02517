/*
 * Singleton that owns the about screen's background and logo. load creates a 1024 by 512 texture
 * and a 128 by 128 texture, loads one asset image into each at offset 0,0 and passes both to the
 * texture set in a single call. unload passes each texture back on its own.
 */
package com.zentatia.boop.about;

import android.content.Context;

import org.anddev.andengine.opengl.c.a_2;
import org.anddev.andengine.opengl.c.d;
import org.anddev.andengine.opengl.c.e;

public final class TextureManager
{
	public static TextureManager getInstance()
	{
		return instance;
	}

	static TextureManager instance = new TextureManager();

	public org.anddev.andengine.opengl.c.b.b homeBackground;
	public org.anddev.andengine.opengl.c.b.b andengineLogo;

	private a_2 backgroundTexture;
	private a_2 logoTexture;

	public final void load(Context context, d textures)
	{
		backgroundTexture = new a_2(1024, 512, e.i);
		homeBackground = org.anddev.andengine.opengl.c.b.c.a(backgroundTexture, context, "home/home_wireframe.jpg", 0, 0);

		logoTexture = new a_2(128, 128, e.i);
		andengineLogo = org.anddev.andengine.opengl.c.b.c.a(logoTexture, context, "home/andengine.png", 0, 0);

		textures.a(backgroundTexture, logoTexture);
	}

	public final void unload(d textures)
	{
		// The null checks let unload run safely even when load never ran.
		if (backgroundTexture != null) {
			textures.a(backgroundTexture);
		}
		if (logoTexture != null) {
			textures.a(logoTexture);
		}
	}

}
