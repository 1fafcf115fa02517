/*
 * A frame-based counter sprite on the bottom layer. setValue stores a number and shows its frame,
 * increment shows the next frame without changing the stored number, and refresh shows the stored
 * one again.
 */
package com.zentatia.boop.game;

import com.zentatia.boop.sprite.AnimatedSprite;

public final class ScoreCounter extends AnimatedSprite {
    private int value;

    public ScoreCounter() {
        super(0.0f, 0.0f, Textures.getInstance().door.p());
        org.anddev.andengine.d.a.c layer = GameRegistry.getBottomLayer();
        setup();
        setDying(true);
        layer.a(this);
    }

    public final void setValue(int i) {
        value = i;
        setFrame(value);
    }

    public final void reset() {
        setValue(0);
    }

    public final void increment() {
        setFrame(value + 1);
    }

    public final void refresh() {
        setFrame(value);
    }
}
