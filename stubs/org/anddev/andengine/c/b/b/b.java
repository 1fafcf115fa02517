// Stand-in for the game's 2D engine: renders nothing, a timer that calls back after a number of seconds.
package org.anddev.andengine.c.b.b;

public class b implements org.anddev.andengine.c.b.a_2 {
    private final float seconds;
    private final boolean autoReset;
    private final a callback;
    private float elapsed;
    private boolean done;

    public b(float seconds, boolean autoReset, a callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void a_(float secondsElapsed) {
        if (done) {
            return;
        }
        elapsed += secondsElapsed;
        if (elapsed >= seconds) {
            if (autoReset) {
                elapsed -= seconds;
            } else {
                done = true;
            }
            callback.a(this);
        }
    }

    /** Resets the timer: counts from 0 and fires again. */
    public void a() {
        elapsed = 0;
        done = false;
    }
}
