// Stand-in for the game's 2D engine: renders nothing, a camera: a view rectangle that can follow a shape.
package org.anddev.andengine.c.a;

public class b {
    private final float width;
    private final float height;
    private float centreX;
    private float centreY;
    private org.anddev.andengine.c.a.a.a_2 hud;
    private org.anddev.andengine.d.d.b chase;

    public b(float width, float height) {
        this.width = width;
        this.height = height;
        centreX = width / 2;
        centreY = height / 2;
    }

    public float g() {
        return width;
    }

    public float h() {
        return height;
    }

    public float left() {
        return centreX - width / 2;
    }

    public float top() {
        return centreY - height / 2;
    }

    public org.anddev.andengine.c.a.a.a_2 k() {
        return hud;
    }

    public void a(org.anddev.andengine.c.a.a.a_2 hud) {
        this.hud = hud;
    }

    /** True when the shape's box overlaps the current view. */
    public boolean a(org.anddev.andengine.d.d.c shape) {
        float x = shape.t();
        float y = shape.u();
        return x < left() + width && x + shape.G() > left() && y < top() + height && y + shape.H() > top();
    }

    public void a(org.anddev.andengine.d.d.b shape) {
        chase = shape;
    }

    public void setCameraPosition(float x, float y) {
        centreX = x;
        centreY = y;
    }

    /** Called by the engine each frame: centres the view on the chase shape. */
    public void engineUpdate() {
        if (chase instanceof org.anddev.andengine.d.d.c) {
            org.anddev.andengine.d.d.c s = (org.anddev.andengine.d.d.c) chase;
            setCameraPosition(s.t() + s.G() / 2, s.u() + s.H() / 2);
        }
    }
}
