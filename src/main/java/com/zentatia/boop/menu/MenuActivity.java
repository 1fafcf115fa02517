/*
 * Builds the main menu as an engine activity. e_ makes an 800 x 480 landscape camera and its
 * engine, f_ loads the home and high-score textures, d builds the scene, and g_ unloads both
 * texture sets. The scene stacks the app name and five text items down the middle. Each item
 * starts its own activity when a touch on it is released. Back and Menu both finish the activity.
 */
package com.zentatia.boop.menu;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zentatia.R;
import com.zentatia.boop.about.AboutActivity;
import com.zentatia.boop.game.GameActivity;
import com.zentatia.boop.instructions.InstructionsActivity;
import com.zentatia.boop.scores.HighScoreTextures;
import com.zentatia.boop.scores.HighScoresActivity;
import com.zentatia.boop.scores.HomeTextures;
import com.zentatia.boop.settings.SettingsActivity;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The hub: one text item per screen over the home background; touching an item opens its screen.
 */
public class MenuActivity extends BaseGameActivity {

	@Override
	public final a_2 e_() {
		// The 800 here is the same 800 that the title and items subtract their measured text from
		// before halving. Change them together, or the menu stops being centred.
		final org.anddev.andengine.c.a.b camera = new org.anddev.andengine.c.a.b(800.0F, 480.0F);
		return new a_2(new org.anddev.andengine.c.c.a_2(
				org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), camera));
	}

	@Override
	public final void f_() {
		HomeTextures.getInstance().loadTextures(this, f().g());
		HighScoreTextures.getInstance().loadTextures(f().g(), f().h());
	}

	@Override
	public final b_2 d() {
		b_2 scene = new b_2(1);
		scene.c(true);
		scene.a(new org.anddev.andengine.d.c.a.e(
				new org.anddev.andengine.d.e.b(0, 0, HomeTextures.getInstance().backgroundRegion)));

		org.anddev.andengine.opengl.b.a font = HighScoreTextures.getInstance().titleFont;
		String title = getString(R.string.app_name);
		// The title's y of 20 is repeated in the first item's start below, so moving the title
		// means changing both.
		scene.c().a(new org.anddev.andengine.d.f.b((800 - font.a(title)) / 2, 20, font, title));

		// Items are centred below the title, each a line and a 20-pixel gap below the last.
		int y = 20 + font.b() + 20;
		// addItem returns the y for the next item, so the order of these calls is the
		// top-to-bottom order on screen. The last call's return value is not needed.
		y = addItem(scene, R.string.play, GameActivity.class, y);
		y = addItem(scene, R.string.high_scores, HighScoresActivity.class, y);
		y = addItem(scene, R.string.instructions, InstructionsActivity.class, y);
		y = addItem(scene, R.string.settings, SettingsActivity.class, y);
		addItem(scene, R.string.about, AboutActivity.class, y);
		return scene;
	}

	/**
	 * screen is final because the anonymous text shape's touch handler captures it and uses it
	 * after addItem has returned.
	 */
	private int addItem(b_2 scene, int label, final Class<?> screen, int y) {
		org.anddev.andengine.opengl.b.a font = HighScoreTextures.getInstance().scoreFont;
		String text = getString(label);
		org.anddev.andengine.d.f.b item = new org.anddev.andengine.d.f.b((800 - font.a(text)) / 2, y, font, text) {
			@Override
			public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {
				// The handler acts only when event.e() equals MotionEvent.ACTION_UP, so one tap
				// opens one screen rather than one per event in the touch.
				if (event.e() == MotionEvent.ACTION_UP) {
					startActivity(new Intent(MenuActivity.this, screen));
				}
				return true;
			}
		};
		scene.c().a(item);
		scene.a((org.anddev.andengine.d.c.e) item);
		// For example, if font.b() returns 30 and y is 100, the next item goes at 150.
		return y + font.b() + 20;
	}

	@Override
	public final void e() {
	}

	@Override
	public final void g_() {
		super.g_();
		// super.g_ runs first. Then both texture sets unload from the same f().g() they were
		// loaded into in f_.
		HomeTextures.getInstance().unloadTextures(f().g());
		HighScoreTextures.getInstance().unloadTextures(f().g());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Back and Menu share one branch. Any other key returns false, reporting it as not
			// handled, and super is not called for it.
			case KeyEvent.KEYCODE_MENU:
			case KeyEvent.KEYCODE_BACK:
				// Closing the menu also ends the splash that started it for result.
				finish();
				return true;
		}
		return false;
	}
}
