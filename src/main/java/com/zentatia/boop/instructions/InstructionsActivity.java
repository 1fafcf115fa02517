/*
 * Activity showing a scrolling instructions page built from two string resources. d relies on f_
 * having loaded GuideTextures and InstructionsFonts. It collects every shape in one list: the
 * centred title, then for each section a subtitle and rows of name, icon and wrapped value text.
 * The list is attached to the scene and handed to a ScrollBoundsCallback, which reads its first
 * and last entries. g_ unloads what f_ loaded, and Back or Menu detaches the scroll handler before
 * finishing.
 */
package com.zentatia.boop.instructions;

import android.view.KeyEvent;

import com.zentatia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class InstructionsActivity extends BaseGameActivity {

	private org.anddev.andengine.c.b.b.b scrollHandler;

	/**
	 * Splits text on spaces, breaks any word whose font.a exceeds 380, then fills lines greedily
	 * and adds one text shape per line at x 100. Lines stack from startY in steps of font.b(), and
	 * the total added height is returned. Example: if "aa bb" passes the test but "aa bb cc" does
	 * not, "aa bb" is emitted, "cc" is flushed at the end, and 2 * font.b() is returned.
	 */
	private static int layoutText(List parent, String text, org.anddev.andengine.opengl.b.a font, int startY)
	{
		List tokens = new ArrayList(Arrays.asList(text.split(" ")));
		
		// some of the words are too long!
		for (int i = 0; i < tokens.size(); ++i) {
			String word = (String)tokens.get(i);
			if (font.a(word) > 380) {
				// break up this word
				List words = breakLongWord(word, font);
				tokens.remove(i);
				tokens.addAll(i, words);
				// together with the loop increment this moves past the inserted pieces
				i += words.size() - 1;
			}
		}
		
		int localHeight = 0;
		StringBuffer line = new StringBuffer();
		for (Iterator it = tokens.iterator(); it.hasNext(); ) {
			String word = (String)it.next();
			int lineLength = line.length();
			
			if (line.length() > 0) {
				line.append(' ');
			}
			line.append(word);
			// lineLength > 0 stops an empty line from being emitted when the first word alone
			// fails the test; such a word stays on its own line.
			if (font.a(line.toString()) > 380 && lineLength > 0) {
				parent.add(new org.anddev.andengine.d.f.b(100, startY+localHeight, font, line.substring(0, lineLength)));
				line.setLength(0);
				line.append(word);
				
				// next line
				localHeight += font.b();
			}
		}
		
		if (line.length() > 0) {
			parent.add(new org.anddev.andengine.d.f.b(100, startY+localHeight, font, line.toString()));
			
			// done
			localHeight += font.b();
		}
		
		return localHeight;
	}

	/**
	 * Adds characters one at a time. When a character pushes font.a past 380, the piece without it
	 * is stored and a new piece starts with that character. Example: if the limit is crossed at
	 * the tenth character, the first piece holds nine.
	 */
	private static List breakLongWord(String word, org.anddev.andengine.opengl.b.a font) {
		List result = new ArrayList();
		StringBuffer line = new StringBuffer();
		for (char next : word.toCharArray()) {
			line.append(next);
			if (font.a(line.toString()) > 380) {
				result.add(line.substring(0, line.length()-1));
				line.setLength(0);
				line.append(next);
			}
		}
		if (line.length() > 0) {
			result.add(line.toString());
		}
		
		return result;
	}

	@Override
	public final b_2 d() {
		b_2 scene = new b_2(1);
		scene.c(true);
		
		org.anddev.andengine.d.e.b background = new org.anddev.andengine.d.e.b(0, 0, GuideTextures.getInstance().homeBackground);
		background.E();
		background.g(0.6666667f);
		scene.a(new org.anddev.andengine.d.c.a.e(background));
		
		String instructionsText = getResources().getText(R.string.instructions_text).toString();
		
		List parent = new ArrayList();
		
		String titleText = getResources().getText(R.string.instructions).toString();
		int pixelWidth = InstructionsFonts.getInstance().titleFont.a(titleText);
		// Centres the title across 480: with a pixelWidth of 200 it starts at x 140.
		parent.add(new org.anddev.andengine.d.f.b((480-pixelWidth)/2, 320, InstructionsFonts.getInstance().titleFont, titleText));

		int globalY = 370;
		
		// Sections are separated by '|' and fields by '~'. The first field is the section title,
		// followed by triples of name, icon key and value. An incomplete triple makes next() throw
		// NoSuchElementException.
		String[] sections = instructionsText.split("\\|");
		for (int i = 0; i < sections.length; ++i) {
			// a section is a title followed by a list of (name, icon, value)
			String[] categories = sections[i].split("\\~");
			Iterator tokens = Arrays.asList(categories).iterator();
			String title = (String)tokens.next();
			parent.add(new org.anddev.andengine.d.f.b(0, globalY, InstructionsFonts.getInstance().subtitleFont, title));
			
			globalY += 25;
			
			while (tokens.hasNext()) {
				String name = (String)tokens.next();
				String iconKey = (String)tokens.next();
				String value = (String)tokens.next();
				
				int nameWidth = InstructionsFonts.getInstance().bodyFont.a(name);
				// Name and icon are both centred on x 50, and the icon sits 15 below the row top.
				parent.add(new org.anddev.andengine.d.f.b(50 - nameWidth/2, globalY, InstructionsFonts.getInstance().bodyFont, name));

				org.anddev.andengine.opengl.c.b.b iconTR = GuideTextures.getInstance().getRegion(iconKey);
				parent.add(new org.anddev.andengine.d.e.b(50 - iconTR.b()/2, globalY+15, iconTR));
				
				// The value text starts 20 below the row top, in the column at x 100 that
				// layoutText uses.
				int valueHeight = layoutText(parent, value, InstructionsFonts.getInstance().smallFont, globalY + 20);
				
				// The row advances by whichever column is taller, plus a gap of 10. Example:
				// iconTR.c() 40 and valueHeight 36 give max(55, 56) = 56, so globalY grows by 66.
				int colHeight = Math.max(15 + iconTR.c(), valueHeight + 20);
				globalY += colHeight + 10;
			}
			
			globalY += 10;
		}
		
		for (Iterator it = parent.iterator(); it.hasNext(); ) {
			org.anddev.andengine.d.d.c shape = (org.anddev.andengine.d.d.c)it.next();
			shape.f(-20);
			scene.c().a(shape);
		}
		
		// parent keeps insertion order, so the callback sees the title first and the last value
		// line or icon last.
		scrollHandler = new org.anddev.andengine.c.b.b.b(1.0F, true, new ScrollBoundsCallback(this, parent));
		
		f().a(scrollHandler);
		
		return scene;
	}

	@Override
	public final void e() {
	}

	@Override
	public final a_2 e_() {
		final org.anddev.andengine.c.a.b mCamera = new org.anddev.andengine.c.a.b(
				480.0F, 320.0F);

		return new a_2(
			new org.anddev.andengine.c.c.a_2(
					org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), mCamera));
	}
	
	@Override
	public final void f_() {

		/* Load Graphics */
		GuideTextures.getInstance().loadTextures(this, f().g());
		InstructionsFonts.getInstance().loadFonts(f().g(), f().h());
	}

	@Override
	public final void g_() {
		super.g_();
		GuideTextures.getInstance().unloadTextures(f().g());
		InstructionsFonts.getInstance().unloadTextures(f().g());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
	        case KeyEvent.KEYCODE_BACK: {
	            // scrollHandler is still null if d never ran, so the handler is detached only when
	            // it exists.
	            if (scrollHandler != null) {
	    			f().b(scrollHandler);
	    			scrollHandler.a();
	            }
	            
	            finish();
	            
	            // done processing this event
	            return true;
	        }
	    }
	    
	    // Keys other than Menu and Back are left unconsumed.
	    return false;
	}
}
