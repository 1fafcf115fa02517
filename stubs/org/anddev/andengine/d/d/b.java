// Stand-in for the game's 2D engine: renders nothing, a shape as seen by the camera and touch code.
package org.anddev.andengine.d.d;

public interface b extends org.anddev.andengine.d.c.e {
}
