/*
 * Checks SpawnTable's random draws by counting results over 12000 tries. It covers which classes a
 * slot may return, how often a slot draws anything as rounds go up, when rollShot fires, and which
 * slots are bonus rounds.
 */
package com.zentatia.boop.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The spawn table's odds: which class a slot draws, how often, and when a creature may shoot. */
public class SpawnTableTest {

	/**
	 * Counts non-null draws in 12000 tries, so a chance p gives about 12000 times p. For example,
	 * 71 entries of 120 give 7100.
	 */
	static int hits(int slot, int round) {
		int hits = 0;
		for (int i = 0; i < 12000; i++) {
			if (SpawnTable.pickType(slot, round) != null) {
				hits++;
			}
		}
		return hits;
	}

	@Test
	public void aSlotDrawsOnlyItsOwnClassesWithOneTryMoreEachRound() {
		List<Class<?>> slotZero = Arrays.asList(Vulture.class, Droid.class, Balloon.class, Drop.class);
		for (int i = 0; i < 1000; i++) {
			// Slot 12 must return only slot 0's classes, or null when nothing is drawn.
			Class type = SpawnTable.pickType(12, 0);
			assertTrue(type == null || slotZero.contains(type));
		}
		// 28 of 120 per try; three tries in round 2 give 1 - (92/120)^3.
		assertEquals(2800, hits(0, 0), 300);
		// Three tries give 1 - (92/120)^3, about 0.549, so roughly 6593 hits of 12000.
		assertEquals(6593, hits(0, 2), 300);
		// Slot 11 holds 71 entries.
		assertEquals(7100, hits(11, 0), 300);
	}

	@Test
	public void onlyWeightedSlotsMayShootWithChanceGrowingToCertainty() {
		int shots = 0;
		for (int i = 0; i < 12000; i++) {
			assertFalse(SpawnTable.rollShot(Vulture.class, 3, 5));
			assertFalse(SpawnTable.rollShot(Droid.class, 4, 5));
			// For Droid, 6 with 8 must fire every time and 4 with 5 never. Vulture with 3 and 5
			// never fires.
			assertTrue(SpawnTable.rollShot(Droid.class, 6, 8));
			if (SpawnTable.rollShot(Droid.class, 3, 0)) {
				shots++;
			}
		}
		// Droid with 3 and 0 fires about 3.5% of the time: 420 of 12000, give or take 120.
		assertEquals(420, shots, 120);
		assertTrue(SpawnTable.hasWeight(Glider.class, 19));
		assertFalse(SpawnTable.hasWeight(Glider.class, 18));
		for (int slot = 0; slot < 24; slot++) {
			// Bonus rounds fall at positions 6, 9 and 11 of each run of 12 slots, so slots 18, 21
			// and 23 are bonus rounds too.
			assertEquals(slot % 12 == 6 || slot % 12 == 9 || slot % 12 == 11, SpawnTable.isBonusRound(slot));
		}
	}
}
