/*
 * Keeps one shared instance whose load method cuts each image into one of six atlases at
 * hand-chosen offsets, stores the regions in public fields and hands the atlases to the given
 * manager; unload gives them back. After each atlas, a running nextY is compared with the atlas's
 * f(), and only a log warning follows an overflow. The region fields stay null until load runs, so
 * constructors such as Balloon, Boundary and Level read null if they run first.
 */
package com.zentatia.boop.game;

import android.content.Context;
import android.util.Log;

import org.anddev.andengine.opengl.c.a_2;

/**
 * Holds the game's texture atlases and the regions loaded into them.
 */
public final class Textures
{
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	static Textures instance = new Textures();
	private a_2 headerAtlas;
	private a_2 playerAtlas;
	private a_2 background1Atlas;
	private a_2 background2Atlas;
	private a_2 floorAtlas;
	private a_2 monsterAtlas;

	public static Textures getInstance()
	{
		return instance;
	}

	public final void load(Context context, org.anddev.andengine.opengl.c.d manager)
	{
		// Header atlas is 512 x 256
		headerAtlas = new a_2(512, 256, org.anddev.andengine.opengl.c.e.b);
		// Header pieces sit on rows at y 0 and y 40, with x offsets 0, 90, 162, 179, 184, 189, 194
		// and 199 packing the second row from left to right.
		this.headerBackground = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/background_header2.png", 0, 0); 
		this.directionButton = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/direction_button.png", 0, 40); 
		this.shootButton = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/shoot_button.png", 90, 40);
		this.headerBullet = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "droid/bullet.png", 162, 40); 
		this.miniEnemy = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/mini_enemy.png", 179, 40); 
		this.miniPlayer = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/mini_player.png", 184, 40);
		this.miniLizard = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/mini_lizard.png", 189, 40);
		this.miniTreasure = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/mini_treasure.png", 194, 40);
		this.miniTrappe = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/mini_trappe.png", 199, 40);
		// 40 + max(72, 90) = 130, the y where the help images start.
		int nextY = (int) (40.0F + Math.max(72.0F, 90.0F));
		this.help1 = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/help1.png", 0, nextY);
		this.help2 = org.anddev.andengine.opengl.c.b.c.a(headerAtlas, context, "header/help2.png", 162, nextY);
		// 130 + max(56, 56) = 186, the value checked against f() below.
		nextY = (int) (nextY + Math.max(56.0F, 56.0F));
		// An overflow only logs a warning under the tag BOOP; loading goes on with the regions
		// already placed.
		if (nextY > headerAtlas.f()) Log.w("BOOP", "headerTexture too small: " + nextY);

		// Player atlas is 512 x 256
		playerAtlas = new a_2(512, 256, org.anddev.andengine.opengl.c.e.i);
		// Player strips stack at y 0, 32, 64 and 96, with the bullet at 135; headerBullet loads
		// the same droid/bullet.png again into the header atlas.
		this.droidDown = org.anddev.andengine.opengl.c.b.c.a(playerAtlas, context, "droid/droid_down.png", 0, 0, 9, 1);
		this.droidUp = org.anddev.andengine.opengl.c.b.c.a(playerAtlas, context, "droid/droid_up.png", 0, 32, 9, 1);
		this.droidFlying = org.anddev.andengine.opengl.c.b.c.a(playerAtlas, context, "droid/droid_flying.png", 0, 64, 8, 1);
		this.droidBirth = org.anddev.andengine.opengl.c.b.c.a(playerAtlas, context, "droid/droid_birth.png", 0, 96, 5, 1);
		this.playerBullet = org.anddev.andengine.opengl.c.b.c.a(playerAtlas, context, "droid/bullet.png", 0, 135, 1, 1); 
		// A fixed end value, not computed from the regions above.
		nextY = 152;
		if (nextY > playerAtlas.f()) Log.w("BOOP", "playerTexture too small: " + nextY);

		// Background columns atlas is 128 x 256
		background1Atlas = new a_2(128, 256, org.anddev.andengine.opengl.c.e.i);
		// Column tiles are cut 4 by 3, giving 12 tiles, which matches the range 0 to 11 of Level's
		// phase % 12 column index.
		this.column = org.anddev.andengine.opengl.c.b.c.a(background1Atlas, context, "background/column.png", 0, 0, 4, 3);
		this.columnEdge = org.anddev.andengine.opengl.c.b.c.a(background1Atlas, context, "background/column_edge.png", 0, 192, 4, 1);
		// The mirror is built from columnEdge through p() and then g(), so it must come after
		// columnEdge is loaded; blockEdgeMirror follows the same pattern.
		this.columnEdgeMirror = columnEdge.p();
		this.columnEdgeMirror.g();
		// 256 equals the second size given to this atlas, so the check passes with no room to
		// spare.
		nextY = 256;
		if (nextY > background1Atlas.f()) Log.w("BOOP", "background1Texture too small: " + nextY);

		// Background blocks atlas is 32 x 128
		background2Atlas = new a_2(32, 128, org.anddev.andengine.opengl.c.e.i);
		// Block edges are cut 1 by 4, giving four tiles, which matches Level's block index range
		// of 0 to 3.
		this.blockEdge = org.anddev.andengine.opengl.c.b.c.a(background2Atlas, context, "background/block_edge.png", 0, 0, 1, 4);
		this.blockEdgeMirror = blockEdge.p();
		this.blockEdgeMirror.g();
		nextY = 96;
		if (nextY > background2Atlas.f()) Log.w("BOOP", "background2Texture too small: " + nextY);

		// Background floor atlas is 64 x 128
		floorAtlas = new a_2(64, 128, org.anddev.andengine.opengl.c.e.i);
		// The floor is also cut into four, matching the block index that Level passes to floor
		// cells.
		this.floor = org.anddev.andengine.opengl.c.b.c.a(floorAtlas, context, "background/floor.png", 0, 0, 1, 4);
		this.door = org.anddev.andengine.opengl.c.b.c.a(floorAtlas, context, "background/door.png", 0, 24, 1, 8);
		// Level calls torche.p() for each torch it creates rather than using this region directly.
		this.torche = org.anddev.andengine.opengl.c.b.c.a(floorAtlas, context, "background/torche.png", 0, 72, 2, 1);
		// 114 is checked against the 128 given when floorAtlas was created.
		nextY = 114;
		if (nextY > floorAtlas.f()) Log.w("BOOP", "floorTexture too small: " + nextY);

		// Monster atlas is 1024 x 1024
		monsterAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.c.e.i);
		// Tiled regions take columns, rows
		balloon = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/balloon.png", 0, 0, 24, 2);
		// Each monster strip starts at x 0 on its own y, from 0 up to 516.
		epee = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/epee.png", 0, 70, 6, 1);
		fleche = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/fleche.png", 0, 80, 5, 1);
		kriss = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/kriss.png", 0, 90, 6, 1);
		lezard = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/lezard.png", 0, 100, 6, 1);
		magnet = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/magnet.png", 0, 131, 6, 1);
		scorpion = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/scorpion.png", 0, 158, 5, 1);
		snake = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/snake.png", 0, 218, 5, 1);
		sorcerer = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/sorcerer.png", 0, 270, 23, 1);
		vautour = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/vautour.png", 0, 319, 5, 1);
		monkey = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/monkey.png", 0, 375, 11, 1);
		insect = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/insect.png", 0, 439, 6, 1);
		carnivor = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/carnivor.png", 0, 453, 9, 1);
		hache = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/hache.png", 0, 516, 5, 1);
		// The five shot images share y 539 and sit side by side at x 0, 14, 27, 38 and 43.
		this.sorcererShoot = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/sorcerer_shoot.png", 0, 539, 1, 1);
		this.snakeShoot = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/snake_shoot.png", 14, 539, 1, 1);
		this.scorpionShoot = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/scorpion_shoot.png", 27, 539, 1, 1);
		this.monkeyShoot = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/monkey_shoot.png", 38, 539, 1, 1);
		this.insectShoot = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/insect_shoot.png", 43, 539, 1, 1);
		// 539 + max(14, 13, 7, 5) = 553, where poulet starts.
		nextY = (int) (539.0F + Math.max(14.0F, Math.max(13.0F, Math.max(7.0F, 5.0F))));
		this.poulet = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/poulet.png", 0, nextY, 1, 1);
		// 553 + 28 = 581, the y shared by coffre and treasure.
		nextY = (int) (nextY + 28.0F);
		this.coffre = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/coffre.png", 0, nextY, 5, 1);
		// treasure sits beside coffre at x 310 and is cut 9 by 1.
		this.treasure = org.anddev.andengine.opengl.c.b.c.a(monsterAtlas, context, "monster/treasure.png", 310, nextY, 9, 1);
		// 581 + max(44, 47) = 628, well under the 1024 given for this atlas.
		nextY = (int) (nextY + Math.max(44.0F, 47.0F));
		if (nextY > monsterAtlas.f()) Log.w("BOOP", "monsterTexture too small: " + nextY);

		// All six atlases go to the manager in one call, only after every region has been placed.
		manager.a(headerAtlas, playerAtlas, background1Atlas, background2Atlas, floorAtlas, monsterAtlas);
	}

	public final void unload(org.anddev.andengine.opengl.c.d manager)
	{
		// Each atlas is checked for null, so unload can run even if load never ran or stopped
		// partway.
		if (headerAtlas != null) manager.a(headerAtlas);
		if (playerAtlas != null) manager.a(playerAtlas);
		if (background1Atlas != null) manager.a(background1Atlas);
		if (background2Atlas != null) manager.a(background2Atlas);
		if (floorAtlas != null) manager.a(floorAtlas);
		if (monsterAtlas != null) manager.a(monsterAtlas);
	}

	// Header
	public org.anddev.andengine.opengl.c.b.b headerBackground;
	public org.anddev.andengine.opengl.c.b.b directionButton;
	public org.anddev.andengine.opengl.c.b.b shootButton;
	public org.anddev.andengine.opengl.c.b.b headerBullet;
	public org.anddev.andengine.opengl.c.b.b miniEnemy;
	public org.anddev.andengine.opengl.c.b.b miniPlayer;
	public org.anddev.andengine.opengl.c.b.b miniLizard;
	public org.anddev.andengine.opengl.c.b.b miniTreasure;
	public org.anddev.andengine.opengl.c.b.b miniTrappe;
	public org.anddev.andengine.opengl.c.b.b help1;
	public org.anddev.andengine.opengl.c.b.b help2;

	// Player
	public org.anddev.andengine.opengl.c.b.d playerBullet;
	public org.anddev.andengine.opengl.c.b.d droidDown;
	public org.anddev.andengine.opengl.c.b.d droidUp;
	public org.anddev.andengine.opengl.c.b.d droidFlying;
	public org.anddev.andengine.opengl.c.b.d droidBirth;

	// Background columns
	public org.anddev.andengine.opengl.c.b.d column;
	public org.anddev.andengine.opengl.c.b.d columnEdge;
	/**
	 * Set in load from columnEdge rather than from a file of its own.
	 */
	public org.anddev.andengine.opengl.c.b.d columnEdgeMirror;

	// Background blocks
	public org.anddev.andengine.opengl.c.b.d blockEdge;
	/**
	 * Set in load from blockEdge rather than from a file of its own.
	 */
	public org.anddev.andengine.opengl.c.b.d blockEdgeMirror;

	// Background floor
	public org.anddev.andengine.opengl.c.b.d floor;
	public org.anddev.andengine.opengl.c.b.d door;
	public org.anddev.andengine.opengl.c.b.d torche;

	// Monsters
	public org.anddev.andengine.opengl.c.b.d balloon;
	public org.anddev.andengine.opengl.c.b.d epee;
	public org.anddev.andengine.opengl.c.b.d fleche;
	public org.anddev.andengine.opengl.c.b.d kriss;
	public org.anddev.andengine.opengl.c.b.d lezard;
	public org.anddev.andengine.opengl.c.b.d magnet;
	public org.anddev.andengine.opengl.c.b.d scorpion;
	public org.anddev.andengine.opengl.c.b.d snake;
	public org.anddev.andengine.opengl.c.b.d sorcerer;
	public org.anddev.andengine.opengl.c.b.d vautour;
	public org.anddev.andengine.opengl.c.b.d monkey;
	public org.anddev.andengine.opengl.c.b.d insect;
	public org.anddev.andengine.opengl.c.b.d carnivor;
	public org.anddev.andengine.opengl.c.b.d hache;
	/**
	 * The five shot regions are each a single tile.
	 */
	public org.anddev.andengine.opengl.c.b.d sorcererShoot;
	public org.anddev.andengine.opengl.c.b.d snakeShoot;
	public org.anddev.andengine.opengl.c.b.d scorpionShoot;
	public org.anddev.andengine.opengl.c.b.d monkeyShoot;
	public org.anddev.andengine.opengl.c.b.d insectShoot;
	public org.anddev.andengine.opengl.c.b.d poulet;
	public org.anddev.andengine.opengl.c.b.d coffre;
	public org.anddev.andengine.opengl.c.b.d treasure;
}
