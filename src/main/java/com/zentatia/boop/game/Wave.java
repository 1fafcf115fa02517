/*
 * Runs the enemy side of a level. populate builds a fixed pool of creatures. update steps every
 * creature and, about every half second, asks SpawnTable for a class and launches an idle one
 * unless a rule blocks it. setLevel sets the level, reads the difficulty into round, and derives
 * the speed and point scale that creatures read through getSpeed, scaleCount and pointsFor. An
 * idle timer holds back Drop and Chaser spawns, and lock stops Chaser spawns until reset. save and
 * load write the wave fields, then each creature's shared fields and own state in pool order.
 */
package com.zentatia.boop.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Wave {
    /**
     * Passed to SpawnTable as the slot position; Chaser also derives its treasure variant from it.
     */
    private int level;
    /**
     * Difficulty read from Settings in setLevel; SpawnTable receives it as its level.
     */
    private int round;
    private int count;
    private Creature[] creatures;
    /**
     * Seconds until the next spawn attempt; zero means an attempt this frame.
     */
    private float spawnTimer;
    private float speed;
    private float scale;
    /**
     * Set by lock, which Chaser calls after dropping a treasure; only reset or load clears it.
     * While set, it blocks Chaser spawns.
     */
    private boolean locked;
    /**
     * Holds back Drop and Chaser while above zero; it counts down only while the player is not
     * flashing.
     */
    private float idleTimer;
    private Settings settings;
    private Player player;

    public Wave() {
        // Read at construction, so Settings and Player must be registered before a Wave is built.
        settings = GameRegistry.getSettings();
        player = GameRegistry.getPlayer();
    }

    public final int pointsFor(Class type, int points, int weightedPoints) {
        // Chooses the weighted points when this type is weighted at the current level, then rounds
        // them through scaleCount.
        return scaleCount(!SpawnTable.hasWeight(type, level) ? points : weightedPoints);
    }

    /**
     * Returns the first idle creature of exactly this class whose type is 0 or equals variant, or
     * null; update passes the random direction 1 or -1 as the variant.
     */
    public final Creature findIdle(Class type, int variant) {
        Creature found = null;
        for (int i = 0; i < count; i++) {
            Creature c = creatures[i];
            if (!c.isActive()
                    && c.getClass() == type
                    && (c.getType() == 0 || c.getType() == variant)) {
                found = c;
                break;
            }
        }
        return found;
    }

    public final void populate() {
        List list = new ArrayList();

        for (int i = 0; i < 2; i++) {
            // Each Creature constructor reads the registry, so the ball pool, spawn list and the
            // rest must exist before populate runs.
            list.add(new Vulture(-1));
            list.add(new Vulture(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Droid(-1));
            list.add(new Droid(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Crate(-1));
            list.add(new Crate(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Scorpion(-1));
            list.add(new Scorpion(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Fairy());
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Walker());
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Snake(-1));
            list.add(new Snake(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Plank(-1));
            list.add(new Plank(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Axe(-1));
            list.add(new Axe(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Arrow(-1));
            list.add(new Arrow(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Flash());
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Glider(-1));
            list.add(new Glider(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Balloon(-1));
            list.add(new Balloon(1));
        }

        for (int i = 0; i < 2; i++) {
            list.add(new Bouncer());
        }

        // one drop per direction
        list.add(new Drop(-1));
        list.add(new Drop(1));

        list.add(new Chaser());

        // treasures 1 to 9
        for (int i = 1; i <= 9; i++) {
            list.add(new Treasure(i));
        }

        // The pool order fixed here is the order save and load rely on.
        creatures = (Creature[]) list.toArray(new Creature[0]);
        count = creatures.length;
    }

    public final void update(float delta) {
        for (int i = 0; i < count; i++) {
            Creature c = creatures[i];
            // Every creature is updated whether active or not; Bouncer and Chaser check isActive
            // themselves.
            c.update(delta);
        }

        if (idleTimer > 0f && !player.isFlashing()) {
            idleTimer -= delta;
            if (idleTimer < 0f) {
                idleTimer = 0f;
            }
        }

        // count down to the next spawn attempt
        if (spawnTimer > 0f) {
            spawnTimer -= delta;
            if (spawnTimer < 0f) {
                spawnTimer = 0f;
            }
        } else {
            // Passes level as the slot position and round as the level; a null type matches no
            // creature in findIdle, so nothing is launched.
            Class type = SpawnTable.pickType(level, round);
            // don't spawn another drop while one is active
            boolean canSpawn = true;
            if (type == Drop.class) {
                for (int i = 0; i < count; i++) {
                    Creature c = creatures[i];
                    if (c.isActive() && c.getClass() == Drop.class) {
                        canSpawn = false;
                        break;
                    }
                }
            }
            // no drop or chaser while the idle timer runs
            if ((type == Drop.class || type == Chaser.class) && idleTimer > 0f) {
                canSpawn = false;
            }
            if (type == Chaser.class && locked) {
                canSpawn = false;
            }
            if (canSpawn) {
                // Chooses 1 or -1 with equal odds to pick a facing variant; creatures of type 0
                // accept either.
                int direction = RandomSource.random.nextInt(2) == 1 ? 1 : -1;
                Creature c = findIdle(type, direction);
                if (c != null) {
                    c.launch(0f, 0f, 0f);
                }
            }
            // short cooldown between launches
            spawnTimer = 0.5f;
        }
    }

    public final void setLevel(int lvl) {
        level = lvl;
        round = settings.getDifficulty();

        // difficulty multipliers scale with overall progress
        int t = round * 12 + level;
        // E.g. round 1 and level 5 give t = 17, speed 17 / 12 * 0.1 + 1 = 1.1 with integer
        // division, and scale 1.17.
        speed = (float) ((t / 12) * 0.1 + 1.0);
        scale = (float) (t * 0.01 + 1.0);

        // hold back drops and chasers for a while
        idleTimer = 60.0f;
    }

    public final void load(DataInputStream in) throws IOException {
        // Read in exactly the order save writes; the loop assumes populate has built a pool of the
        // same size and order.
        level = in.readInt();
        round = in.readInt();
        spawnTimer = in.readFloat();
        speed = in.readFloat();
        scale = in.readFloat();
        locked = in.readBoolean();
        idleTimer = in.readFloat();

        for (int i = 0; i < count; i++) {
            Creature c = creatures[i];
            c.points = in.readInt();
            c.weightedPoints = in.readInt();
            c.type = in.readInt();
            c.width = in.readFloat();
            c.height = in.readFloat();
            c.dying = in.readBoolean();
            c.timer = in.readFloat();
            c.maxX = in.readFloat();
            c.load(in);
        }
    }

    public final void save(DataOutputStream out) throws IOException {
        out.writeInt(level);
        out.writeInt(round);
        out.writeFloat(spawnTimer);
        out.writeFloat(speed);
        out.writeFloat(scale);
        out.writeBoolean(locked);
        out.writeFloat(idleTimer);

        for (int i = 0; i < count; i++) {
            Creature c = creatures[i];
            out.writeInt(c.points);
            out.writeInt(c.weightedPoints);
            out.writeInt(c.type);
            out.writeFloat(c.width);
            out.writeFloat(c.height);
            out.writeBoolean(c.dying);
            out.writeFloat(c.timer);
            out.writeFloat(c.maxX);
            c.save(out);
        }
    }

    public final boolean rollShot(Class type) {
        return SpawnTable.rollShot(type, level, round);
    }

    public final int scaleCount(int base) {
        // Scales, truncates, then rounds to the nearest ten with halves going up; e.g. base 25 at
        // scale 1.17 gives 29, then (29 + 5) / 10 * 10 = 30.
        return (((int) (base * scale)) + 5) / 10 * 10;
    }

    public final Creature[] getCreatures() {
        return creatures;
    }

    public final void reset() {
        for (int i = 0; i < count; i++) {
            Creature c = creatures[i];
            c.setActive(false);
            c.setDying(true);
        }
        // Clearing the lock here is what allows Chaser spawns again.
        locked = false;
    }

    public final float getSpeed() {
        return speed;
    }

    public final int getLevel() {
        return level;
    }

    public final void resetIdleTimer() {
        idleTimer = 60.0f;
    }

    public final void lock() {
        locked = true;
    }
}
