// Stand-in for the game's 2D engine: renders nothing, a background made of one sprite.
package org.anddev.andengine.d.c.a;

public class e {
    private final org.anddev.andengine.d.e.b sprite;

    public e(org.anddev.andengine.d.e.b sprite) {
        this.sprite = sprite;
    }

    public org.anddev.andengine.d.e.b sprite() {
        return sprite;
    }
}
