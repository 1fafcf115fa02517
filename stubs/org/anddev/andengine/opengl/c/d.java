// Stand-in for the game's 2D engine: renders nothing, the texture manager: the set of loaded textures.
package org.anddev.andengine.opengl.c;

import java.util.LinkedHashSet;
import java.util.Set;

public class d {
    private final Set<a_2> loaded = new LinkedHashSet<>();

    public void a(a_2... textures) {
        for (a_2 t : textures) {
            loaded.add(t);
        }
    }

    public void a(a_2 texture) {
        loaded.remove(texture);
    }
}
