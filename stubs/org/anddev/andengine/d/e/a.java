// Stand-in for the game's 2D engine: renders nothing, an animated sprite: one tile of a tiled region at a time.
package org.anddev.andengine.d.e;

public class a extends b {
    private final int tileCount;
    private int frame;
    private boolean animating;
    private long[] durations;
    private int first;
    private int count;
    private int step;
    private int index;
    private int loopsLeft;
    private double elapsedMs;

    public a(float x, float y, org.anddev.andengine.opengl.c.b.d region) {
        super(x, y, region, region.tileWidth(), region.tileHeight());
        tileCount = region.tileCount();
    }

    public boolean a() {
        return animating;
    }

    public void b() {
        animating = false;
    }

    public void c(int frame) {
        this.frame = frame;
    }

    public int L() {
        return frame;
    }

    public void a(long frameMs, boolean loop) {
        a(frameMs, 0, tileCount - 1, loop);
    }

    public void a(long frameMs, int first, int last, boolean loop) {
        long[] d = new long[Math.abs(last - first) + 1];
        java.util.Arrays.fill(d, frameMs);
        start(d, first, last, loop ? -1 : 0);
    }

    /** loopCount 0 plays once, -1 forever, n repeats n more times. */
    public void a(long[] frameMs, int loopCount) {
        start(frameMs, 0, frameMs.length - 1, loopCount);
    }

    public void a(long[] frameMs, int first, int last) {
        start(frameMs, first, last, -1);
    }

    private void start(long[] d, int first, int last, int loops) {
        durations = d;
        this.first = first;
        count = Math.abs(last - first) + 1;
        step = last >= first ? 1 : -1;
        index = 0;
        loopsLeft = loops;
        elapsedMs = 0;
        frame = first;
        animating = true;
    }

    @Override
    protected void advanceShape(float seconds) {
        if (!animating) {
            return;
        }
        elapsedMs += seconds * 1000.0;
        while (animating && elapsedMs >= Math.max(1, durations[index])) {
            elapsedMs -= Math.max(1, durations[index]);
            index++;
            if (index >= count) {
                if (loopsLeft == 0) {
                    index = count - 1;
                    animating = false;
                } else {
                    if (loopsLeft > 0) {
                        loopsLeft--;
                    }
                    index = 0;
                }
            }
            frame = first + step * index;
        }
    }
}
