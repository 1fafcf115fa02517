// Stand-in for the game's 2D engine: renders nothing, the sound manager: one SoundPool for the game's sounds.
package org.anddev.andengine.a.b;

import android.media.AudioAttributes;
import android.media.SoundPool;

public class c {
    public final SoundPool pool;

    public c() {
        pool = new SoundPool.Builder()
                .setMaxStreams(8)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    /** Releases the pool. */
    public void b() {
        pool.release();
    }
}
