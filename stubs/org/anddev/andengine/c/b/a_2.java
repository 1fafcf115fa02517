// Stand-in for the game's 2D engine: renders nothing, an update handler called every frame.
package org.anddev.andengine.c.b;

public interface a_2 {
    void a_(float secondsElapsed);
}
