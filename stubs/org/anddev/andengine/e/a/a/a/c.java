// Stand-in for the game's 2D engine: renders nothing, thrown when multi-touch cannot be checked.
package org.anddev.andengine.e.a.a.a;

public class c extends Exception {
}
