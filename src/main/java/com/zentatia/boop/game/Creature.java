/*
 * Base for the pooled creatures. The constructor prepares the sheet, records the hit box and point
 * values, starts the creature idle on the top layer, and caches shared game objects from
 * GameRegistry. Subclasses implement launch and update. They use isTouchingPlayer and
 * findOverlappingBall for collisions and isAtEdge for the side walls. kill begins a half-second
 * fade that advanceTimer plays out.
 */
package com.zentatia.boop.game;

import com.zentatia.boop.sprite.AnimatedSprite;

public abstract class Creature extends AnimatedSprite {
    /**
     * Variant id; Wave.findIdle treats 0 as matching any requested variant.
     */
    protected int type;
    protected float width;
    protected float height;
    protected int points;
    /**
     * Used instead of points when Wave.pointsFor finds this class weighted at the current level.
     */
    protected int weightedPoints;
    protected float maxX;
    /**
     * Fade countdown, set to 0.5 by kill and drained by advanceTimer.
     */
    protected float timer;
    /**
     * Set true by kill; Chaser checks it to run the fade instead of its normal behaviour.
     */
    protected boolean dying;
    protected Player player;
    protected Boundary[] balls;
    protected Wave wave;
    protected SpawnList shots;
    protected org.anddev.andengine.c.a.b camera;
    protected SoundPlayer soundPlayer;
    protected NumberLabelPool numberLabels;

    public Creature(org.anddev.andengine.opengl.c.b.d sheet, boolean flip, int type, float w, float h, int points, int weightedPoints) {
        super(0.0f, 0.0f, prepareTexture(sheet, flip));
        this.type = type;
        width = w;
        height = h;
        this.points = points;
        this.weightedPoints = weightedPoints;
        // Right limit for isAtEdge, so the box's right side stops at 864; e.g. width 43 gives 821.
        maxX = 864.0f - w;
        setup();
        // Starts inactive, so the pools see it as free until launch.
        setActive(false);
        setDying(true);
        GameRegistry.getTopLayer().a(this);
        // These are fetched at construction, so the player, ball pool, wave, spawn list and the
        // others must already be registered before any creature is built.
        player = GameRegistry.getPlayer();
        balls = GameRegistry.getBallPool().getBalls();
        wave = GameRegistry.getWave();
        shots = GameRegistry.getSpawnList();
        camera = GameRegistry.getCamera();
        soundPlayer = GameRegistry.getSoundPlayer();
        numberLabels = GameRegistry.getNumberLabels();
    }

    // copies the sheet, mirrored when requested
    private static org.anddev.andengine.opengl.c.b.d prepareTexture(org.anddev.andengine.opengl.c.b.d sheet, boolean flip) {
        org.anddev.andengine.opengl.c.b.d clone = sheet.p();
        if (flip) {
            clone.g();
        }
        return clone;
    }

    public abstract void launch(float x, float y, float dir);

    public abstract void update(float delta);

    /**
     * Drains the timer, hides the creature once it goes below zero, and otherwise shrinks and
     * darkens it in proportion.
     */
    protected void advanceTimer(float delta) {
        timer -= delta;
        if (timer < 0.0f) {
            setActive(false);
            setDying(true);
        } else {
            // fade runs from 1 toward 0 over kill's 0.5 s; e.g. timer 0.25 gives scale 0.5 and
            // half-brightness colour.
            float fade = timer / 0.5f;
            setScale(fade);
            setColor(fade, fade, fade);
        }
    }

    /**
     * Removal hook called first by kill; subclasses may override it, as Chaser and Bouncer do.
     */
    protected void onRemove() {
        soundPlayer.playDestroyMonster();
    }

    public final float getBoxWidth() {
        return width;
    }

    public final float getBoxHeight() {
        return height;
    }

    public final int getType() {
        return type;
    }

    /**
     * The player is treated as a 33 x 32 box. Hits count only while it is moving and not dying, and
     * touching edges count as overlap.
     */
    protected final boolean isTouchingPlayer() {
        boolean hit = false;
        if (!player.isDying()) {
            if (player.isMoving()) {
                float left = getX();
                float top = getY();
                float right = left + width;
                float bottom = top + height;
                float playerLeft = player.getPosX();
                float playerTop = player.getPosY();
                float playerRight = playerLeft + 33.0f;
                float playerBottom = playerTop + 32.0f;
                // On each axis the boxes overlap if the player's near edge is inside, its far edge
                // is inside, or it spans the whole creature.
                if (((playerLeft >= left && playerLeft <= right) || (playerRight >= left && playerRight <= right) || (playerLeft < left && playerRight > right))
                        && ((playerTop >= top && playerTop <= bottom) || (playerBottom >= top && playerBottom <= bottom) || (playerTop < top && playerBottom > bottom))) {
                    hit = true;
                }
            }
        }
        return hit;
    }

    protected final Boundary findOverlappingBall() {
        float left = getX();
        float top = getY();
        float right = left + width;
        float bottom = top + height;
        // Scans all five pool slots in order and returns the first active ball whose 17 x 17 box
        // overlaps this one, touching edges included, or null.
        for (int i = 0; i < 5; i++) {
            Boundary ball = balls[i];
            if (ball.isActive()) {
                float ballLeft = ball.getX();
                float ballTop = ball.getY();
                float ballRight = ballLeft + 17.0f;
                float ballBottom = ballTop + 17.0f;
                if (((ballLeft >= left && ballLeft <= right) || (ballRight >= left && ballRight <= right) || (ballLeft < left && ballRight > right))
                        && ((ballTop >= top && ballTop <= bottom) || (ballBottom >= top && ballBottom <= bottom) || (ballTop < top && ballBottom > bottom))) {
                    return ball;
                }
            }
        }
        return null;
    }

    protected final boolean isAtEdge() {
        float x = getX();
        // The left wall is fixed at 32; the right limit depends on the width.
        return x < 32.0f || x >= maxX;
    }

    /**
     * Runs the removal hook and starts a 0.5 s fade; the creature stays active until advanceTimer
     * takes the timer below zero.
     */
    protected final void kill() {
        onRemove();
        dying = true;
        timer = 0.5f;
    }
}
