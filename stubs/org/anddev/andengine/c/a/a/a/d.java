// Stand-in for the game's 2D engine: renders nothing, listener of the analog on-screen control.
package org.anddev.andengine.c.a.a.a;

public interface d {
    void a(float x, float y);
}
