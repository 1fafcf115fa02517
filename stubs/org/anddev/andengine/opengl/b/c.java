// Stand-in for the game's 2D engine: renders nothing, the font manager: keeps the loaded fonts.
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c {
    private final List<a> fonts = new ArrayList<>();

    public void a(a... fonts) {
        this.fonts.addAll(Arrays.asList(fonts));
    }
}
