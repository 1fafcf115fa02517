/*
 * Holds the objects one game shares in static fields, so classes that are not handed references
 * can reach them through static getters and setters. GameScene's constructor registers its sound
 * player, level, ball pool, number labels, player, spawn list and wave here. BackupManager reads
 * the game through getGame. clearAll nulls every object field. The layer getters call through
 * scene, so setScene must run before them, and they throw NullPointerException after clearAll.
 */
package com.zentatia.boop.game;

import org.anddev.andengine.d.c.b_2;

/**
 * Static holder for what one game shares: filled by GameActivity and GameScene, emptied by
 * clearAll when the game's resources unload.
 */
public final class GameRegistry
{
	private static Settings settings;
	private static BackupManager backupManager;
	private static GameScene game;
	private static org.anddev.andengine.c.a_2 engine;
	private static GameInput input;
	private static b_2 scene;
	private static org.anddev.andengine.c.a.b camera;
	/**
	 * These stay zero until useDefaultWidth and useDefaultHeight run. No setter takes a value, so
	 * those two methods are the only way the sizes change.
	 */
	private static int screenWidth;
	private static int screenHeight;
	private static Player player;
	private static BallPool ballPool;
	private static Wave wave;
	private static SpawnList spawnList;
	private static NumberLabelPool numberLabels;
	private static Level background;
	private static SoundPlayer soundPlayer;

	/**
	 * Only object references are dropped. screenWidth and screenHeight are ints and keep 480 and
	 * 320 from an earlier game, so a later game still sees them even if it skips useDefaultWidth
	 * and useDefaultHeight.
	 */
	public static void clearAll()
	{
		settings = null;
		backupManager = null;
		game = null;
		engine = null;
		input = null;
		scene = null;
		camera = null;
		player = null;
		ballPool = null;
		wave = null;
		spawnList = null;
		numberLabels = null;
		background = null;
		soundPlayer = null;
	}

	public static Settings getSettings() { return settings; }
	public static void setSettings(Settings value) { settings = value; }
	public static BackupManager getBackupManager() { return backupManager; }
	public static void setBackupManager(BackupManager value) { backupManager = value; }
	/**
	 * BackupManager calls this on both writeBackup and restoreBackup, so a game must be registered
	 * before either runs.
	 */
	public static GameScene getGame() { return game; }
	public static void setGame(GameScene value) { game = value; }
	public static org.anddev.andengine.c.a_2 getEngine() { return engine; }
	public static void setEngine(org.anddev.andengine.c.a_2 value) { engine = value; }
	public static GameInput getInput() { return input; }
	public static void setInput(GameInput value) { input = value; }
	public static org.anddev.andengine.c.a.b getCamera() { return camera; }
	public static void setCamera(org.anddev.andengine.c.a.b value) { camera = value; }

	/**
	 * The game scene's two layers: the bottom one holds the level's tiles and counters, the top
	 * one everything that moves.
	 */
	public static void setScene(b_2 value) { scene = value; }
	/**
	 * Each call goes to scene afresh, with nothing cached, so both layer getters follow whatever
	 * setScene stored last.
	 */
	public static org.anddev.andengine.d.a.c getBottomLayer() { return scene.b(); }
	public static org.anddev.andengine.d.a.c getTopLayer() { return scene.c(); }

	/**
	 * The camera shows 480 x 320 of the 896-wide level and follows the player.
	 */
	public static void useDefaultWidth() { screenWidth = 480; }
	public static void useDefaultHeight() { screenHeight = 320; }
	public static int getScreenWidth() { return screenWidth; }
	public static int getScreenHeight() { return screenHeight; }

	public static Player getPlayer() { return player; }
	public static void setPlayer(Player value) { player = value; }
	public static BallPool getBallPool() { return ballPool; }
	public static void setBallPool(BallPool value) { ballPool = value; }
	public static Wave getWave() { return wave; }
	public static void setWave(Wave value) { wave = value; }
	public static SpawnList getSpawnList() { return spawnList; }
	public static void setSpawnList(SpawnList value) { spawnList = value; }
	public static NumberLabelPool getNumberLabels() { return numberLabels; }
	public static void setNumberLabels(NumberLabelPool value) { numberLabels = value; }
	public static Level getBackground() { return background; }
	public static void setBackground(Level value) { background = value; }
	public static SoundPlayer getSoundPlayer() { return soundPlayer; }
	public static void setSoundPlayer(SoundPlayer value) { soundPlayer = value; }
}
