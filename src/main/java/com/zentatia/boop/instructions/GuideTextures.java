/*
 * Singleton that loads the home background region and a set of guide icon regions, then hands them
 * out by name. loadTextures builds both textures, packs each icon through loadRegion using the
 * shared cursor fields iconX, iconY and rowHeight, and finally passes both textures to the
 * manager. getRegion only finds icons after loadTextures has run. unloadTextures gives the
 * textures back to the manager and skips any that were never created.
 */
package com.zentatia.boop.instructions;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.opengl.c.a_2;
import org.anddev.andengine.opengl.c.d;
import org.anddev.andengine.opengl.c.e;

final public class GuideTextures {
	
	/////////////
	// Singleton
	
	static GuideTextures instance = new GuideTextures();
	
	public static GuideTextures getInstance() {
		return instance;
	}
	
	///////////
	// Fields
	
	public org.anddev.andengine.opengl.c.b.b homeBackground;

	// textures for the home background and the guide icons
	private a_2 backgroundTexture;
	private a_2 iconTexture;

	/**
	 * Packing cursor for iconTexture, kept across loadRegion calls and reset at the start of every
	 * loadTextures.
	 */
	private int iconX;
	private int iconY;
	private int rowHeight;

	/**
	 * Keyed by the file name passed to loadRegion, so a second loadTextures replaces each entry
	 * under the same key.
	 */
	private Map regions;
	
	///////////
	// Methods

	public GuideTextures() {
		this.regions = new HashMap();
	}

	/**
	 * Packs regions left to right in iconTexture, keyed by file name. newRow closes the row after
	 * this region and starts the next at x 0, below the row's largest tr.c().
	 */
	private void loadRegion(Context context, String file, boolean newRow) {
		org.anddev.andengine.opengl.c.b.b tr = org.anddev.andengine.opengl.c.b.c.a(iconTexture, context, "guide/" + file + ".png", iconX, iconY);
		regions.put(file, tr);
		
		// Example: scorpio, balloons and chest giving tr.c() of 40, 60 and 50 leave rowHeight at
		// 60, so the next row starts with iconY 60 higher.
		rowHeight = Math.max(rowHeight, tr.c());
	    if (newRow) {
	    	iconX = 0;
	    	iconY += rowHeight;
	    	rowHeight = 0;
	    }
	    else {
	    	iconX += tr.b();
	    }
	}
	
	final public org.anddev.andengine.opengl.c.b.b getRegion(String name) {
		org.anddev.andengine.opengl.c.b.b tr = (org.anddev.andengine.opengl.c.b.b)regions.get(name);
		// An unknown name is logged and null is returned, so callers receive null rather than an
		// exception.
		if (tr == null) {
			Log.e("BOOP", "no TR " + name);
		}
		
		return tr;
	}
	
	final public void loadTextures(Context context, d textureManager) {
		//set the home background.
		backgroundTexture = new a_2(1024, 512, e.i);
		homeBackground = org.anddev.andengine.opengl.c.b.c.a(backgroundTexture, context,
				"home/home_wireframe.jpg", 0, 0);

		iconTexture = new a_2(1024, 512, e.i);
		// Resetting the cursor lets a reload pack from the origin again instead of continuing
		// after the previous placement.
		iconX = 0;
		iconY = 0;
		rowHeight = 0;

		// The call order and the newRow flags fix the rows: scorpio, balloons, chest; monkey;
		// lizard, snake; sorcerer; treasure, vulture, weapons.
		loadRegion(context, "scorpio", false);
		loadRegion(context, "balloons", false);
		loadRegion(context, "chest", true);
		loadRegion(context, "monkey", true);
		loadRegion(context, "lizard", false);
		loadRegion(context, "snake", true);
		loadRegion(context, "sorcerer", true);
		loadRegion(context, "treasure", false);
		loadRegion(context, "vulture", false);
		loadRegion(context, "weapons", false);

		textureManager.a(backgroundTexture, iconTexture);
	}

	final public void unloadTextures(d textureManager) {
		if (backgroundTexture != null) {
			textureManager.a(backgroundTexture);
		}
		if (iconTexture != null) {
			textureManager.a(iconTexture);
		}
	}
}
