/*
 * Keeps a fixed pool of five Boundary balls that the player fires. launch takes the first inactive
 * ball, places it beside the shooter and starts a 0.3-second cooldown. update moves the active
 * balls and runs the cooldown down, and reset sets every ball idle. Creatures read the same array
 * through getBalls for their hit tests. save and load write the cooldown and then, for each ball
 * in pool order, its limit and its own state, so the two must stay in step.
 */
package com.zentatia.boop.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class BallPool {
    private static final int POOL_SIZE = 5;
    private static final float LAUNCH_Y_OFFSET = 10f;
    private static final float LAUNCH_SPEED = 125f;
    private static final float SHOT_COOLDOWN = 0.3f;
    private static final float LEFT_X_MARGIN = 17f;
    private static final float RIGHT_X_MARGIN = 33f;

    /**
     * Filled once in the constructor; getBalls hands out this same array, so the slots keep their
     * identity.
     */
    private Boundary[] balls = new Boundary[POOL_SIZE];
    /**
     * Seconds until the next launch is allowed; 0 means ready.
     */
    private float cooldown;

    public BallPool() {
        for (int i = 0; i < POOL_SIZE; i++) {
            balls[i] = new Boundary();
        }
        cooldown = 0f;
    }

    public final void reset() {
        for (int i = 0; i < POOL_SIZE; i++) {
            Boundary b = balls[i];
            b.setActive(false);
            b.setDying(true);
        }
    }

    public final void update(float delta) {
        for (int i = 0; i < POOL_SIZE; i++) {
            Boundary b = balls[i];
            if (b.isActive()) {
                b.update(delta);
            }
        }

        if (cooldown > 0f) {
            cooldown -= delta;
            // Clamped so that launch's cooldown > 0 test sees exactly zero once the time has run
            // out.
            if (cooldown < 0f) {
                cooldown = 0f;
            }
        }
    }

    public final void launch(float xPos, float yPos, int facingDir) {
        if (cooldown > 0f) {
            // still on cooldown, skip launch
        } else {
            // find an inactive ball to fire
            Boundary slot = null;
            int i = 0;
            while (i < POOL_SIZE) {
                Boundary candidate = balls[i];
                if (!candidate.isActive()) {
                    slot = candidate;
                    break;
                }
                i++;
            }
            // If all five balls are in flight the shot is dropped and the cooldown is not
            // restarted.
            if (slot != null) {
                // facingDir 1 puts the ball 33 right of xPos and any other value puts it 17 left;
                // e.g. xPos 100 gives 133 facing right and 83 facing -1.
                float x = (facingDir == 1) ? xPos + RIGHT_X_MARGIN : xPos - LEFT_X_MARGIN;
                float y = yPos + LAUNCH_Y_OFFSET;
                slot.setPosition(x, y);
                // The speed is signed by facingDir, so -1 sends the ball left at 125.
                slot.setVelocityX(LAUNCH_SPEED * facingDir);
                slot.setActive(true);
                // Same pairing as every pooled sprite here: active sprites take updates
                // (setDying(false)), idle ones ignore them (setDying(true)).
                slot.setDying(false);

                cooldown = SHOT_COOLDOWN;
                GameRegistry.getSoundPlayer().playShoot();
            }
        }
    }

    public final void load(DataInputStream in) throws IOException {
        cooldown = in.readFloat();
        for (int i = 0; i < POOL_SIZE; i++) {
            Boundary b = balls[i];
            // limit is read before the ball's own load, matching the order save writes.
            b.limit = in.readFloat();
            b.load(in);
        }
    }

    public final void save(DataOutputStream out) throws IOException {
        out.writeFloat(cooldown);
        for (int i = 0; i < POOL_SIZE; i++) {
            Boundary b = balls[i];
            out.writeFloat(b.limit);
            b.save(out);
        }
    }

    public final Boundary[] getBalls() {
        return balls;
    }
}
