/*
 * Routes game events to sounds in the shared SoundBank. Each play method calls d() on one sound
 * only when that sound is non-null and settings.getSoundEnabled() returns true. Both checks run on
 * every call, so sounds loaded after construction and changes to the setting take effect at once.
 */
package com.zentatia.boop.game;

public final class SoundPlayer {

	private SoundBank          sounds = SoundBank.getInstance();
	/**
	 * Read from GameRegistry when the object is built, so settings must be registered before a
	 * SoundPlayer is created.
	 */
	private Settings           settings = GameRegistry.getSettings();

	public final void playLevelBegin() {
		if (sounds.levelBeginSound != null && settings.getSoundEnabled()) {
			sounds.levelBeginSound.d();
		}
	}

	public final void playLevelEnd() {
		if (sounds.levelEndSound != null && settings.getSoundEnabled()) {
			sounds.levelEndSound.d();
		}
	}

	public final void playDroidDestroy() {
		if (sounds.droidDestroySound != null && settings.getSoundEnabled()) {
			sounds.droidDestroySound.d();
		}
	}

	public final void playShoot() {
		if (sounds.shootSound != null && settings.getSoundEnabled()) {
			sounds.shootSound.d();
		}
	}

	public final void playMonkeyShoot() {
		if (sounds.monkeyShootSound != null && settings.getSoundEnabled()) {
			sounds.monkeyShootSound.d();
		}
	}

	public final void playScorpionShoot() {
		if (sounds.scorpionShootSound != null && settings.getSoundEnabled()) {
			sounds.scorpionShootSound.d();
		}
	}

	public final void playSnakeShoot() {
		if (sounds.snakeShootSound != null && settings.getSoundEnabled()) {
			sounds.snakeShootSound.d();
		}
	}

	public final void playSorcererShoot() {
		if (sounds.sorcererShootSound != null && settings.getSoundEnabled()) {
			sounds.sorcererShootSound.d();
		}
	}

	public final void playDestroyMonster() {
		if (sounds.destroyMonsterSound != null && settings.getSoundEnabled()) {
			sounds.destroyMonsterSound.d();
		}
	}

	public final void playInsect() {
		if (sounds.insectSound != null && settings.getSoundEnabled()) {
			sounds.insectSound.d();
		}
	}

	public final void playJump() {
		if (sounds.jumpSound != null && settings.getSoundEnabled()) {
			sounds.jumpSound.d();
		}
	}

	public final void playFly() {
		if (sounds.flySound != null && settings.getSoundEnabled()) {
			sounds.flySound.d();
		}
	}

	/**
	 * stopFly skips the sound setting, so the fly sound can still be stopped after sound is turned
	 * off mid-flight.
	 */
	public final void stopFly() {
		if (sounds.flySound != null)
			sounds.flySound.c();
	}

	public final void playFairy() {
		if (sounds.fairySound != null && settings.getSoundEnabled()) {
			sounds.fairySound.d();
		}
	}
}
