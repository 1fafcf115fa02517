// Stand-in for the game's 2D engine: renders nothing, a multi-touch controller (kept by the engine, no behaviour).
package org.anddev.andengine.e.a.a.a;

public class b {
}
