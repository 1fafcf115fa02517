/*
 * Singleton creating the four fonts used by the instructions screen at sizes 30, 22, 18 and 15,
 * each on its own texture. loadFonts must run before the public font fields are read, since they
 * stay null until then. unloadTextures returns the textures to the texture manager and skips any
 * that were never created. It leaves the font fields set, and a later loadFonts replaces them with
 * new fonts and textures.
 */
package com.zentatia.boop.instructions;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zentatia.boop.util.FontFactory;

import org.anddev.andengine.opengl.b.a;
import org.anddev.andengine.opengl.b.c;
import org.anddev.andengine.opengl.c.a_2;
import org.anddev.andengine.opengl.c.d;
import org.anddev.andengine.opengl.c.e;

final public class InstructionsFonts {
	
	/////////////
	// Singleton
	
	static InstructionsFonts instance = new InstructionsFonts();
	
	public static InstructionsFonts getInstance() {
		return instance;
	}
	
	///////////
	// Fields
	
	private a_2 titleTexture;
	private a_2 subtitleTexture;
	private a_2 bodyTexture;
	private a_2 smallTexture;
	
	public a titleFont;
	public a subtitleFont;
	public a bodyFont;
	public a smallFont;
	
	final public void unloadTextures(d textureManager) {
    	if (titleTexture != null) {
        	textureManager.a(titleTexture);
    	}
    	if (subtitleTexture != null) {
    		textureManager.a(subtitleTexture);
    	}
    	if (bodyTexture != null) {
    		textureManager.a(bodyTexture);
    	}
    	if (smallTexture != null) {
    		textureManager.a(smallTexture);
    	}
	}
	
	final public void loadFonts(d textureManager, c fontManager) {
		titleTexture = new a_2(256, 256, e.b);
		subtitleTexture = new a_2(256, 256, e.b);
		bodyTexture = new a_2(256, 256, e.b);
		smallTexture = new a_2(512, 256, e.b);

		// The textures are handed to the texture manager before FontFactory builds fonts on them.
		textureManager.a(titleTexture, subtitleTexture, bodyTexture, smallTexture);
		
		titleFont = FontFactory.createFont(titleTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30, Color.WHITE);
		// The subtitle colour is a pale bluish tint, unlike the white used by the other three
		// fonts.
		subtitleFont = FontFactory.createFont(subtitleTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 22, Color.rgb(0xAE, 0xB1, 0xD8));
		bodyFont = FontFactory.createFont(bodyTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 18, Color.WHITE);
		smallFont = FontFactory.createFont(smallTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 15, Color.WHITE);
		
		// All four fonts are registered together, after every one has been created.
		fontManager.a(titleFont, subtitleFont, bodyFont, smallFont);
	}
}
