// Stand-in for the game's 2D engine: renders nothing, makes regions, reading each asset image's real size.
package org.anddev.andengine.opengl.c.b;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class c {
    public static b a(org.anddev.andengine.opengl.c.a_2 texture, Context context, String assetPath, int x, int y) {
        int[] size = imageSize(context, assetPath);
        // Unlike the engine's factory, which also copies the asset image into the texture at (x,
        // y), this stub only records the offsets and the image's measured size, so the texture
        // itself gains nothing.
        return new b(texture, x, y, size[0], size[1], assetPath);
    }

    public static d a(org.anddev.andengine.opengl.c.a_2 texture, Context context, String assetPath, int x, int y,
            int columns, int rows) {
        int[] size = imageSize(context, assetPath);
        return new d(texture, x, y, size[0], size[1], assetPath, columns, rows);
    }

    private static int[] imageSize(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException(path, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException(path);
        }
        return new int[] {options.outWidth, options.outHeight};
    }
}
