// Stand-in for the game's 2D engine: renders nothing, a font: measures text with a Paint.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a {
    private final org.anddev.andengine.opengl.c.a_2 texture;
    private final Paint paint = new Paint();

    public a(org.anddev.andengine.opengl.c.a_2 texture, Typeface typeface, float size, int colour) {
        this.texture = texture;
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setColor(colour);
        paint.setAntiAlias(true);
    }

    /** Width of the text in pixels. */
    public int a(String text) {
        return (int) Math.ceil(paint.measureText(text));
    }

    /** Line height in pixels. */
    public int b() {
        Paint.FontMetrics m = paint.getFontMetrics();
        return (int) Math.ceil(m.descent - m.ascent);
    }
}
