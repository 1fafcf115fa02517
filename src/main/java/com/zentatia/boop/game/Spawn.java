/*
 * A pooled enemy projectile. place fires it from a point with a velocity, derives its floor from
 * the row bands, and plays a sound chosen by the class of its shooter. update moves it and retires
 * it past the side walls, on reaching the floor or when it leaves the camera view. If the moving
 * player touches it, update starts the player's death. SpawnList owns the pool and saves width,
 * height, maxX and targetY around the sprite's own state.
 */
package com.zentatia.boop.game;

import com.zentatia.boop.sprite.AnimatedSprite;

public final class Spawn extends AnimatedSprite {
    protected float maxX;
    /**
     * Lowest y the shot may reach: the top of the floor row of its group minus its own height.
     */
    protected float targetY;
    /**
     * Shooter class; SpawnList matches it against the exact class of the firing creature.
     */
    private Class type;
    protected float width;
    protected float height;
    private Player player;
    private org.anddev.andengine.c.a.b camera;

    public Spawn(org.anddev.andengine.opengl.c.b.d tex, Class kind, float w, float h) {
        super(0.0f, 0.0f, tex);
        type = kind;
        width = w;
        height = h;
        setup();
        setActive(false);
        setDying(true);
        GameRegistry.getTopLayer().a(this);
        player = GameRegistry.getPlayer();
        camera = GameRegistry.getCamera();
    }

    public final void place(float x, float y, float vx, float vy) {
        // Recomputed on every place, so a width loaded from a save applies from the next launch.
        maxX = 864.0f - width;
        int row;
        for (row = 0; row < Layout.rowY.length - 1; row++) {
            if ((y >= Layout.rowY[row]) && (y < Layout.rowY[row + 1])) {
                break;
            }
        }
        // E.g. y 80 lies in band 3 (70 to 102), giving row 5, rowY 134 and, for a 13-high shot,
        // targetY 121.
        row = (row / 3) * 3 + 2;
        targetY = Layout.rowY[row] - height;
        setPosition(x, y);
        setVelocityX(vx);
        setVelocityY(vy);
        setActive(true);
        setDying(false);

        // Glider has no branch here, so its shots are fired without a sound.
        if (type == Crate.class) {
            GameRegistry.getSoundPlayer().playMonkeyShoot();
        } else if (type == Scorpion.class) {
            GameRegistry.getSoundPlayer().playSnakeShoot();
        } else if (type == Fairy.class) {
            GameRegistry.getSoundPlayer().playSorcererShoot();
        } else if (type == Droid.class) {
            GameRegistry.getSoundPlayer().playScorpionShoot();
        }
    }

    public final void update(float delta) {
        if (isActive()) {
            setPosition(getX() + getVelocityX() * delta, getY() + getVelocityY() * delta);
            float x = getX();
            float y = getY();
            // Deactivates past either side limit, on reaching its floor, or when it leaves
            // the camera's view. The catch test below still runs in that same frame.
            boolean outOfBounds = x < 32.0f || x >= maxX || y >= targetY || !camera.a(this);
            if (outOfBounds) {
                setActive(false);
                setDying(true);
            }
            boolean caught = false;
            if (!player.isDying() && player.isMoving()) {
                float left = getX();
                float top = getY();
                float right = left + width;
                float bottom = top + height;
                float playerLeft = player.getPosX();
                float playerTop = player.getPosY();
                float playerRight = playerLeft + 33.0f;
                float playerBottom = playerTop + 32.0f;
                if (((playerLeft >= left && playerLeft <= right) || (playerRight >= left && playerRight <= right) || (playerLeft < left && playerRight > right))
                        && ((playerTop >= top && playerTop <= bottom) || (playerBottom >= top && playerBottom <= bottom) || (playerTop < top && playerBottom > bottom))) {
                    caught = true;
                }
            }
            if (caught) {
                // A spawn touching the moving player starts its death but is not itself
                // deactivated here.
                player.startDying();
            }
        }
    }

    public final Class getType() {
        return type;
    }
}
