// Stand-in for the game's 2D engine: renders nothing, a line of text sized by its font.
package org.anddev.andengine.d.f;

public class b extends org.anddev.andengine.d.d.c {
    private final org.anddev.andengine.opengl.b.a font;
    private String text;

    public b(float x, float y, org.anddev.andengine.opengl.b.a font, String text) {
        super(x, y, font.a(text), font.b());
        this.font = font;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    void replaceText(String text) {
        this.text = text;
        setShapeSize(font.a(text), font.b());
    }
}
