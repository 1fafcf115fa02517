/*
 * Keeps one shared set of sound handles, filled by loadSounds from the sounds/ asset files through
 * the given loader. Fields stay null until they load, and SoundPlayer checks each one for null
 * before use.
 */
package com.zentatia.boop.game;

import android.content.Context;
import android.util.Log;

public final class SoundBank {

	static SoundBank instance = new SoundBank();

	public static SoundBank getInstance() {
		return instance;
	}

	public static void releaseLoader(org.anddev.andengine.a.b.c loader) {
		loader.b();
	}

	public org.anddev.andengine.a.b.a	shootSound;
	public org.anddev.andengine.a.b.a	destroyMonsterSound;
	public org.anddev.andengine.a.b.a	flySound;
	public org.anddev.andengine.a.b.a	droidDestroySound;
	public org.anddev.andengine.a.b.a	levelBeginSound;
	public org.anddev.andengine.a.b.a	levelEndSound;
	public org.anddev.andengine.a.b.a	monkeyShootSound;
	public org.anddev.andengine.a.b.a	scorpionShootSound;
	public org.anddev.andengine.a.b.a	snakeShootSound;
	public org.anddev.andengine.a.b.a	sorcererShootSound;
	public org.anddev.andengine.a.b.a	insectSound;
	public org.anddev.andengine.a.b.a	jumpSound;
	public org.anddev.andengine.a.b.a	fairySound;

	public final void loadSounds(Context context, org.anddev.andengine.a.b.c loader) {
		// One try block covers every load. The first failure logs one message and skips the rest,
		// so a failure on jump.mp3 leaves jumpSound, flySound and fairySound null, while earlier
		// sounds stay loaded.
		try {
			levelBeginSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/level_begin.mp3");
			levelEndSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/level_end.mp3");
			droidDestroySound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/droid_destroy.mp3");
			shootSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/shoot.mp3");
			monkeyShootSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/monkey_shoot.mp3");
			scorpionShootSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/scorpion_shoot.mp3");
			snakeShootSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/snake_shoot.mp3");
			sorcererShootSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/sorcerer_shoot.mp3");
			destroyMonsterSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/destroy_monster.mp3");
			insectSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/insect_sound.mp3");
			jumpSound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/jump.mp3");
			flySound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/fly.mp3");
			// flySound alone gets e() after loading; if its load throws, this call is skipped
			// along with fairy.mp3.
			flySound.e();
			fairySound = org.anddev.andengine.a.b.b.a(loader, context, "sounds/fairy.mp3");
		} catch (Exception e) {
			Log.e("BOOP", "can't load sound: " + e.getMessage());
		}
	}

	/**
	 * Guards against a failed load or one that has not run yet.
	 */
	public final void stopFly() {
		if (flySound != null)
			flySound.c();
	}
}
