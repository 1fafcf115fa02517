// Stand-in for the game's 2D engine: renders nothing, text that can be changed.
package org.anddev.andengine.d.f;

public class a extends b {
    public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text) {
        super(x, y, font, text);
    }

    public void a(String text) {
        replaceText(text);
    }
}
