package com.zentatia.boop.game;

public class Chaser extends Creature {
    private boolean armed;
    private float lifeTimer;

    public Chaser() {
        super(Textures.getInstance().coffre, false, 0, 62.0f, 47.0f, 500, 500);
    }

    @Override
    public final void launch(float x, float y, float dir) {
        // pick a random row that's different from the player's current row group
        int rowIndex;
        // rowIndex is one of 2, 5, 8, 11, the bottom row of each three-row group. It is retried
        // while it falls in the player's group, e.g. lane 4 is group 1, so 5 is rejected.
        do {
            rowIndex = RandomSource.random.nextInt(4) * 3 + 2;
        } while (player.getLane() / 3 == rowIndex / 3);

        // random X position within screen bounds
        float leftMargin = 76.0f;
        // With the chaser width of 62 this is 864 - 62 - 120 = 682, so spawnX falls in [76, 758).
        float range = 864.0f - width - 32.0f - 88.0f;
        float spawnX = leftMargin + RandomSource.random.nextFloat() * range;
        // Subtracting height puts the chaser's bottom edge on the chosen row line.
        float spawnY = Layout.rowY[rowIndex] - height;

        // reset state
        setPosition(spawnX, spawnY);
        setScale(1.0f);
        setColor(1.0f, 1.0f, 1.0f);
        setActive(true);
        setDying(true);

        stopAnimation();
        setFrame(0);

        lifeTimer = 30.0f;
        dying = false;
        armed = false;
    }

    @Override
    public final void update(float delta) {
        if (isActive()) {
            if (dying) {
                super.advanceTimer(delta);
            } else {
                // when the timer runs out, the chaser fades away
                lifeTimer -= delta;
                if (lifeTimer < 0.0f) {
                    kill();
                } else if (armed) {
                    // animation finished: drop a treasure beside the chaser
                    if (!isAnimating()) {
                        int level = wave.getLevel();
                        // Example: level 5 gives 5 - 3 + 1 = 3, and level 0 gives -2. findIdle
                        // also accepts a treasure whose type is 0.
                        int treasureNumber = level % 12 - 3 + 1;
                        Treasure t = (Treasure) wave.findIdle(Treasure.class, treasureNumber);

                        // With no idle treasure the chaser stays armed and retries every frame
                        // until lifeTimer runs out.
                        if (t != null) {
                            // The treasure drops on the side away from the player: 62 (the chaser
                            // width) to the right, or 44 to the left.
                            boolean playerLeft = player.getPosX() < getX();

                            float tx;
                            if (playerLeft) {
                                tx = getX() + 62.0f;
                            } else {
                                tx = getX() - 44.0f;
                            }
                            float ty = getY() + 47.0f - 44.0f;

                            t.launch(tx, ty, 0.0f);

                            kill();

                            // Locks the wave so no further Chaser is launched until Wave.reset
                            // clears it.
                            wave.lock();

                        }
                    }
                } else {
                    // unarmed: check if the player bumps into us to trigger the treasure throw
                    if (isTouchingPlayer() && !player.isDying()) {
                        armed = true;
                        animate(200L, false);
                        setDying(false);
                    }
                }
            }
        }
    }

    @Override
    protected final void advanceTimer(float delta) {
        super.advanceTimer(delta);
    }

    /**
     * Plays the fairy sound instead of the default destroy-monster sound.
     */
    @Override
    protected final void onRemove() {
        soundPlayer.playFairy();
    }
}
