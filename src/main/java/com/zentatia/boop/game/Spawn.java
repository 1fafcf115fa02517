package com.zentatia.boop.game;

import com.zentatia.boop.sprite.AnimatedSprite;

/**
 * A projectile tied to one creature class. type picks the launch sound and lets SpawnList match
 * spawns to their shooter.
 */
public final class Spawn extends AnimatedSprite {
    protected float maxX;
    protected float targetY;
    private Class type;
    protected float width;
    protected float height;
    private Player hand;
    private org.anddev.andengine.c.a.b collision;

    public Spawn(org.anddev.andengine.opengl.c.b.d tex, Class kind, float w, float h) {
        super(0.0f, 0.0f, tex);
        type = kind;
        width = w;
        height = h;
        setup();
        setActive(false);
        setDying(true);
        GameRegistry.getTopLayer().a(this);
        hand = GameRegistry.getPlayer();
        collision = GameRegistry.getCamera();
    }

    public final void place(float x, float y, float vx, float vy) {
        // Same row snapping as Bouncer: targetY is the group's floor line minus this spawn's
        // height.
        maxX = 864.0f - width;
        int row;
        for (row = 0; row < Layout.rowY.length - 1; row++) {
            if ((y >= Layout.rowY[row]) && (y < Layout.rowY[row + 1])) {
                break;
            }
        }
        row = (row / 3) * 3 + 2;
        targetY = Layout.rowY[row] - height;
        setPosition(x, y);
        setVelocityX(vx);
        setVelocityY(vy);
        setActive(true);
        setDying(false);

        // Glider spawns match no branch and play no sound.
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
            // Deactivates past either side limit, on reaching its floor, or when collision.a
            // rejects it. The catch test below still runs in that same frame.
            boolean outOfBounds = x < 32.0f || x >= maxX || y >= targetY || !collision.a(this);
            if (outOfBounds) {
                setActive(false);
                setDying(true);
            }
            boolean caught = false;
            if (!hand.isDying() && hand.isMoving()) {
                float left = getX();
                float top = getY();
                float right = left + width;
                float bottom = top + height;
                float handLeft = hand.getPosX();
                float handTop = hand.getPosY();
                float handRight = handLeft + 33.0f;
                float handBottom = handTop + 32.0f;
                if (((handLeft >= left && handLeft <= right) || (handRight >= left && handRight <= right) || (handLeft < left && handRight > right))
                        && ((handTop >= top && handTop <= bottom) || (handBottom >= top && handBottom <= bottom) || (handTop < top && handBottom > bottom))) {
                    caught = true;
                }
            }
            if (caught) {
                // A spawn touching the moving hand starts the player's death but is not itself
                // deactivated here.
                hand.startDying();
            }
        }
    }

    public final Class getType() {
        return type;
    }
}
