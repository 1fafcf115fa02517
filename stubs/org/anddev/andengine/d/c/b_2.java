// Stand-in for the game's 2D engine: renders nothing, a scene: layers of shapes, update handlers and touch areas.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final List<org.anddev.andengine.d.a.c> layers = new ArrayList<>();
    private final List<e> touchAreas = new ArrayList<>();
    private final List<org.anddev.andengine.c.b.a_2> handlers = new ArrayList<>();
    private org.anddev.andengine.d.c.a.e background;
    private boolean flag;

    public b_2(int layerCount) {
        for (int i = 0; i < layerCount; i++) {
            layers.add(new org.anddev.andengine.d.a.c());
        }
    }

    /** Top layer. */
    public org.anddev.andengine.d.a.c c() {
        return layers.get(layers.size() - 1);
    }

    /** Bottom layer. */
    public org.anddev.andengine.d.a.c b() {
        return layers.get(0);
    }

    public void c(boolean value) {
        // A drawing setting: only kept, as nothing is rendered.
        flag = value;
    }

    public void d() {
        // A drawing setting: nothing to do, as nothing is rendered.
    }

    public void a(org.anddev.andengine.d.c.a.e background) {
        this.background = background;
    }

    public void a(e touchArea) {
        touchAreas.add(touchArea);
    }

    public void a(org.anddev.andengine.c.b.a_2 handler) {
        handlers.add(handler);
    }

    public List<e> touchAreas() {
        return touchAreas;
    }

    public org.anddev.andengine.d.c.a.e background() {
        return background;
    }

    /** Called by the engine each frame: handlers, then every shape, bottom layer first. */
    public void engineUpdate(float seconds) {
        for (org.anddev.andengine.c.b.a_2 h : new ArrayList<>(handlers)) {
            h.a_(seconds);
        }
        for (org.anddev.andengine.d.a.c layer : layers) {
            for (org.anddev.andengine.d.d.c shape : new ArrayList<>(layer.shapes())) {
                shape.a_(seconds);
            }
        }
    }

    /** Called by the engine with a touch: last registered touch area first. */
    public boolean engineTouch(org.anddev.andengine.f.a.a_2 event) {
        float x = event.getX();
        float y = event.getY();
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            e area = touchAreas.get(i);
            if (area instanceof org.anddev.andengine.d.d.c) {
                org.anddev.andengine.d.d.c s = (org.anddev.andengine.d.d.c) area;
                if (!s.a_() || x < s.t() || x > s.t() + s.G() || y < s.u() || y > s.u() + s.H()) {
                    continue;
                }
            }
            if (area.a(event, x, y)) {
                return true;
            }
        }
        return false;
    }
}
