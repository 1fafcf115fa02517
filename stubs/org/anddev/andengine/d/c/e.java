// Stand-in for the game's 2D engine: renders nothing, something that can take a touch.
package org.anddev.andengine.d.c;

public interface e {
    boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y);
}
