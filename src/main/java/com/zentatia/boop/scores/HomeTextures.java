/*
 * Loads the home background image into one texture and exposes its region for the high-score scene
 * to draw. loadTextures must run before backgroundRegion is read. unloadTextures skips the texture
 * if it was never created.
 */
package com.zentatia.boop.scores;

import android.content.Context;

import org.anddev.andengine.opengl.c.a_2;

public final class HomeTextures {
    static HomeTextures instance = new HomeTextures();
    private a_2 backgroundTexture;
    public org.anddev.andengine.opengl.c.b.b backgroundRegion;

    public static HomeTextures getInstance(){
        return instance;
    }

    public void loadTextures(final Context context, final org.anddev.andengine.opengl.c.d areaTextureManager){
        // A 1024x512 texture holds home/home_wireframe.jpg, placed at 0,0.
        this.backgroundTexture = new a_2(1024, 512, org.anddev.andengine.opengl.c.e.i);
        this.backgroundRegion = org.anddev.andengine.opengl.c.b.c.a(this.backgroundTexture, context, "home/home_wireframe.jpg", 0, 0);

        areaTextureManager.a(new a_2[]{backgroundTexture});
    }

    public void unloadTextures(final org.anddev.andengine.opengl.c.d areaTextureManager){
        if(this.backgroundTexture != null)
        {
            areaTextureManager.a(backgroundTexture);
        }
    }
}
