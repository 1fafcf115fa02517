// Stand-in for the game's 2D engine: renders nothing, analog on-screen control: a base and a knob that report a -1..1 offset.
package org.anddev.andengine.c.a.a.a;

import android.view.MotionEvent;

public class e extends org.anddev.andengine.d.c.b_2 {
    private final org.anddev.andengine.d.e.b base;
    private final org.anddev.andengine.d.e.b knob;
    private final d listener;
    private boolean captured;

    /**
     * This stub ignores the camera argument and calls the listener directly from each touch,
     * whereas AndEngine's analog control reports the knob through a timed update handler.
     */
    public e(int y, org.anddev.andengine.c.a.b camera, org.anddev.andengine.opengl.c.b.b baseRegion,
            org.anddev.andengine.opengl.c.b.b knobRegion, d listener) {
        super(1);
        this.listener = listener;
        base = new org.anddev.andengine.d.e.b(0, y, baseRegion);
        knob = new org.anddev.andengine.d.e.b(0, 0, knobRegion);
        a();
        b().a(base);
        b().a(knob);
    }

    // b(), inherited from the scene, is the control's only layer.

    /** Puts the knob back at the centre of the base. */
    public void a() {
        moveKnob(0, 0);
    }

    private void moveKnob(float ox, float oy) {
        float cx = base.t() + base.G() / 2 + ox * base.G() / 2;
        float cy = base.u() + base.H() / 2 + oy * base.H() / 2;
        knob.c(cx - knob.G() / 2, cy - knob.H() / 2);
    }

    private static float clamp(float v) {
        return Math.max(-1f, Math.min(1f, v));
    }

    @Override
    public boolean engineTouch(org.anddev.andengine.f.a.a_2 event) {
        int action = event.e();
        float x = event.getX();
        float y = event.getY();
        if (!captured && action == MotionEvent.ACTION_DOWN && x >= base.t() && x <= base.t() + base.G()
                && y >= base.u() && y <= base.u() + base.H()) {
            captured = true;
        }
        if (!captured) {
            return super.engineTouch(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            captured = false;
            listener.a(0, 0);
            a();
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float ox = clamp((x - (base.t() + base.G() / 2)) / (base.G() / 2));
            float oy = clamp((y - (base.u() + base.H() / 2)) / (base.H() / 2));
            listener.a(ox, oy);
            moveKnob(ox, oy);
        }
        return true;
    }
}
