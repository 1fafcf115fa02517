// Stand-in for the game's 2D engine: renders nothing, timer callback.
package org.anddev.andengine.c.b.b;

public interface a {
    void a(b timer);
}
