/*
 * Extends the engine's sprite class with named methods and adds a save/load pair for one sprite's
 * state. Several setters also copy their value into a field of this class: vertical velocity,
 * alpha, colour, scale and the dying flag. save writes those fields instead of reading them back
 * from the engine. Only position, horizontal velocity, the shown flag and the frame come from
 * engine getters. load goes through the same setters, so the fields and the engine agree after a
 * restore.
 */
package com.zentatia.boop.sprite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The game's sprite: the engine's animated sprite under readable names. "Active" and "visible" are
 * both the shown flag; "dying" makes the engine skip the sprite's updates.
 */
public class AnimatedSprite extends org.anddev.andengine.d.e.a {

	/**
	 * Only setDying writes this. save stores it so that a restored sprite gets the same b(...)
	 * call it had before.
	 */
	private boolean ignoringUpdates;

	public AnimatedSprite(float x, float y, org.anddev.andengine.opengl.c.b.d region)
	{
		super(x, y, region);
	}

	/**
	 * The game moves the sprite itself, so the engine leaves its velocity alone.
	 */
	public final void setup() { F(); }

	/**
	 * setActive and setVisible reach the same a(boolean), and isActive and isVisible the same
	 * a_(). So save's one isVisible boolean also restores isActive.
	 */
	public final void setActive(boolean active) { a(active); }

	public final boolean isActive() { return a_(); }

	public final void setVisible(boolean visible) { a(visible); }

	public final boolean isVisible() { return a_(); }

	public final void setDying(boolean ignoreUpdates)
	{
		ignoringUpdates = ignoreUpdates;
		b(ignoreUpdates);
	}

	public final void setPosition(float x, float y) { c(x, y); }

	public final float getX() { return t(); }

	public final float getY() { return u(); }

	public final float[] getPosition() { return new float[] { t(), u() }; }

	public final void setVelocityX(float vx) { e(vx); }

	/**
	 * getVelocityY returns this copy, not an engine value. A call to f() that bypasses
	 * setVelocityY therefore leaves getVelocityY and save with the old number.
	 */
	public final void setVelocityY(float vy) { f(vy); velocityY = vy; }

	public final float getVelocityX() { return v(); }

	public final float getVelocityY() { return velocityY; }

	public final void setFrame(int frame) { c(frame); }

	public final int getCurrentFrame() { return L(); }

	public final void animate(long frameMs, boolean loop) { a(frameMs, loop); }

	public final void animate(long frameMs, int first, int last, boolean loop) { a(frameMs, first, last, loop); }

	public final void stopAnimation() { b(); }

	public final boolean isAnimating() { return a(); }

	public final void setAlpha(float alpha) { d(alpha); this.alpha = alpha; }

	public final void setColor(float r, float g, float b) { b(r, g, b); red = r; green = g; blue = b; }

	public final void setScale(float scale) { g(scale); this.scale = scale; }

	private float velocityY;
	/**
	 * With these defaults, a sprite never given a colour, alpha or scale saves as 1, 1, 1 with
	 * alpha 1 and scale 1.
	 */
	private float alpha = 1f;
	private float red = 1f;
	private float green = 1f;
	private float blue = 1f;
	private float scale = 1f;

	/**
	 * Reads what save writes, in the same order.
	 */
	public void load(DataInputStream in) throws IOException
	{
		// Java evaluates arguments left to right, so the first float read becomes x and the second
		// y, matching save. The three colour floats likewise arrive as red, green, blue.
		setPosition(in.readFloat(), in.readFloat());
		setVelocityX(in.readFloat());
		setVelocityY(in.readFloat());
		// The stream has no field markers. Reordering any read here shifts every later value, so
		// this order must match the write order in save exactly.
		setVisible(in.readBoolean());
		setDying(in.readBoolean());
		setFrame(in.readInt());
		setAlpha(in.readFloat());
		setColor(in.readFloat(), in.readFloat(), in.readFloat());
		setScale(in.readFloat());
	}

	public void save(DataOutputStream out) throws IOException
	{
		out.writeFloat(getX());
		out.writeFloat(getY());
		out.writeFloat(getVelocityX());
		out.writeFloat(velocityY);
		out.writeBoolean(isVisible());
		out.writeBoolean(ignoringUpdates);
		out.writeInt(getCurrentFrame());
		out.writeFloat(alpha);
		out.writeFloat(red);
		out.writeFloat(green);
		out.writeFloat(blue);
		out.writeFloat(scale);
	}
}
