/*
 * A pooled bouncing pickup. launch finds the floor of the row group that holds y and sends the
 * pickup sideways at 50 and toward that floor at 25. update moves it and reverses it at the side
 * walls. On reaching the floor it parks it for three seconds and then retires it, unless the
 * player touches it first and scores its scaled points.
 */
package com.zentatia.boop.game;

public class Bouncer extends Creature {
    private float floorY;
    private float pauseTimer;

    public Bouncer() {
        super(Textures.getInstance().poulet, false, 0, 43.0f, 28.0f, 25, 25);
    }

    @Override
    public final void launch(float x, float y, float dir) {
        int row;
        // Finds the row band holding y; a y beyond every band leaves row at the last index, 11.
        for (row = 0; row < Layout.rowY.length - 1; row++) {
            if ((y >= Layout.rowY[row]) && (y < Layout.rowY[row + 1])) {
                break;
            }
        }

        // Snaps to the third row of its group of three; e.g. y 150 is in band 6 (140 to 172),
        // giving row 8 and floorY 204 - 28 = 176, where 28 is this sprite's height.
        row = (row / 3) * 3 + 2;
        floorY = Layout.rowY[row] - 28.0f;

        setPosition(x, y);
        setVelocityX(dir > 0.0f ? 50.0f : -50.0f);
        setVelocityY(25.0f);
        setActive(true);
        setDying(false);

        pauseTimer = 0.0f;
    }

    @Override
    public final void update(float delta) {
        if (isActive()) {
            // check if player touches the bouncing sprinkle
            if (isTouchingPlayer()) {
                // Its points (25) are run through Wave.scaleCount, so they grow with difficulty and
                // are rounded to tens.
                int points = wave.scaleCount(this.points);
                player.addScore(points);
                numberLabels.show(getX(), getY(), points);
                setActive(false);
                setDying(true);
                stopAnimation();
            } else if (pauseTimer > 0.0f) {
                pauseTimer -= delta;
                if (pauseTimer < 0.0f) {
                    setActive(false);
                    setDying(true);
                }
            } else {
                float prevX = getX();
                float newX = getX() + getVelocityX() * delta;
                float newY = getY() + getVelocityY() * delta;

                setPosition(newX, newY);

                if (isAtEdge()) {
                    // Keeps the new y but restores the previous x before reversing, so it does not
                    // stay past the wall.
                    setPosition(prevX, newY);
                    setVelocityX(-getVelocityX());
                }

                // Any step that would pass the floor is snapped onto it, so it never sinks below
                // floorY.
                if (newY > floorY) {
                    setPosition(getX(), floorY);

                    pauseTimer = 3.0f;
                }
            }
        }
    }

    @Override
    protected final void onRemove() {
    }
}
