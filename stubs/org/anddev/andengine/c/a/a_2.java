// Stand-in for the game's 2D engine: renders nothing, the game's camera.
package org.anddev.andengine.c.a;

public class a_2 extends b {
    public a_2(float width, float height) {
        super(width, height);
    }

    public void a() {
        // Nothing to set up in a stand-in that renders nothing.
    }

    public void b() {
        // Nothing to set up in a stand-in that renders nothing.
    }
}
