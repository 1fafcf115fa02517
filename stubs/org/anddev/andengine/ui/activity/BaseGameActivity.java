// Stand-in for the game's 2D engine: renders nothing, keeps the engine and drives its load steps and frame loop.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

public abstract class BaseGameActivity extends Activity {
    private org.anddev.andengine.c.a_2 engine;
    private boolean loaded;

    public abstract org.anddev.andengine.c.a_2 e_();

    public abstract void f_();

    public abstract org.anddev.andengine.d.c.b_2 d();

    public abstract void e();

    public void g_() {
    }

    public org.anddev.andengine.c.a_2 f() {
        return engine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub only creates the engine, whereas AndEngine's BaseGameActivity also applies
        // engine options and sets a render view here.
        engine = e_();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            f_();
            engine.a(d());
            e();
        }
        engine.start();
    }

    @Override
    protected void onPause() {
        engine.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        g_();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (engine != null && engine.a(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
