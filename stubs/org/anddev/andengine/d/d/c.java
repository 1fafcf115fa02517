// Stand-in for the game's 2D engine: renders nothing, a shape: a box with position, size, velocity, visibility and look.
package org.anddev.andengine.d.d;

import java.util.ArrayList;
import java.util.List;

public class c implements b, org.anddev.andengine.c.b.a_2 {
    private float x;
    private float y;
    private float width;
    private float height;
    private float velocityX;
    private float velocityY;
    private boolean shown = true;
    private boolean ignoreUpdate;
    private boolean selfMoved;
    private float scale = 1f;
    private float alpha = 1f;
    private final float[] color = {1f, 1f, 1f};
    private int blendSource;
    private final List<org.anddev.andengine.d.d.a.h> modifiers = new ArrayList<>();

    public c(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** For subclasses whose size changes (text, tiles). */
    protected void setShapeSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float t() {
        return x;
    }

    public float u() {
        return y;
    }

    public float G() {
        return width;
    }

    public float H() {
        return height;
    }

    public float p() {
        return height;
    }

    public void e(float vx) {
        velocityX = vx;
    }

    public void f(float vy) {
        velocityY = vy;
    }

    public float v() {
        return velocityX;
    }

    public void a(boolean shown) {
        this.shown = shown;
    }

    public boolean a_() {
        return shown;
    }

    public void b(boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    /** The game moves this shape itself: the engine no longer applies its velocity. */
    public void F() {
        selfMoved = true;
    }

    public void E() {
        // A drawing setting: nothing to do, as nothing is rendered.
    }

    public void I() {
        // A drawing setting: nothing to do, as nothing is rendered.
    }

    public void g(float scale) {
        this.scale = scale;
    }

    public void d(float alpha) {
        this.alpha = alpha;
    }

    public void b(float r, float g, float b) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
    }

    public void b(int blendSource) {
        this.blendSource = blendSource;
    }

    public void a(org.anddev.andengine.d.d.a.h modifier) {
        modifiers.add(modifier);
    }

    @Override
    public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {
        return false;
    }

    @Override
    public void a_(float seconds) {
        if (ignoreUpdate) {
            return;
        }
        if (!selfMoved) {
            x += velocityX * seconds;
            y += velocityY * seconds;
        }
        advanceShape(seconds);
    }

    /** Hook for subclasses that change over time (animation); runs after moving. */
    protected void advanceShape(float seconds) {
    }

    public float alpha() {
        return alpha;
    }

    public float scale() {
        return scale;
    }

    public float[] color() {
        return color;
    }
}
