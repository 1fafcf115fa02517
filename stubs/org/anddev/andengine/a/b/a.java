// Stand-in for the game's 2D engine: renders nothing, a sound loaded in the manager's SoundPool.
package org.anddev.andengine.a.b;

import android.media.SoundPool;

public class a {
    private final SoundPool pool;
    private final int soundId;
    private int streamId;
    private boolean looping;

    a(SoundPool pool, int soundId) {
        this.pool = pool;
        this.soundId = soundId;
    }

    /** Plays it. */
    public void d() {
        streamId = pool.play(soundId, 1f, 1f, 1, looping ? -1 : 0, 1f);
    }

    /** Stops the last stream. */
    public void c() {
        pool.stop(streamId);
    }

    /** Makes it loop. */
    public void e() {
        looping = true;
    }
}
