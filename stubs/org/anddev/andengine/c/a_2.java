// Stand-in for the game's 2D engine: renders nothing, runs the frame loop, updates handlers, scene and camera, and routes touches.
package org.anddev.andengine.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static final long FRAME_MS = 16;

    private final org.anddev.andengine.c.a.b camera;
    private final org.anddev.andengine.a.b.c sounds;
    private final org.anddev.andengine.opengl.c.d textures = new org.anddev.andengine.opengl.c.d();
    private final org.anddev.andengine.opengl.b.c fonts = new org.anddev.andengine.opengl.b.c();
    private final List<org.anddev.andengine.c.b.a_2> handlers = new ArrayList<>();
    /**
     * This stub runs frames on the main looper every 16 ms, whereas AndEngine's engine runs its
     * updates on its own update thread.
     */
    private final Handler looper = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::onFrame;
    private org.anddev.andengine.d.c.b_2 scene;
    private org.anddev.andengine.e.a.a.a.b touchController;
    private Context context;
    private boolean running;
    private long lastMs;

    public a_2(org.anddev.andengine.c.c.a_2 options) {
        camera = options.camera();
        sounds = options.needsSound() ? new org.anddev.andengine.a.b.c() : null;
    }

    public void a(Context context) {
        this.context = context;
    }

    public org.anddev.andengine.d.c.b_2 c() {
        return scene;
    }

    public void a(org.anddev.andengine.d.c.b_2 scene) {
        this.scene = scene;
    }

    public org.anddev.andengine.a.b.c e() {
        return sounds;
    }

    public org.anddev.andengine.opengl.c.d g() {
        return textures;
    }

    public org.anddev.andengine.opengl.b.c h() {
        return fonts;
    }

    public void a(org.anddev.andengine.c.b.a_2 handler) {
        handlers.add(handler);
    }

    public void b(org.anddev.andengine.c.b.a_2 handler) {
        handlers.remove(handler);
    }

    public void a(org.anddev.andengine.e.a.a.a.b controller) {
        touchController = controller;
    }

    /** Starts the frame loop (the activity calls it on every resume). */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastMs = SystemClock.uptimeMillis();
        looper.postDelayed(frame, FRAME_MS);
    }

    /** Stops the frame loop (the activity calls it on pause). */
    public void stop() {
        running = false;
        looper.removeCallbacks(frame);
    }

    private void onFrame() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastMs) / 1000f;
        lastMs = now;
        for (org.anddev.andengine.c.b.a_2 h : new ArrayList<>(handlers)) {
            h.a_(seconds);
        }
        if (scene != null) {
            scene.engineUpdate(seconds);
        }
        camera.engineUpdate();
        if (camera.k() != null) {
            camera.k().engineUpdate(seconds);
        }
        if (running) {
            looper.postDelayed(frame, FRAME_MS);
        }
    }

    /** Offers a touch to the HUD (screen coordinates), then to the scene (world coordinates). */
    public boolean a(MotionEvent ev) {
        // The touch controller set through a(...) is never used here. Touches go straight to the
        // HUD and then the scene, whereas AndEngine hands them through that controller.
        int action = ev.getActionMasked();
        float x = ev.getX();
        float y = ev.getY();
        if (camera.k() != null
                && camera.k().engineTouch(new org.anddev.andengine.f.a.a_2(action, x, y))) {
            return true;
        }
        return scene != null && scene.engineTouch(
                new org.anddev.andengine.f.a.a_2(action, x + camera.left(), y + camera.top()));
    }
}
