/*
 * Singleton that owns the single font used by the about and game screens and the 512 by 256
 * texture behind it. load must run before font is read, because it creates the texture, registers
 * it with the texture set and adds the font to the given library. unload hands the texture back
 * only if load ever created one.
 */
package com.zentatia.boop.about;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zentatia.boop.util.FontFactory;

import org.anddev.andengine.opengl.c.a_2;
import org.anddev.andengine.opengl.c.d;
import org.anddev.andengine.opengl.c.e;

public final class FontManager
{
	public static FontManager getInstance()
	{
		return instance;
	}

	static FontManager instance = new FontManager();

	public org.anddev.andengine.opengl.b.a font;

	private a_2 fontTexture;

	public final void unload(d textures)
	{
		if (fontTexture != null) {
			textures.a(fontTexture);
		}
	}

	public final void load(d textures, org.anddev.andengine.opengl.b.c library)
	{
		fontTexture = new a_2(512, 256, e.b);
		textures.a(new a_2[] { fontTexture });

		// The font is the default typeface at size 50 in white.
		font = FontFactory.createFont(fontTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 50, Color.WHITE);

		library.a(font);
	}

}
