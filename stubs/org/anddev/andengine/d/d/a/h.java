// Stand-in for the game's 2D engine: renders nothing, a shape modifier (kept, never applied: nothing is drawn).
package org.anddev.andengine.d.d.a;

public class h {
}
