package com.zentatia.boop.game;

import org.anddev.andengine.d.c.b_2;

/**
 * Static holder for what one game shares: filled by GameActivity and GameScene, emptied by
 * clearAll when the game's resources unload.
 */
public final class GameRegistry
{
	private static Settings settings;
	private static BackupManager saveManager;
	private static GameScene game;
	private static org.anddev.andengine.c.a_2 engine;
	private static GameInput levelDirector;
	private static b_2 scene;
	private static org.anddev.andengine.c.a.b camera;
	private static int screenWidth;
	private static int screenHeight;
	private static Player stats;
	private static BallPool sprites;
	private static Wave balls;
	private static SpawnList particles;
	private static NumberLabelPool effects;
	private static Level background;
	private static SoundPlayer audio;

	public static void clearAll()
	{
		settings = null;
		saveManager = null;
		game = null;
		engine = null;
		levelDirector = null;
		scene = null;
		camera = null;
		stats = null;
		sprites = null;
		balls = null;
		particles = null;
		effects = null;
		background = null;
		audio = null;
	}

	public static Settings getSettings() { return settings; }
	public static void setSettings(Settings value) { settings = value; }
	public static BackupManager getSaveManager() { return saveManager; }
	public static void setSaveManager(BackupManager value) { saveManager = value; }
	public static GameScene getGame() { return game; }
	public static void setGame(GameScene value) { game = value; }
	public static org.anddev.andengine.c.a_2 getEngine() { return engine; }
	public static void setEngine(org.anddev.andengine.c.a_2 value) { engine = value; }
	public static GameInput getLevelDirector() { return levelDirector; }
	public static void setLevelDirector(GameInput value) { levelDirector = value; }
	public static org.anddev.andengine.c.a.b getCamera() { return camera; }
	public static void setCamera(org.anddev.andengine.c.a.b value) { camera = value; }

	/**
	 * The game scene's two layers: the bottom one holds the level's tiles and counters, the top
	 * one everything that moves.
	 */
	public static void setTextureRegistry(b_2 value) { scene = value; }
	public static org.anddev.andengine.d.a.c getTextureSecondary() { return scene.b(); }
	public static org.anddev.andengine.d.a.c getTextureScene() { return scene.c(); }
	public static org.anddev.andengine.d.a.c getTextureMenu() { return scene.c(); }
	public static org.anddev.andengine.d.a.c getTextureOverlay() { return scene.c(); }

	/**
	 * The camera shows 480 x 320 of the 896-wide level and follows the player.
	 */
	public static void useDefaultWidth() { screenWidth = 480; }
	public static void useDefaultHeight() { screenHeight = 320; }
	public static int getScreenWidth() { return screenWidth; }
	public static int getScreenHeight() { return screenHeight; }

	public static Player getStats() { return stats; }
	public static void setStats(Player value) { stats = value; }
	public static BallPool getSprites() { return sprites; }
	public static void setSprites(BallPool value) { sprites = value; }
	public static Wave getBalls() { return balls; }
	public static void setBalls(Wave value) { balls = value; }
	public static SpawnList getParticles() { return particles; }
	public static void setParticles(SpawnList value) { particles = value; }
	public static NumberLabelPool getEffects() { return effects; }
	public static void setEffects(NumberLabelPool value) { effects = value; }
	public static Level getBackground() { return background; }
	public static void setBackground(Level value) { background = value; }
	public static SoundPlayer getAudio() { return audio; }
	public static void setAudio(SoundPlayer value) { audio = value; }
}
