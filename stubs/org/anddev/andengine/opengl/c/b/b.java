// Stand-in for the game's 2D engine: renders nothing, a region of a texture, sized by its asset image.
package org.anddev.andengine.opengl.c.b;

public class b {
    final org.anddev.andengine.opengl.c.a_2 texture;
    final int x;
    final int y;
    final int width;
    final int height;
    final String path;

    b(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height, String path) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.path = path;
    }

    public int b() {
        return width;
    }

    public int c() {
        return height;
    }

    @Override
    public String toString() {
        return path;
    }
}
