/*
 * Runs the main game screen and uses GameRegistry as the shared store that its lifecycle steps
 * fill in order. e_ registers storage, settings, screen size, the camera and the engine. f_ loads
 * textures, sounds and the font, and d() builds the input, the GameScene and either a restored or
 * a fresh level. On pause, a game with a positive score is written out as a backup, which the next
 * d() restores and then deletes. Keys and touches go to GameInput, except that releasing Back or
 * Menu closes the screen, and g_ unloads resources and clears the registry.
 */
package com.zentatia.boop.game;

import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zentatia.boop.about.FontManager;

import org.anddev.andengine.c.a.a.a_2;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {

	private GameInput input;

	private com.google.android.apps.analytics.h tracker;

	@Override
	public final b_2 d()
	{
		Log.d("BOOP", "onLoadScene");

		b_2 scene = new b_2(2);

		GameRegistry.setScene(scene);

		a_2 textureListener = new a_2();
		// getCamera only works here because e_ stored the camera earlier in the lifecycle.
		GameRegistry.getCamera().a(textureListener);

		// Set up input services.
		input = new GameInput();
		GameRegistry.setInput(input);

		// The on-screen pad gets multi-touch where the device has it. If the check throws, the
		// pad keeps single touch and loading goes on.
		if (GameRegistry.getSettings().isPadControl()) {
			try {
				if (org.anddev.andengine.e.a.a.a.a.a(this)) {
					f().a(new org.anddev.andengine.e.a.a.a.b());
					org.anddev.andengine.e.a.a.a.a.b(this);
				}
			}
			catch (org.anddev.andengine.e.a.a.a.c ex) {
			}
		}

		GameScene gameScene = new GameScene(this);
		GameRegistry.setGame(gameScene);

		// Is there a backup?
		if (GameRegistry.getBackupManager().hasBackup()) {
			// Restore it.
			Log.d("BOOP", "restore");
			// A backup exists only if onPause wrote one. Since it is deleted right after either
			// branch, it is restored at most once.
			GameRegistry.getBackupManager().restoreBackup();
		}
		else {
			gameScene.resetLevel();
		}

		// Delete the backup.
		GameRegistry.getBackupManager().deleteBackup();

		scene.a(GameRegistry.getGame());

		return scene;
	}

	@Override
	public final void e()
	{
		Log.d("BOOP", "onLoadComplete");

		// Analytics.
		tracker = com.google.android.apps.analytics.h.a();
		// Analytics start only after loading finishes, so tracker stays null if the screen is
		// closed before then.
		tracker.a("UA-00000000-0", this);

		// Four custom values are recorded in slots 1 to 4. "demo" is always "true", and "resume"
		// records whether a backup was found during this load.
		tracker.a(1, "demo", Boolean.toString(true), 1);
		tracker.a(2, "device", Build.MODEL + " " + Build.VERSION.RELEASE, 1);
		tracker.a(3, "resume", Boolean.toString(GameRegistry.getBackupManager().getBackupFound()), 3);
		tracker.a(4, "origin", "Google", 1);
		tracker.a("/play");
		tracker.b();
		tracker.d();
	}

	@Override
	public final org.anddev.andengine.c.a_2 e_()
	{
		Log.d("BOOP", "onLoadEngine");

		// Set up storage.
		GameRegistry.setBackupManager(new BackupManager(this));

		// Set up settings.
		GameRegistry.setSettings(new Settings(this));

		// Set a default width.
		GameRegistry.useDefaultWidth();

		// And a default height.
		GameRegistry.useDefaultHeight();

		// Both default-size calls above must run first, because the camera reads the width and
		// height from the registry.
		org.anddev.andengine.c.a.a_2 camera = new org.anddev.andengine.c.a.a_2(GameRegistry.getScreenWidth(), GameRegistry.getScreenHeight());
		camera.b();
		camera.a();

		GameRegistry.setCamera(camera);

		org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), camera);
		engineOptions.j();

		org.anddev.andengine.c.a_2 engine = new org.anddev.andengine.c.a_2(engineOptions);

		engine.a(this);

		// Hold on to this for later.
		GameRegistry.setEngine(engine);

		return engine;
	}

	@Override
	public final void f_()
	{
		Log.d("BOOP", "onLoadResources");

		Textures.getInstance().load(this, f().g());
		SoundBank.getInstance().loadSounds(this, f().e());
		FontManager.getInstance().load(f().g(), f().h());
	}

	@Override
	public final void g_()
	{
		Log.d("BOOP", "onUnloadResources");

		// The base class unloads first, then textures, sounds and the font are released. clearAll
		// comes last, so nothing after this point can get the game or the registry services.
		super.g_();

		Textures.getInstance().unload(f().g());
		SoundBank.releaseLoader(f().e());
		FontManager.getInstance().unload(f().g());

		GameRegistry.clearAll();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		Log.d("BOOP", "onConfigurationChanged newConfig=" + newConfig);

		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy()
	{
		Log.d("BOOP", "onDestroy");

		super.onDestroy();

		// The null check covers a destroy that happens before e() has set the tracker.
		if (tracker != null) {
			tracker.d();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Until d() creates input, every key goes unhandled. Back and Menu also reach input on key
		// down, even though they act only on key up.
		return input != null && input.onKeyDown(keyCode);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		boolean consumed = false;

		// Back and Menu close the screen on release; every other key release goes to input.
		switch(keyCode) {
			case KeyEvent.KEYCODE_MENU :
			case KeyEvent.KEYCODE_BACK :
				// Goto menu.
				finish();

				consumed = true;
				break;

			default :
				consumed = input != null && input.onKeyUp(keyCode);
				break;
		}

		return consumed;
	}

	@Override
	protected void onPause()
	{
		Log.d("BOOP", "onPause");

		// Back up current game if there's a point.
		super.onPause();

		GameScene scene = GameRegistry.getGame();

		// Pausing before d() or after clearAll leaves no game, so nothing is written. A game with
		// a score of 0 is not backed up either.
		if (scene != null &&
			scene.getScoreKeeper() != null && scene.getScoreKeeper().getScore() > 0) {

			Log.d("BOOP", "backup");

			GameRegistry.getBackupManager().writeBackup();
		}

		// The fly sound is stopped on every pause, whether or not a backup was written.
		SoundBank.getInstance().stopFly();
	}

	@Override
	protected void onStop()
	{
		Log.d("BOOP", "onStop");

		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return input != null && input.onTouchEvent(event);
	}
}
