// Stand-in for the game's 2D engine: renders nothing, a texture: only its size and options.
package org.anddev.andengine.opengl.c;

public class a_2 {
    private final int width;
    private final int height;
    private final e options;

    public a_2(int width, int height, e options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    public int f() {
        return height;
    }
}
