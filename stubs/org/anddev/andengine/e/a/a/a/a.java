// Stand-in for the game's 2D engine: renders nothing, asks the device about multi-touch support.
package org.anddev.andengine.e.a.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public class a {
    public static boolean a(Context context) throws c {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }

    public static boolean b(Context context) throws c {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT);
    }
}
