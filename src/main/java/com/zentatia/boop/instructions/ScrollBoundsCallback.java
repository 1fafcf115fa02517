package com.zentatia.boop.instructions;

import java.util.Iterator;
import java.util.List;

final class ScrollBoundsCallback implements org.anddev.andengine.c.b.b.a {
	
	///////////
	// Fields
	
	final InstructionsActivity activity;
	final List items;
	
	////////////
	// Construction
	
	ScrollBoundsCallback(InstructionsActivity activity, List items)
	{
		this.activity = activity;
		this.items = items;
	}
	
	/////////
	// Implementation
	
	@Override
	public final void a(org.anddev.andengine.c.b.b.b scrollHandler)
	{
		// items must be non-empty, and entry 0 is the title.
		org.anddev.andengine.d.d.c lastItem = (org.anddev.andengine.d.d.c)items.get(items.size()-1);
		float maxY = lastItem.u() + lastItem.p();
		
		// once the last item has scrolled off the top, move the whole list back in below the screen
		if (maxY < 0)
		{
			org.anddev.andengine.d.d.c firstItem = (org.anddev.andengine.d.d.c)items.get(0);
			float offset = firstItem.u();
			
			for (Iterator it = items.iterator(); it.hasNext(); )
			{
				org.anddev.andengine.d.d.c shape = (org.anddev.andengine.d.d.c)it.next();
				// Every item shifts by the same amount, which keeps spacing, and the first lands
				// at 320 + maxY. With offset -500 and maxY -2, all items shift by 818.
				shape.c(shape.t(), shape.u() + 320.0F + (maxY-offset));
			}
		}
	}
}
