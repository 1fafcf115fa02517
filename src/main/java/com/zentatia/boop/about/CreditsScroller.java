/*
 * On each timer tick, checks whether the last credit line has scrolled above y = 0. If it has,
 * shifts every line down by the same amount, so the whole block starts again at the bottom and
 * keeps its spacing.
 */
package com.zentatia.boop.about;

import java.util.List;

final class CreditsScroller implements org.anddev.andengine.c.b.b.a {

	final AboutActivity activity;

	final List lines;

	CreditsScroller(AboutActivity activity, List lines)
	{
		this.activity = activity;
		this.lines = lines;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.b.b timer)
	{
		// The list must not be empty, because it reads the entry at size - 1.
		float bottom = ((org.anddev.andengine.d.d.c) lines.get(lines.size() - 1)).u() + ((org.anddev.andengine.d.d.c) lines.get(lines.size() - 1)).p();

		if (bottom < 0f) {

			float first = ((org.anddev.andengine.d.d.c) lines.get(0)).u();

			// Send the lines around again.
			for (int i = 0; i<lines.size(); i++) {
				org.anddev.andengine.d.d.c line = ((org.anddev.andengine.d.d.c) lines.get(i));

				// Example: with first at -900 and bottom at -2, the shift is 480 + 898 = 1378,
				// which puts the first line back at 478.
				line.c(line.t(), line.u() + 480f + (bottom - first));
			}
		}
	}

}
