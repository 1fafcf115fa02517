/*
 * Drives the player each frame from GameInput. A flash waits for the first input. After that the
 * player turns between facing left (body frame 0) and right (frame 8), hops sideways, fires balls,
 * and moves between rows of Layout.rowY by ladders or single steps. Dying and winning each fade
 * the sprites over a 1.0 timer before calling back into the game. Body, legs and shadow share
 * posX/posY, and the code swaps which one shows. save and load keep the state in one fixed order.
 */
package com.zentatia.boop.game;

import com.zentatia.boop.sprite.AnimatedSprite;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Player {

	private float posX;
	private float posY;
	private float hopSpeed;
	private boolean movingLeft;
	private boolean movingRight;
	/**
	 * Set by skipNextTurn; the next update with fire held clears it instead of launching a ball.
	 */
	private boolean skipTurn;

	/**
	 * Index into Layout.rowY, kept in 0..10. Arriving on 1, 4, 7 or 10 shows the body. Lanes 0, 3,
	 * 6 and 9 are one up-press from those, and ladders join 1 with 3, 4 with 6, and 7 with 9.
	 */
	private int lane;
	/**
	 * atLane is false while posY is still moving toward rowY[lane]; climbing marks a ladder move
	 * and blocks sideways hops until arrival.
	 */
	private boolean atLane;
	private boolean climbing;
	private boolean dying;
	private float deathTimer;

	private boolean winning;
	private float winTimer;

	private int score = 0;
	private int lives = 4;
	private BallPool balls;
	private Level level;
	private GameInput inputs;
	private AnimatedSprite spriteBody;
	private AnimatedSprite spriteLegs;
	private AnimatedSprite spriteShadow;
	private AnimatedSprite spriteFlash;
	private boolean flySoundPlaying;

	public Player() {
		balls = GameRegistry.getBallPool();
		level = GameRegistry.getBackground();
		inputs = GameRegistry.getInput();
		spriteBody = new AnimatedSprite(0.0F, 0.0F, Textures.getInstance().droidDown);
		spriteLegs = new AnimatedSprite(0.0F, 0.0F, Textures.getInstance().droidUp);
		spriteShadow = new AnimatedSprite(0.0F, 0.0F, Textures.getInstance().droidFlying);
		spriteFlash = new AnimatedSprite(0.0F, 0.0F, Textures.getInstance().droidBirth);
		spriteBody.setup();
		spriteLegs.setup();
		spriteShadow.setup();
		spriteFlash.setup();
		GameRegistry.getTopLayer().a(spriteBody);
		GameRegistry.getTopLayer().a(spriteLegs);
		GameRegistry.getTopLayer().a(spriteShadow);
		GameRegistry.getTopLayer().a(spriteFlash);
		GameRegistry.getCamera().a((org.anddev.andengine.d.d.b) spriteBody);

		flySoundPlaying = false;
	}

	/**
	 * flySoundPlaying records that the fly sound was started, so stop is issued only once and
	 * playFly is not repeated while flying.
	 */
	public final void stopFlySound() {
		if (flySoundPlaying) {
			GameRegistry.getSoundPlayer().stopFly();
			flySoundPlaying = false;
		}
	}

	public final void update(float time) {
		// While the flash shows, any input hides it and shows the body. All inputs are cleared, so
		// that press does not also fire or move.
		if (spriteFlash.isVisible()) {
			if (inputs.fire || inputs.left || inputs.right || inputs.down || inputs.up) {
				spriteFlash.setVisible(false);
				spriteBody.setVisible(true);
				inputs.up = inputs.down = inputs.left = inputs.right = inputs.fire = false;
			}
			return;
		}

		// After death or victory hides body, legs and shadow, updates return here, so the end of
		// each fade runs only once.
		if (!isMoving()) {
			return;
		}

		if (dying) {
			// If dying...
			deathTimer -= time;
			if (deathTimer < 0.0F) {
				spriteBody.setVisible(false);
				spriteLegs.setVisible(false);
				spriteShadow.setVisible(false);
				spriteShadow.stopAnimation();
				lives--;
				GameRegistry.getGame().onPlayerDeath();
			} else {
				// alpha follows deathTimer down from 1.0. With time 0.25 per update it goes 0.75,
				// 0.5, 0.25, 0.0, and the fifth update drops below 0 and ends the fade.
				float alpha = deathTimer / 1.0F;
				spriteBody.setAlpha(alpha);
				spriteBody.setColor(alpha, alpha, alpha);
				spriteLegs.setAlpha(alpha);
				spriteLegs.setColor(alpha, alpha, alpha);
				spriteShadow.setAlpha(alpha);
				spriteShadow.setColor(alpha, alpha, alpha);
			}
		} else if (winning) {
			// If we won...
			winTimer -= time;
			if (winTimer < 0.0F) {
				spriteBody.setVisible(false);
				spriteLegs.setVisible(false);
				spriteShadow.setVisible(false);
				spriteShadow.stopAnimation();
				// Same fade as dying, but lives is left alone.
				GameRegistry.getGame().onLevelComplete();
			} else {
				float alpha = winTimer / 1.0F;
				spriteBody.setAlpha(alpha);
				spriteBody.setColor(alpha, alpha, alpha);
				spriteLegs.setAlpha(alpha);
				spriteLegs.setColor(alpha, alpha, alpha);
				spriteShadow.setAlpha(alpha);
				spriteShadow.setColor(alpha, alpha, alpha);
			}
		} else {
			if (inputs.fire) {
				if (skipTurn) {
					skipTurn = false;
				} else {
					// Only a body resting on frame 0 or 8 launches, leftward (-1) or rightward
					// (1); during a turn animation fire does nothing.
					switch (spriteBody.getCurrentFrame()) {
						case 0: balls.launch(posX, posY, -1); break;
						case 8: balls.launch(posX, posY, 1); break;
					}
				}
			}
			if (inputs.left) {
				final int frame = spriteBody.getCurrentFrame();
				// A left press, when not already turning left, stops any hop and starts a turn
				// from the current frame down to 0. Once frame 0 is reached, holding left hops at
				// -75. Touch input is cleared, so one tap only turns.
				if (!movingLeft && frame > 0) {
					movingLeft = true;
					movingRight = false;
					hopSpeed = 0.0F;
					spriteBody.animate(50L, frame, 0, false);
					spriteLegs.animate(50L, frame, 0, false);
					if (spriteShadow.isVisible()) {
						spriteShadow.setVisible(false);
						spriteShadow.stopAnimation();
						spriteLegs.setVisible(true);
					}
					if (inputs.isTouchControl())
						inputs.clearHorizontal();
				} else if (frame == 0) {
					hopSpeed = -75.0F;
				}
			} else if (inputs.right) {
				final int frame = spriteBody.getCurrentFrame();
				// Mirror of the left case toward frame 8, hopping at +75.
				if (!movingRight && frame < 8) {
					movingLeft = false;
					movingRight = true;
					hopSpeed = 0.0F;
					spriteBody.animate(50L, frame, 8, false);
					spriteLegs.animate(50L, frame, 8, false);
					if (spriteShadow.isVisible()) {
						spriteShadow.setVisible(false);
						spriteShadow.stopAnimation();
						spriteLegs.setVisible(true);
					}
					if (inputs.isTouchControl())
						inputs.clearHorizontal();
				} else if (frame == 8) {
					hopSpeed = 75.0F;
				}
			} else {
				hopSpeed = 0.0F;
			}

			if (inputs.down) {
				// From a row, lanes 1, 4 and 7 need a ladder under posX/posY; they then move two
				// lanes as a climb and bump that ladder's counter. Lane 10 and a row with no
				// ladder stay put, and the other lanes step one down.
				downMove: {
					if (atLane) {
						if (lane != 10) {
							if (lane == 1 || lane == 4 || lane == 7) {
								ScoreCounter ladder = level.findCounterBelow(posX, posY);
								if (ladder == null) {
									// Nothing to do, since we are at the
									// ladder row with no ladder
									break downMove;
								} else {
									// We found a ladder!
									lane += 2;
									atLane = false;
									climbing = true;
									ladder.increment();
								}
							} else {
								lane++;
								atLane = false;
							}
							spriteLegs.setVisible(true);
							spriteBody.setVisible(false);
							spriteShadow.setVisible(false);
							spriteShadow.stopAnimation();
							if (!flySoundPlaying) {
								GameRegistry.getSoundPlayer().playFly();
								flySoundPlaying = true;
							}
						}
					} else if (!(Layout.rowY[lane] > posY)) {
						if (lane == 0 || lane == 3 ||
						    lane == 6 || lane == 9) {
							lane++;
						} else {
							lane += 2;
						}
						atLane = false;
						spriteLegs.setVisible(true);
						spriteBody.setVisible(false);
						spriteShadow.setVisible(false);
						spriteShadow.stopAnimation();
						if (!flySoundPlaying) {
							GameRegistry.getSoundPlayer().playFly();
							flySoundPlaying = true;
						}
					}
				}
				// Vertical input is cleared once handled, so each press moves at most one lane or
				// makes one reversal.
				inputs.clearVertical();
			} else if (inputs.up) {
				// Mirror of down: lanes 3, 6 and 9 climb up two lanes if findCounter finds a
				// ladder, lane 0 stays, and other lanes step one up. Pressed mid-move, it undoes a
				// move toward larger y.
				upMove: {
					if (atLane) {
						if (lane != 0) {
							if (lane == 3 || lane == 6 || lane == 9) {
								ScoreCounter ladder = level.findCounter(posX, posY);
								if (ladder == null) {
									// Nothing to do, since we are at the
									// ladder row with no ladder
									break upMove;
								} else {
									// We found a ladder!
									lane -= 2;
									atLane = false;
									climbing = true;
									ladder.increment();
								}
							} else {
								lane--;
								atLane = false;
							}
							spriteLegs.setVisible(true);
							spriteBody.setVisible(false);
							spriteShadow.setVisible(false);
							spriteShadow.stopAnimation();
							if (!flySoundPlaying) {
								GameRegistry.getSoundPlayer().playFly();
								flySoundPlaying = true;
							}
						}
					} else if (!(Layout.rowY[lane] < posY)) {
						if (lane == 1 || lane == 4 ||
						    lane == 7 || lane == 10) {
							lane--;
						} else {
							lane -= 2;
						}
						atLane = false;
						spriteLegs.setVisible(true);
						spriteBody.setVisible(false);
						spriteShadow.setVisible(false);
						spriteShadow.stopAnimation();
						if (!flySoundPlaying) {
							GameRegistry.getSoundPlayer().playFly();
							flySoundPlaying = true;
						}
					}
				}
				inputs.clearVertical();
			}

			if (hopSpeed != 0.0F) {
				if (climbing) {
					hopSpeed = 0;
				} else {
					// Hops stop at the 32 and 831 bounds; climbing cancels them.
					posX += hopSpeed * time;
					if (posX < 32.0F) {
						posX = 32.0F;
						hopSpeed = 0;
					} else if (posX > 831.0F) {
						posX = 831.0F;
						hopSpeed = 0;
					}
					spriteBody.setPosition(posX, posY);
					spriteLegs.setPosition(posX, posY);
					spriteShadow.setPosition(posX, posY);
				}
			}

			if (!atLane) {
				// posY moves 75 per unit of time toward rowY[lane] and snaps to it on arrival.
				// Arriving ends any climb and calls refreshCounters; lanes 1, 4, 7 and 10 also
				// bring back the body and stop the fly sound. Example: posY 100, target 90, time
				// 0.2 gives 85, which snaps to 90.
				if (Layout.rowY[lane] < posY) {
					posY -= 75.0F * time;
					if (posY <= Layout.rowY[lane]) {
						posY = Layout.rowY[lane];
						atLane = true;
						climbing = false;
						level.refreshCounters();
						if (lane == 1 || lane == 4 ||
						    lane == 7 || lane == 10) {
							spriteBody.setVisible(true);
							spriteLegs.setVisible(false);
							spriteShadow.setVisible(false);
							spriteShadow.stopAnimation();
							if (flySoundPlaying) {
								GameRegistry.getSoundPlayer().stopFly();
								flySoundPlaying = false;
							}
						}
					}
					spriteBody.setPosition(posX, posY);
					spriteLegs.setPosition(posX, posY);
					spriteShadow.setPosition(posX, posY);
				} else {
					posY += 75.0F * time;
					if (posY >= Layout.rowY[lane]) {
						posY = Layout.rowY[lane];
						atLane = true;
						climbing = false;
						level.refreshCounters();
						if (lane == 1 || lane == 4 ||
						    lane == 7 || lane == 10) {
							spriteBody.setVisible(true);
							spriteLegs.setVisible(false);
							spriteShadow.setVisible(false);
							spriteShadow.stopAnimation();
							if (flySoundPlaying) {
								GameRegistry.getSoundPlayer().stopFly();
								flySoundPlaying = false;
							}
						}
					}
					spriteBody.setPosition(posX, posY);
					spriteLegs.setPosition(posX, posY);
					spriteShadow.setPosition(posX, posY);
				}
			}

			// Once the legs stop animating, the shadow takes over, looping frames 0–3 if the legs
			// ended on frame 0 and 4–7 otherwise. A vertical move shows the legs without animating
			// them, so this switch happens in the same update unless a turn is still running.
			if (spriteLegs.isVisible() && !spriteLegs.isAnimating()) {
				spriteLegs.setVisible(false);
				spriteShadow.setVisible(true);
				if (spriteLegs.getCurrentFrame() == 0) {
					spriteShadow.animate(200L, 0, 3, true);
				} else {
					spriteShadow.animate(200L, 4, 7, true);
				}
			}
		}
	}

	public final void addScore(int points) {
		score += points;
	}

	/**
	 * Reads in exactly the order save writes; flySoundPlaying is not stored. The camera is moved
	 * to the restored body position.
	 */
	public final void load(DataInputStream input) throws IOException {
		score = input.readInt();
		lives = input.readInt();
		posX = input.readFloat();
		posY = input.readFloat();
		hopSpeed = input.readFloat();
		movingLeft = input.readBoolean();
		movingRight = input.readBoolean();
		skipTurn = input.readBoolean();
		lane = input.readInt();
		atLane = input.readBoolean();
		climbing = input.readBoolean();
		dying = input.readBoolean();
		deathTimer = input.readFloat();
		winning = input.readBoolean();
		winTimer = input.readFloat();
		spriteFlash.load(input);
		spriteBody.load(input);
		spriteShadow.load(input);
		spriteLegs.load(input);
		float[] vecPos = spriteBody.getPosition();
		GameRegistry.getCamera().setCameraPosition(vecPos[0], vecPos[1]);
	}

	public final void save(DataOutputStream output) throws IOException {
		output.writeInt(score);
		output.writeInt(lives);
		output.writeFloat(posX);
		output.writeFloat(posY);
		output.writeFloat(hopSpeed);
		output.writeBoolean(movingLeft);
		output.writeBoolean(movingRight);
		output.writeBoolean(skipTurn);
		output.writeInt(lane);
		output.writeBoolean(atLane);
		output.writeBoolean(climbing);
		output.writeBoolean(dying);
		output.writeFloat(deathTimer);
		output.writeBoolean(winning);
		output.writeFloat(winTimer);
		spriteFlash.save(output);
		spriteBody.save(output);
		spriteShadow.save(output);
		spriteLegs.save(output);
	}

	/**
	 * Starts on lane 1 facing right (frame 8) with the flash showing 2.5 left of and 7 above
	 * posX/posY. Score, lives and flySoundPlaying are left untouched.
	 */
	public final void reset() {
		lane = 1;
		atLane = true;
		climbing = false;
		posX = 431.5F;
		posY = 32.0F;
		hopSpeed = 0.0F;
		movingLeft = false;
		movingRight = false;
		skipTurn = false;
		spriteBody.setPosition(posX, posY);
		spriteLegs.setPosition(posX, posY);
		spriteShadow.setPosition(posX, posY);
		spriteFlash.setPosition(posX - 2.5F, posY - 7.0F);
		float[] vecPos = spriteBody.getPosition();
		GameRegistry.getCamera().setCameraPosition(vecPos[0], vecPos[1]);

		dying = false;
		winning = false;

		spriteBody.setAlpha(1.0F);
		spriteBody.setColor(1.0F, 1.0F, 1.0F);
		spriteLegs.setAlpha(1.0F);
		spriteLegs.setColor(1.0F, 1.0F, 1.0F);
		spriteShadow.setAlpha(1.0F);
		spriteShadow.setColor(1.0F, 1.0F, 1.0F);

		// Body and legs start on frame 8 but hidden; update waits on the looping flash until an
		// input arrives.
		spriteBody.setFrame(8);
		spriteBody.setVisible(false);
		spriteLegs.setFrame(8);
		spriteLegs.setVisible(false);
		spriteShadow.setVisible(false);
		spriteShadow.stopAnimation();
		spriteFlash.setVisible(true);
		spriteFlash.animate(100L, true);
	}

	public final float getPosX() {
		return posX;
	}

	public final float getPosY() {
		return posY;
	}

	public final int getLane() {
		return lane;
	}

	/**
	 * The flash is not counted, so this is false while only the flash shows and after death or
	 * victory hides the rest.
	 */
	public final boolean isMoving() {
		return spriteBody.isVisible() ||
		       spriteLegs.isVisible() ||
		       spriteShadow.isVisible();
	}

	public final boolean isFlashing() {
		return spriteFlash.isVisible();
	}

	public final void skipNextTurn() {
		skipTurn = true;
	}

	public final int getScore() {
		return score;
	}

	public final int getLives() {
		return lives;
	}

	public final boolean isDying() {
		return dying;
	}

	public final void startDying() {
		// Ignored once dying or winning, so the pause, sound and timer start only once and a hit
		// during the victory fade does nothing.
		if (!dying && !winning) {
			GameRegistry.getGame().pause();
			GameRegistry.getSoundPlayer().playDroidDestroy();
			dying = true;
			deathTimer = 1.0F;
		}
	}

	public final void startVictory() {
		// Ignored while dying; a repeat call while winning restarts the 1.0 timer and the sound.
		if (!dying) {
			GameRegistry.getSoundPlayer().playLevelEnd();
			winning = true;
			winTimer = 1.0F;
		}
	}
}
