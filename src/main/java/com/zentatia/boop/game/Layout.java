/*
 * Static screen geometry: the x of four columns, shot height tables for three shooter types, and
 * the y edges of the row bands that Bouncer and Spawn group in threes to find a floor.
 */
package com.zentatia.boop.game;

public final class Layout {
    public static final float[] columnX = {128.0f, 320.0f, 544.0f, 736.0f};
    public static final float[] droidShotHeights = {20.0f, 13.0f, 5.0f, 13.0f, 20.0f};
    public static final float[] scorpionShotHeights = {22.0f, 22.0f, 22.0f, 22.0f, 22.0f};
    public static final float[] crateShotHeights = {28.0f, 28.0f, 28.0f, 24.0f, 12.0f, 2.0f, 12.0f, 24.0f, 28.0f, 28.0f, 28.0f};
    public static final float[] rowY = {
            0f, 32f,
            64f, 70f, 102f,
            134f, 140f, 172f,
            204f, 210f, 242f, 274f
    };
}
