// Stand-in for the game's 2D engine: renders nothing, a touch event (action as in MotionEvent, and a point).
package org.anddev.andengine.f.a;

public class a_2 {
    private final int action;
    private final float x;
    private final float y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int e() {
        return action;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
