/*
 * Holds the splash image in a single 1024x1024 texture and exposes its region for SplashActivity
 * to draw. loadTextures must run before backgroundRegion is read, since the region stays null
 * until then. unloadTextures skips a texture that was never created.
 */
package com.zentatia.boop.splash;

import android.content.Context;

import org.anddev.andengine.opengl.c.a_2;
import org.anddev.andengine.opengl.c.b.c;
import org.anddev.andengine.opengl.c.d;
import org.anddev.andengine.opengl.c.e;

public final class SplashTextures {
    static SplashTextures instance = new SplashTextures();
    private a_2 texture;
    public org.anddev.andengine.opengl.c.b.b backgroundRegion;

    public static SplashTextures getInstance(){
        return instance;
    }

    public void loadTextures(final Context context, final d areaTextureManager){
        texture = new a_2(1024, 1024, e.i);
        backgroundRegion = c.a(this.texture, context, "splash/splash.png", 0, 0);

        areaTextureManager.a(new a_2[]{texture});
    }

    public void unloadTextures(final d areaTextureManager){
        if(texture != null)
        {
            areaTextureManager.a(texture);
        }
    }
}
