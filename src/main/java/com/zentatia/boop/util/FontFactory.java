/*
 * A single static method that passes the texture, typeface, size and color straight to the font
 * constructor and returns the new font.
 */
package com.zentatia.boop.util;

import android.graphics.Typeface;

import java.util.Locale;

import org.anddev.andengine.opengl.c.a_2;

public final class FontFactory
{

	private static final String isoCountry = Locale.getDefault().getISO3Country();

	public static org.anddev.andengine.opengl.b.a createFont(a_2 texture, Typeface typeface, float size, int color)
	{
		return new org.anddev.andengine.opengl.b.a(texture, typeface, size, color);
	}
}
