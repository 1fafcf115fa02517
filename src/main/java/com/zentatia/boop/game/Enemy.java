package com.zentatia.boop.game;

/**
 * Walks across one lane and is removed at the edge. It is killed by a ball, kills the player on
 * touch, and shoots while in the camera's view.
 */
public abstract class Enemy extends Creature {

	private float cooldown;
	private boolean canFire;
	private float[] shotHeights;
	protected float speed;
	protected float projectileSpeed;
	private Class creatureClass;
	private float startX;

	public Enemy(org.anddev.andengine.opengl.c.b.d region, boolean mirrored,
		     int direction, float width, float height, int points,
		     int weightedPoints, boolean enableShooting,
		     float[] shotHeights, float speed, float projectileSpeed) {
		super(region, mirrored, direction, width, height, points, weightedPoints);
		this.width = width;
		this.height = height;
		this.canFire = enableShooting;
		this.shotHeights = shotHeights;
		this.speed = speed;
		this.projectileSpeed = projectileSpeed;
		this.creatureClass = this.getClass();
		// Direction 1 starts at the left edge (32). Otherwise it starts with its right side at
		// 864.
		this.startX = direction == 1 ?
			       32.0F :
			       864.0F - width;
		animate(100L, true);
	}

	@Override
	public final void launch(float start, float unused, float unused2) {
		final float startY = getSpawnY();
		setPosition(startX, startY);
		setVelocityX(getRange() * type * wave.getSpeed());
		setAlpha(1.0F);
		setColor(1.0F, 1.0F, 1.0F);
		setVisible(true);
		setDying(false);
		dying = false;
	}

	@Override
	public void update(float time) {
		if (isVisible()) {
			setPosition(getX() + getVelocityX() * time, getY());
			// The edge check comes before the dying check, so a dying enemy that leaves the field
			// is still removed.
			if (isAtEdge()) {
				setVisible(false);
				setDying(true);
				return;
			} else if (dying) {
				advanceTimer(time);
				return;
			}
			Boundary thrownBall = findOverlappingBall();
			// A ball hit kills this enemy, uses up the ball, and adds whatever pointsFor returns
			// to the score.
			if (thrownBall != null) {
				kill();
				thrownBall.setVisible(false);
				thrownBall.setDying(true);
				player.addScore(wave.pointsFor(creatureClass, points, weightedPoints));
				return;
			}

			if (isTouchingPlayer()) {
				player.startDying();
			}

			// The cooldown only counts down while in view, so shots are at least 0.5 apart in
			// that time.
			if (camera.a(this)) {
				if (cooldown > 0.0F) {
					cooldown -= time;
					if (cooldown < 0.0F)
						cooldown = 0.0F;
				} else if (canFire && wave.rollShot(creatureClass)) {
					fireProjectile();
					cooldown = 0.5F;
				}
			}
		}
	}

	public abstract float getSpawnY();
	public abstract float getRange();

	protected void fireProjectile() {
		// Shots start at the leading edge. shotHeights is indexed by the current frame, so it needs
		// an entry for every frame. The shot moves "speed" faster than the enemy in the same
		// direction.
		final float startX = getVelocityX() > 0.0F ?
				     getX() + width :
				     getX();
		final float startY = getY() + shotHeights[getCurrentFrame()];
		final float velX = getVelocityX() > 0.0F ?
				    getVelocityX() + speed :
				    getVelocityX() - speed;
		shots.spawnFor(this, startX, startY, velX, projectileSpeed);
	}
}
