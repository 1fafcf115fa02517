/*
 * The tables are built once in the class initializer. For each of twelve slot positions, the pool
 * list holds each creature class once per count, so a class with count 16 is sixteen times
 * likelier than one with count 1. pickType rolls 0 to 119 against that pool, rolling more times at
 * higher levels, and returns null if every roll misses. isBonusRound marks three slots, and
 * rollShot gives weighted classes a chance to fire that grows with progress.
 */
package com.zentatia.boop.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Spawn odds for a 12-slot cycle. pools[pos] lists each class repeated counts[pos] times, and
 * weights marks slots where rollShot may fire.
 */
public final class SpawnTable {
    /**
     * One list per slot position, indices 0 to 11, filled by the static block below.
     */
    private static final List pools = new ArrayList();
    /**
     * Only shooting classes have a row, so hasWeight and rollShot return false for every other
     * class.
     */
    private static final Map weights = new HashMap();

    static {
        // Base distribution: creature type -> count for each of the 12 slot positions
        Map distribution = new HashMap();
        distribution.put(Vulture.class, new int[]{4, 4, 4, 2, 0, 0, 3, 0, 0, 4, 0, 5});
        distribution.put(Droid.class, new int[]{16, 0, 0, 16, 0, 0, 10, 0, 10, 8, 9, 10});
        weights.put(Droid.class, new int[]{0, 0, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1});
        distribution.put(Crate.class, new int[]{0, 16, 0, 0, 16, 0, 10, 10, 0, 8, 9, 10});
        weights.put(Crate.class, new int[]{0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1});
        distribution.put(Scorpion.class, new int[]{0, 0, 16, 0, 0, 16, 0, 10, 10, 8, 9, 10});
        weights.put(Scorpion.class, new int[]{0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1});
        distribution.put(Fairy.class, new int[]{0, 0, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4});
        weights.put(Fairy.class, new int[]{0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1});
        distribution.put(Walker.class, new int[]{0, 0, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4});
        distribution.put(Snake.class, new int[]{0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 4});
        distribution.put(Plank.class, new int[]{0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4});
        distribution.put(Axe.class, new int[]{0, 0, 0, 0, 0, 1, 2, 3, 4, 4, 4, 4});
        distribution.put(Arrow.class, new int[]{0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 4, 4});
        distribution.put(Flash.class, new int[]{0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 4});
        distribution.put(Glider.class, new int[]{0, 0, 0, 0, 1, 2, 3, 3, 3, 3, 4, 4});
        weights.put(Glider.class, new int[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1});
        distribution.put(Balloon.class, new int[]{4, 4, 4, 2, 2, 2, 2, 2, 2, 2, 2, 2});
        distribution.put(Drop.class, new int[]{4, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        distribution.put(Chaser.class, new int[]{0, 0, 0, 2, 2, 2, 2, 2, 2, 2, 2, 2});

        // The order inside each pool follows HashMap iteration, which is unspecified; only the
        // counts shape the odds.
        for (int pos = 0; pos < 12; pos++) {
            List pool = new ArrayList();
            Iterator entries = distribution.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                Class creatureClass = (Class) entry.getKey();
                int[] counts = (int[]) entry.getValue();
                for (int i = 0; i < counts[pos]; i++) {
                    pool.add(creatureClass);
                }
            }
            pools.add(pool);
        }
    }

    public static Class pickType(int slotPos, int level) {
        // The pools never reach 120 entries; e.g. slot 0 holds 28, so each roll hits with chance
        // 28 in 120.
        List pool = (List) pools.get(slotPos % 12);
        // E.g. slotPos 5 and level 2 give (24 + 5) / 12 + 1 = 3 rolls.
        int attempts = (level * 12 + slotPos) / 12 + 1;

        for (int i = 0; i < attempts; i++) {
            int roll = RandomSource.random.nextInt(120);
            if (roll < pool.size()) {
                return (Class) pool.get(roll);
            }
        }
        return null;
    }

    public static boolean isBonusRound(int slotPos) {
        boolean result = false;
        // Taken modulo 12, so slot 18 behaves like slot 6.
        slotPos %= 12;
        switch (slotPos) {
            default:
                break;

            case 6:
            case 9:
            case 11:
                result = true;
                break;
        }
        return result;
    }

    public static boolean hasWeight(Class type, int slotPos) {
        int[] row = (int[]) weights.get(type);
        return row != null && row[slotPos % 12] == 1;
    }

    public static boolean rollShot(Class type, int slotPos, int level) {
        int[] row = (int[]) weights.get(type);
        if (row != null && row[slotPos % 12] == 1) {
            // E.g. slotPos 3 and level 1 give 0.005 + 15 / 100 = 0.155; once level * 12 + slotPos
            // reaches 100 the chance exceeds 1 and every roll succeeds.
            return RandomSource.random.nextDouble() < 0.005d + ((double) (level * 12 + slotPos) / 100d);
        }
        return false;
    }
}
