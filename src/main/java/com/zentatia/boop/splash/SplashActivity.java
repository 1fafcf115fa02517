/*
 * Shows a splash image for about three and a half seconds when the device language is Korean, and
 * otherwise goes straight to MenuActivity. f_ loads the splash texture. e either starts the menu
 * at once, or places the image and registers a SplashTimer that starts the menu later. Either way
 * the menu is started for a result, so onActivityResult can finish this activity when the menu
 * returns. g_ unloads the texture.
 */
package com.zentatia.boop.splash;

import android.content.Intent;
import android.util.Log;

import com.zentatia.boop.menu.MenuActivity;

import java.util.Locale;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.c.a.e;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class SplashActivity extends BaseGameActivity {
    private org.anddev.andengine.c.a.b resolution;

    @Override
    public final b_2 d() {
        b_2 scene = new b_2(1);
        return scene;
    }

    @Override
    public final void e() {
        // Any language code other than "ko" skips the image and the timer, so the texture loaded
        // in f_ is not drawn.
        if(!"ko".equals(Locale.getDefault().getLanguage().toLowerCase())) {
            Log.d("BOOP", "No splash screen => start menu");
            startActivityForResult(new Intent(this, MenuActivity.class), 0);
        }
        else {
            b_2 scene = this.f().c();
            scene.c(true);

            // The offsets are half of 800 minus the region's b() and half of 480 minus its c();
            // for example, values of 600 and 400 give 100 and 40.
            e bgSprite = new e(new org.anddev.andengine.d.e.b((800 - SplashTextures.getInstance().backgroundRegion.b()) / 2, (480 - SplashTextures.getInstance().backgroundRegion.c()) / 2, SplashTextures.getInstance().backgroundRegion));
            scene.a(bgSprite);

            // The timer receives this activity so it can start the menu itself once its time runs
            // out.
            this.f().a(new SplashTimer(this));
            Log.i("BOOP", "TIMER");
        }
    }

    @Override
    public final a_2 e_() {
        this.resolution = new org.anddev.andengine.c.a.b(800.0F, 480.0F);
        final org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(
                org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), this.resolution);
        return new a_2(engineOptions);
    }

    @Override
    public final void f_() {
        SplashTextures.getInstance().loadTextures(this, this.f().g());
    }

    @Override
    public final void g_() {
        super.g_();
        SplashTextures.getInstance().unloadTextures(this.f().g());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("BOOP", "onActivityResult");
        // This runs for any request or result code, so leaving the menu also closes the splash
        // instead of showing it again.
        finish();
    }
}
