// Stand-in for the game's 2D engine: renders nothing, a HUD: a scene in screen coordinates with an optional child scene.
package org.anddev.andengine.c.a.a;

public class a_2 extends org.anddev.andengine.d.c.b_2 {
    private org.anddev.andengine.d.c.b_2 child;

    public a_2() {
        super(1);
    }

    public void a(org.anddev.andengine.d.c.b_2 child) {
        this.child = child;
    }

    @Override
    public void engineUpdate(float seconds) {
        super.engineUpdate(seconds);
        if (child != null) {
            child.engineUpdate(seconds);
        }
    }

    @Override
    public boolean engineTouch(org.anddev.andengine.f.a.a_2 event) {
        if (child != null && child.engineTouch(event)) {
            return true;
        }
        return super.engineTouch(event);
    }
}
