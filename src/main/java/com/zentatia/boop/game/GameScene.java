package com.zentatia.boop.game;

import android.content.Intent;

import com.zentatia.boop.scores.HighScoresActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The game itself, run by the scene every frame: builds its parts in the order their
 * constructors read them from the registry, starts levels, and handles deaths and wins.
 */
public final class GameScene implements org.anddev.andengine.c.b.a_2
{
	private final GameActivity activity;
	private final SoundPlayer soundPlayer;
	private final Level background;
	private final BallPool ballPool;
	private final NumberLabelPool numberLabels;
	private final Player player;
	private final SpawnList spawnList;
	private final Wave wave;

	private int level;
	private boolean paused;
	private boolean over;

	public GameScene(GameActivity activity)
	{
		this.activity = activity;
		soundPlayer = new SoundPlayer();
		GameRegistry.setSoundPlayer(soundPlayer);
		background = new Level();
		GameRegistry.setBackground(background);
		ballPool = new BallPool();
		GameRegistry.setBallPool(ballPool);
		numberLabels = new NumberLabelPool();
		GameRegistry.setNumberLabels(numberLabels);
		player = new Player();
		GameRegistry.setPlayer(player);
		spawnList = new SpawnList();
		GameRegistry.setSpawnList(spawnList);
		wave = new Wave();
		GameRegistry.setWave(wave);
		spawnList.populate();
		wave.populate();
	}

	@Override
	public final void a_(float seconds)
	{
		player.update(seconds);
		if (!paused) {
			wave.update(seconds);
			ballPool.update(seconds);
			spawnList.update(seconds);
			numberLabels.update(seconds);
		}
	}

	public final void resetLevel()
	{
		level = 0;
		startLevel();
	}

	private void startLevel()
	{
		paused = false;
		wave.setLevel(level);
		background.place(level);
		wave.reset();
		ballPool.reset();
		spawnList.reset();
		numberLabels.reset();
		player.reset();
		soundPlayer.playLevelBegin();
	}

	public final int getLevel()
	{
		return level;
	}

	/**
	 * Null once the game is over, so an ended game is never backed up.
	 */
	public final Player getScoreKeeper()
	{
		return over ? null : player;
	}

	/**
	 * Holds every creature and shot while the player's death fades.
	 */
	public final void pause()
	{
		paused = true;
	}

	public final void onPlayerDeath()
	{
		if (player.getLives() > 0) {
			startLevel();
		}
		else {
			over = true;
			Intent intent = new Intent(activity, HighScoresActivity.class);
			intent.putExtra("score", player.getScore());
			activity.startActivity(intent);
			activity.finish();
		}
	}

	public final void onLevelComplete()
	{
		level++;
		startLevel();
	}

	/**
	 * Reads in save's order; the level comes first, since Level.load reads it.
	 */
	public final void load(DataInputStream in) throws IOException
	{
		level = in.readInt();
		paused = in.readBoolean();
		player.load(in);
		background.load(in);
		ballPool.load(in);
		numberLabels.load(in);
		spawnList.load(in);
		wave.load(in);
	}

	public final void save(DataOutputStream out) throws IOException
	{
		out.writeInt(level);
		out.writeBoolean(paused);
		player.save(out);
		background.save(out);
		ballPool.save(out);
		numberLabels.save(out);
		spawnList.save(out);
		wave.save(out);
	}
}
