// Stand-in for the game's 2D engine: renders nothing, texture options (filtering choices that nothing uses).
package org.anddev.andengine.opengl.c;

public class e {
    public static final e b = new e();
    public static final e i = new e();

    private e() {
    }
}
