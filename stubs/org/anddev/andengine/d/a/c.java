// Stand-in for the game's 2D engine: renders nothing, a layer: shapes in the order they were added.
package org.anddev.andengine.d.a;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final List<org.anddev.andengine.d.d.c> shapes = new ArrayList<>();

    public void a(org.anddev.andengine.d.d.c shape) {
        shapes.add(shape);
    }

    public void c() {
        // Nothing to sort: order is kept as added.
    }

    public List<org.anddev.andengine.d.d.c> shapes() {
        return shapes;
    }
}
