// Stand-in for the game's 2D engine: renders nothing, a tiled region: columns x rows tiles of one image.
package org.anddev.andengine.opengl.c.b;

public class d extends b {
    private final int columns;
    private final int rows;
    private boolean mirrored;

    d(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height, String path,
            int columns, int rows) {
        super(texture, x, y, width, height, path);
        this.columns = columns;
        this.rows = rows;
    }

    public int tileWidth() {
        return width / columns;
    }

    public int tileHeight() {
        return height / rows;
    }

    public int tileCount() {
        return columns * rows;
    }

    /** An independent copy with the same values. */
    public d p() {
        d copy = new d(texture, x, y, width, height, path, columns, rows);
        copy.mirrored = mirrored;
        return copy;
    }

    /** Mirrors it horizontally. */
    public void g() {
        mirrored = !mirrored;
    }
}
