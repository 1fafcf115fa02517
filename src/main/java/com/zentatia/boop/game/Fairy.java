/*
 * Wanders one lane: it appears at a random x on lane 2, 5, 8 or 11, then picks a random action
 * each time an animation ends. state holds the phase (1 appearing, 2 hovering, 3 walking, 4
 * vanishing) and type holds the walk direction, 1, -1 or 0. A touch kills the player except while
 * appearing or vanishing.
 */
package com.zentatia.boop.game;

public class Fairy extends Creature {

	private int state;
	private float fireCooldown;

	public Fairy() {
		super(Textures.getInstance().sorcerer, false, 0,
			  41.0F, 49.0F, 0, 0);
	}

	@Override
	public final void launch(float start, float unused, float unused2) {
		float startX = 32.0F;
		// startX falls in [32, 813), so with width 41 the sprite stays inside the 864 edge.
		startX += 781.0F * RandomSource.random.nextFloat();
		final float startY = Layout.rowY[RandomSource.random.nextInt(4) * 3 + 2] - 49.0F;

		setPosition(startX, startY);
		setVelocityX(0.0F);
		state = 1;
		animate(200L, 22, 15, false);
		setVisible(true);
		setDying(false);
	}

	@Override
	public final void update(float time) {
		if (isVisible()) {
			if (!isAnimating()) {
				if (state == 4) {
					setVisible(false);
					setDying(true);
					return;
				}
				// One roll per finished animation: below 0.05 vanish (5%), below 0.8 walk on
				// (75%), below 0.9 turn (10%), else hover (10%).
				double chance = RandomSource.random.nextDouble();
				if (chance < 0.05) {
					// Die
					setVelocityX(0.0F);
					animate(200L, 15, 22, false);
					state = 4;
				} else if (chance < 0.8) {
					// Go one way
					if (type == 0) {
						// type is 0 after a hover, so a random direction is picked here.
						type = RandomSource.random.nextInt(2) == 1 ? 1 : -1;
					}
					setVelocityX(type * 50.0F * wave.getSpeed());
					animate(200L, 9, 14, false);
					state = 3;
				} else if (chance < 0.9) {
					// Go the other way, or turn back
					if (type == 0) {
						type = RandomSource.random.nextInt(2) == 1 ? 1 : -1;
					} else {
						type = -type;
					}
					setVelocityX(type * 50.0F * wave.getSpeed());
					animate(200L, 9, 14, false);
					state = 3;
				} else {
					// Hover in place
					type = 0;
					setVelocityX(0.0F);
					animate(250L, 0, 8, false);
					state = 2;
				}
			}

			setPosition(getX() + getVelocityX() * time, getY());

			// At either edge x is clamped and the direction reversed; a hover keeps type 0, so
			// velocity stays 0.
			if (getX() < 32.0F) {
				setPosition(32.0F, getY());
				type = -type;
				setVelocityX(type * 50.0F * wave.getSpeed());
			} else if (getX() >= 864.0F - width) {
				setPosition(864.0F - width, getY());
				type = -type;
				setVelocityX(type * 50.0F * wave.getSpeed());
			}

			final Boundary thrownBall = findOverlappingBall();
			// The ball is used up, but the fairy survives and no score is added.
			if (thrownBall != null) {
				thrownBall.setVisible(false);
				thrownBall.setDying(true);
			}

			if (isTouchingPlayer() &&
			    state != 1 && state != 4) {
				player.startDying();
			}

			// Shoots only while walking, at most once per 0.5 of time in view.
			if (state == 3 && camera.a(this)) {
				if (fireCooldown > 0.0F) {
					fireCooldown -= time;
					if (fireCooldown < 0.0F)
						fireCooldown = 0.0F;
				} else if (wave.rollShot(Fairy.class)) {
					final float startX = getVelocityX() > 0.0F ?
							     getX() + width :
							     getX();
					final float startY = getY() + 15.0F;
					final float velX = getVelocityX() > 0.0F ?
							    getVelocityX() + 50.0F :
							    getVelocityX() - 50.0F;
					shots.spawnFor(this, startX, startY, velX, 25.0F);
					fireCooldown = 0.5F;
				}
			}
		}
	}
}
