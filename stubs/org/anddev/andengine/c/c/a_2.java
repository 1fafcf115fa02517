// Stand-in for the game's 2D engine: renders nothing, engine options: keeps the camera and whether sound is needed.
package org.anddev.andengine.c.c;

public class a_2 {
    private final b orientation;
    private final org.anddev.andengine.c.c.a.b policy;
    private final org.anddev.andengine.c.a.b camera;
    private boolean sound;

    public a_2(b orientation, org.anddev.andengine.c.c.a.b policy, org.anddev.andengine.c.a.b camera) {
        this.orientation = orientation;
        this.policy = policy;
        this.camera = camera;
    }

    /** Marks that the game needs sound. */
    public void j() {
        sound = true;
    }

    public org.anddev.andengine.c.a.b camera() {
        return camera;
    }

    public boolean needsSound() {
        return sound;
    }
}
