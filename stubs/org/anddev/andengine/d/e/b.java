// Stand-in for the game's 2D engine: renders nothing, a sprite: a shape sized by its texture region.
package org.anddev.andengine.d.e;

public class b extends org.anddev.andengine.d.d.c {
    private final org.anddev.andengine.opengl.c.b.b region;

    public b(float x, float y, org.anddev.andengine.opengl.c.b.b region) {
        this(x, y, region, region.b(), region.c());
    }

    b(float x, float y, org.anddev.andengine.opengl.c.b.b region, float width, float height) {
        super(x, y, width, height);
        this.region = region;
    }

    public org.anddev.andengine.opengl.c.b.b region() {
        return region;
    }
}
