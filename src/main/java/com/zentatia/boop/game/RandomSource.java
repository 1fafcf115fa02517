/*
 * One clock-seeded Random shared by the game's random rolls.
 */
package com.zentatia.boop.game;

import java.util.Random;

public final class RandomSource {

	public static final Random random = new Random(System.currentTimeMillis());
}
