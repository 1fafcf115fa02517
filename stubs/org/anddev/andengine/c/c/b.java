// Stand-in for the game's 2D engine: renders nothing, screen orientation.
package org.anddev.andengine.c.c;

public enum b {
    LANDSCAPE, PORTRAIT
}
