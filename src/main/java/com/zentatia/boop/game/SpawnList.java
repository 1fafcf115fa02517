/*
 * Owns the enemy projectile pool. populate builds two Spawn objects for each shooting class, and
 * spawnFor gives a creature the first idle projectile of its own class. populate must run before
 * any other method, since count and spawns are set only there. update steps the active projectiles
 * and reset idles them all. save and load walk the pool in its fixed order, so both sides need the
 * same populate.
 */
package com.zentatia.boop.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SpawnList {
    /**
     * Zero until populate runs, so every loop over count does nothing before then.
     */
    private int count;
    private Spawn[] spawns;

    public final void populate() {
        List list = new ArrayList();

        // two projectiles per shooting creature type
        for (int i = 0; i < 2; i++) {
            list.add(new Spawn(Textures.getInstance().monkeyShoot, Crate.class, 5.0f, 5.0f));
        }
        for (int i = 0; i < 2; i++) {
            list.add(new Spawn(Textures.getInstance().snakeShoot, Scorpion.class, 13.0f, 13.0f));
        }
        for (int i = 0; i < 2; i++) {
            list.add(new Spawn(Textures.getInstance().sorcererShoot, Fairy.class, 14.0f, 14.0f));
        }
        for (int i = 0; i < 2; i++) {
            list.add(new Spawn(Textures.getInstance().scorpionShoot, Droid.class, 11.0f, 7.0f));
        }
        for (int i = 0; i < 2; i++) {
            list.add(new Spawn(Textures.getInstance().insectShoot, Glider.class, 4.0f, 4.0f));
        }

        // Ten projectiles in the fixed order Crate, Scorpion, Fairy, Droid, Glider, two each; the
        // save format follows this order.
        spawns = (Spawn[]) list.toArray(new Spawn[0]);
        count = spawns.length;
    }

    public final void update(float delta) {
        for (int i = 0; i < count; i++) {
            Spawn s = spawns[i];
            if (s.isActive()) {
                s.update(delta);
            }
        }
    }

    public final void spawnFor(Creature c, float x, float y, float vx, float vy) {
        // Matched by exact runtime class, so a subclass of a shooter class finds no projectile.
        Class targetType = c.getClass();

        // find an inactive projectile of the matching type
        Spawn found = null;
        for (int i = 0; i < count; i++) {
            Spawn candidate = spawns[i];
            if (!candidate.isActive() && candidate.getType() == targetType) {
                found = candidate;
                break;
            }
        }

        // If both projectiles of this class are already in flight, the shot is dropped without any
        // effect.
        if (found != null) {
            // when moving left, start one projectile width left of x
            float spawnX = (vx > 0f) ? x : x - found.width;
            // E.g. vx -40 at x 200 with a 13-wide shot starts it at 187, so its right edge sits at
            // x.
            found.place(spawnX, y, vx, vy);
        }
    }

    public final void load(DataInputStream in) throws IOException {
        for (int i = 0; i < count; i++) {
            Spawn s = spawns[i];
            // Four floats, then the sprite's own state, in the same order save writes them.
            s.width = in.readFloat();
            s.height = in.readFloat();
            s.maxX = in.readFloat();
            s.targetY = in.readFloat();
            s.load(in);
        }
    }

    public final void save(DataOutputStream out) throws IOException {
        for (int i = 0; i < count; i++) {
            Spawn s = spawns[i];
            out.writeFloat(s.width);
            out.writeFloat(s.height);
            out.writeFloat(s.maxX);
            out.writeFloat(s.targetY);
            s.save(out);
        }
    }

    public final void reset() {
        for (int i = 0; i < count; i++) {
            Spawn s = spawns[i];
            s.setActive(false);
            s.setDying(true);
        }
    }
}
