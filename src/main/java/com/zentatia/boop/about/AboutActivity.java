/*
 * Builds an 800 by 480 landscape credits screen. It reads the about text resource, splits it into
 * lines, centres each line horizontally and stacks the lines downward from the bottom edge of the
 * screen. The same entity list goes to a CreditsScroller driven by a repeating one-second timer,
 * which moves the list back down once all of it has scrolled off the top. Its textures and font
 * come from the TextureManager and FontManager singletons, which must be loaded before d() reads
 * them and are unloaded in g_. Back or Menu stops the scroller and closes the screen.
 */
package com.zentatia.boop.about;

import android.view.KeyEvent;

import com.zentatia.R;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.c.a.e;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class AboutActivity extends BaseGameActivity {

	private org.anddev.andengine.c.b.b.b scrollTimer;

	@Override
	public final b_2 d() {
		b_2 homeScene = new b_2(1);
		homeScene.c(true);

		org.anddev.andengine.d.e.b background = new org.anddev.andengine.d.e.b(0, 0, TextureManager.getInstance().homeBackground);
		homeScene.a(new e(background));

		// The pipe is escaped because split takes a regular expression, so "a||b" gives "a", ""
		// and "b", and the empty piece becomes a blank line.
		String[] lines = getResources().getText(R.string.about_text).toString().split("\\|");
		// Starting at 480, the camera height set in e_, places the first line at the bottom edge
		// of the screen.
		int y = 480;
		List entities = new ArrayList();
		for (String line : lines) {
			if ("(andengine)".equals(line)) {
				// The logo advances y by its c() rather than by the font's line step.
				entities.add(new org.anddev.andengine.d.e.b((800 - TextureManager.getInstance().andengineLogo.b()) / 2, y, TextureManager.getInstance().andengineLogo));

				y += TextureManager.getInstance().andengineLogo.c();
			}
			else {
				int wid = 0;

				// An empty piece adds no text entity, so the list holds only visible lines.
				if (line.length() > 0) {
					wid = FontManager.getInstance().font.a(line);

					// Centring example: a wid of 300 gives x = (800 - 300) / 2 = 250.
					entities.add(new org.anddev.andengine.d.f.b((800 - wid) / 2, y, FontManager.getInstance().font, line));
				}

				// Add linefeed no matter what.
				y += FontManager.getInstance().font.b();
			}
		}

		for (org.anddev.andengine.d.d.c entity : (List<org.anddev.andengine.d.d.c>) entities) {
			entity.f(-40f);
			homeScene.c().a(entity);
		}

		// The scroller gets the same list that was just added to the scene, and it treats the last
		// entry as the end of the credits, so the list order must follow y.
		scrollTimer = new org.anddev.andengine.c.b.b.b(1f, true, new CreditsScroller(this, entities));

		f().a(scrollTimer);

		return homeScene;
	}

	@Override
	public final void e() {
	}

	@Override
	public final a_2 e_() {
		org.anddev.andengine.c.a.b camera = new org.anddev.andengine.c.a.b(800f, 480f);
		org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), camera);

		a_2 engine = new a_2(engineOptions);

		return engine;
	}

	@Override
	public final void f_() {
		TextureManager.getInstance().load(this, f().g());
		FontManager.getInstance().load(f().g(), f().h());
	}

	@Override
	public final void g_() {
		super.g_();

		TextureManager.getInstance().unload(f().g());
		FontManager.getInstance().unload(f().g());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;

		// Only Back and Menu are consumed here; every other key returns false.
		switch(keyCode) {
			case KeyEvent.KEYCODE_MENU :
			case KeyEvent.KEYCODE_BACK :
				// Stop the scroller.
				if (scrollTimer != null) {
					// scrollTimer is set only once d() has run, so a key pressed before then goes
					// straight to finish.
					f().b(scrollTimer);

					scrollTimer.a();
				}

				// Goto menu.
				finish();

				consumed = true;

				break;
		}

		return consumed;
	}

}
