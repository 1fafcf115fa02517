/*
 * Test screen that shows many sprite animations at once. Each addAnimation call makes an
 * AnimSprite for one frame range, giving every frame the same duration, and the sprites are then
 * added to the scene and laid out left to right in rows that wrap at 800. Touching a sprite is
 * handled by AnimSprite itself. Only Textures is loaded here.
 */
package com.zentatia.boop.game;

import java.util.ArrayList;
import java.util.List;

import com.zentatia.boop.sprite.AnimatedSprite;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class AnimActivity extends BaseGameActivity
{

	private List animations = new ArrayList();

	private void addAnimation(org.anddev.andengine.opengl.c.b.d region, long interval, int start, int end)
	{
		// The duration array holds |end - start| + 1 entries, so a reversed range such as 22 to 15
		// still gets 8 frames.
		AnimSprite sprite = new AnimSprite(this, region, new long[Math.abs(end - start) + 1], start, end);

		// Each slot holds the same interval, filled after construction through the array the
		// sprite keeps.
		for (int i=0; i<sprite.frameDurations.length; i++) {
			sprite.frameDurations[i] = interval;
		}

		sprite.E();
		sprite.g(1.0f);

		animations.add(sprite);
	}

	@Override
	public final b_2 d()
	{
		b_2 scene = new b_2(1);
		scene.d();

		// droidFlying.p() and sorcerer.p() each feed several sprites, one per frame range.
		addAnimation(Textures.getInstance().droidDown, 100, 0, 4);
		addAnimation(Textures.getInstance().droidUp, 100, 0, 4);
		addAnimation(Textures.getInstance().droidFlying.p(), 100, 0, 3);
		addAnimation(Textures.getInstance().droidFlying.p(), 100, 4, 7);
		addAnimation(Textures.getInstance().droidBirth, 100, 0, 4);
		addAnimation(Textures.getInstance().balloon, 100, 0, 5);
		addAnimation(Textures.getInstance().epee, 90, 0, 5);
		addAnimation(Textures.getInstance().fleche, 90, 0, 4);
		addAnimation(Textures.getInstance().kriss, 90, 0, 5);
		addAnimation(Textures.getInstance().lezard, 100, 0, 5);
		addAnimation(Textures.getInstance().magnet, 100, 0, 5);
		addAnimation(Textures.getInstance().scorpion, 100, 0, 4);
		addAnimation(Textures.getInstance().snake, 100, 0, 4);
		addAnimation(Textures.getInstance().sorcerer.p(), 400, 0, 8);
		addAnimation(Textures.getInstance().sorcerer.p(), 200, 9, 14);
		// This range runs backwards, from frame 22 down to 15.
		addAnimation(Textures.getInstance().sorcerer.p(), 200, 22, 15);
		addAnimation(Textures.getInstance().vautour, 100, 0, 4);
		addAnimation(Textures.getInstance().insect, 100, 0, 5);
		addAnimation(Textures.getInstance().carnivor, 500, 0, 4);
		addAnimation(Textures.getInstance().monkey, 100, 0, 10);
		addAnimation(Textures.getInstance().hache, 300, 0, 4);

		// x moves on by each sprite's G() plus the 50 margin. A sprite whose G() added to x
		// reaches 800 starts a new row, which drops by that row's largest H() plus 20.
		float margin = 50f;
		float maxTotalWid = 800f;

		float x = 0f;
		float y = 0f;
		float maxRowHei = 0f;

		for (AnimatedSprite s : (List<AnimatedSprite>) animations) {
			scene.c().a(s);

			scene.a((org.anddev.andengine.d.c.e) s);

			// If the very first sprite's G() reaches 800 on its own, it still wraps, and y moves
			// down by only 20 because maxRowHei is still 0.
			if (s.G() + x >= maxTotalWid) {
				x = 0f;
				y += maxRowHei + 20f;

				maxRowHei = 0f;
			}

			s.c(x, y);

			x += s.G() + margin;

			maxRowHei = Math.max(maxRowHei, s.H());
		}

		return scene;
	}

	@Override
	public final void e()
	{
	}

	@Override
	public final a_2 e_()
	{
		// The 800 by 480 camera matches the 800 wrap width used in the layout above.
		org.anddev.andengine.c.c.a_2 options = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), new org.anddev.andengine.c.a.b(800f, 480f));

		a_2 engine = new a_2(options);

		return engine;
	}

	@Override
	public final void f_()
	{
		Textures.getInstance().load(this, f().g());
	}

}
