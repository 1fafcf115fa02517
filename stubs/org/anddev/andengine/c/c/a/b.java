// Stand-in for the game's 2D engine: renders nothing, resolution policy (nothing to scale when nothing is drawn).
package org.anddev.andengine.c.c.a;

public class b {
}
