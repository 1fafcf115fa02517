// Stand-in for the game's 2D engine: renders nothing, loads sounds from assets, through a copy in the cache folder.
package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b {
    public static a a(c manager, Context context, String assetPath) throws IOException {
        File file = new File(context.getCacheDir(), assetPath);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath);
                OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return new a(manager.pool, manager.pool.load(file.getPath(), 1));
    }
}
