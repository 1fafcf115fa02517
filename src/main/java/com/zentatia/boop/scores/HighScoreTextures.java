/*
 * Shared holder for the high-score screen's two fonts and the textures behind them, created once
 * as a static instance. loadTextures must run before titleFont or scoreFont is read, since both
 * stay null until then. unloadTextures hands the same two textures back to the manager passed in.
 */
package com.zentatia.boop.scores;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zentatia.boop.util.FontFactory;

import org.anddev.andengine.opengl.c.a_2;

public final class HighScoreTextures {
    static HighScoreTextures instance = new HighScoreTextures();
    private a_2 titleTexture, scoreTexture;
    public org.anddev.andengine.opengl.b.a titleFont, scoreFont;

    public static HighScoreTextures getInstance(){
        return instance;
    }

    /**
     * Textures that were never created are still null and are skipped.
     */
    public void unloadTextures(final org.anddev.andengine.opengl.c.d areaTextureManager){
        if(titleTexture != null)
            areaTextureManager.a(titleTexture);
        if(scoreTexture != null)
            areaTextureManager.a(scoreTexture);
    }

    public void loadTextures(final org.anddev.andengine.opengl.c.d areaTextureManager, final org.anddev.andengine.opengl.b.c fontManager){
        // The title font, at size 50, gets a 256x128 texture, and the score font, at size 30, gets
        // a larger 512x256 one.
        this.titleTexture = new a_2(256, 128, org.anddev.andengine.opengl.c.e.b);
        this.scoreTexture = new a_2(512, 256, org.anddev.andengine.opengl.c.e.b);

        areaTextureManager.a(titleTexture, scoreTexture);

        titleFont = FontFactory.createFont(titleTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 50, Color.WHITE);
        scoreFont = FontFactory.createFont(scoreTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30, Color.WHITE);
        fontManager.a(titleFont, scoreFont);
    }
}
