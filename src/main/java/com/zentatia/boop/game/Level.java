/*
 * Builds a fixed scene of floor, column, edge and torch sprites on the bottom layer once, at
 * construction, and owns six ScoreCounter objects, two per row on three rows. place scatters the
 * counters clear of the columns and then applies a phase; applyPhase turns a phase number into
 * indices passed to every piece. findCounter and findCounterBelow locate a counter by exact
 * coordinates, and load and save stream the counters, with load reapplying the game's current
 * level as the phase.
 */
package com.zentatia.boop.game;

import com.zentatia.boop.sprite.AnimatedSprite;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Levels are a collection of score counters, plus the floor, column and torch sprites.
 */
public final class Level
{
	/**
	 * Six counters: indices row*2 and row*2+1 for rows 0 to 2.
	 */
	private ScoreCounter[] counters;
	private AnimatedSprite[] blockEdges;
	private AnimatedSprite[] columnEdges;
	private AnimatedSprite[] columns;
	private AnimatedSprite[] floor;
	private AnimatedSprite[] torches;
	
	public Level()
	{
		counters = new ScoreCounter[6];
		blockEdges = new AnimatedSprite[2];
		columnEdges = new AnimatedSprite[6];
		// Sizes match what buildLayout fills: 14 floor cells per row times 4 rows is 56, and 12
		// columns and 12 torches over three rows, which holds only while Layout.columnX has at
		// most four entries.
		columns = new AnimatedSprite[12];
		floor = new AnimatedSprite[56];
		torches = new AnimatedSprite[12];
		for (int i = 0; i < 6; i++)
		{
			this.counters[i] = new ScoreCounter();
			this.counters[i].reset();
		}
		this.buildLayout();
	}

	private void applyPhase(int phase)
	{
		// Phase 7 gives block index 2, column index 7 and counter value 4; block and counter
		// indices step once every three phases and cycle through four values, while columns cycle
		// through twelve.
		int blockIndex = (phase / 3) % 4;
		for (AnimatedSprite blockEdge : blockEdges) blockEdge.c(blockIndex);
		for (AnimatedSprite columnEdge : columnEdges) columnEdge.c(blockIndex);
		for (AnimatedSprite floorCell : floor) floorCell.c(blockIndex);
		int columnIndex = phase % 12;
		for (AnimatedSprite column : columns) column.c(columnIndex);
		int borderIndex = (phase / 3) % 4;
		for (ScoreCounter counter : counters) counter.setValue(borderIndex * 2);
	}

	/**
	 * Returns a random x between min and max that keeps clear of every column.
	 */
	private static float pickFreeX(float min, float max)
	{
		while (true)
		{
			// Random x on an 8 pixel grid, starting at min
			float nextX = min + (int) ((float) (RandomSource.random.nextDouble() * (max - min - 64)) / 8) * 8;
			// Ensure the new counter does not sit near a column
			boolean isColliding = false;
			for (float colX : Layout.columnX)
			{
				// Rejects x in [colX - 64, colX + 32); the loop retries with no limit until a draw
				// passes.
				if (nextX >= colX - 64 && nextX < colX + 32)
				{
					isColliding = true;
					break;
				}
			}

			if (!isColliding) return nextX;
		}
	}

	private void buildLayout()
	{
		final float topMargin = 64;
		int floorIndex = 0;
		int columnIndex = 0;
		int torchIndex = 0;
		int colEdgeIndex = 0;
		int blockEdgeIndex = 0;
		
		for (int row = 0; row < 4; row++)
		{
			// rowY is 0, 70, 140 and 210, and each floor sits 64 below it.
			float rowY = 70 * row;
			if (row == 0)
			{
				// Top floor is blocks instead of columns
				float blockY = (rowY + topMargin) - 24;
				// The top row's blocks sit at y 0 + 64 - 24 = 40.
				blockEdges[blockEdgeIndex++] = new AnimatedSprite(0, blockY, Textures.getInstance().blockEdge);
				blockEdges[blockEdgeIndex++] = new AnimatedSprite(864, blockY, Textures.getInstance().blockEdgeMirror);
			}
			else
			{
				columnEdges[colEdgeIndex++] = new AnimatedSprite(0, rowY, Textures.getInstance().columnEdge);
				columnEdges[colEdgeIndex++] = new AnimatedSprite(864, rowY, Textures.getInstance().columnEdgeMirror);
			}
			
			
			// x runs from 0 to 832, giving 14 cells per row.
			for (int x = 0; x < 896; x = x + 64)
			{
				float floorY = rowY + topMargin;
				floor[floorIndex++] = new AnimatedSprite(x, floorY, Textures.getInstance().floor);
			}

			if (row != 0)
			{
				// Add columns to each floor except the top
				for (float colX : Layout.columnX)
				{
					columns[columnIndex++] = new AnimatedSprite(colX, rowY, Textures.getInstance().column);
					float torchX = colX + 5;
					float torchY = rowY + (64 - 66);
					AnimatedSprite torch = new AnimatedSprite(torchX, torchY, Textures.getInstance().torche.p());
					double variation = 0.1d;
					double randomVariation = RandomSource.random.nextDouble() * (2 * variation) - variation;
					// The period is 300 scaled by 0.9 to 1.1, so 270 to 330; a draw of 0.75 gives
					// variation 0.05 and period 315.
					long animationPeriod = (long)((1 + randomVariation) * 300);
					torch.a(animationPeriod, true);
					torches[torchIndex++] = torch;
				}
			}
		}

		org.anddev.andengine.d.a.c backgroundLayer = GameRegistry.getBottomLayer();
		
		for (int i = 0; i < blockEdgeIndex; i++)
		{
			blockEdges[i].b(true);
			backgroundLayer.a(blockEdges[i]);
		}
		
		for (int i = 0; i < colEdgeIndex; i++)
		{
			columnEdges[i].b(true);
			backgroundLayer.a(columnEdges[i]);
		}
		
		for (int i = 0; i < floorIndex; i++)
		{
			floor[i].b(true);
			backgroundLayer.a(floor[i]);
		}
		
		for (int i = 0; i < columnIndex; i++)
		{
			columns[i].b(true);
			backgroundLayer.a(columns[i]);
		}

		// Torches are added without the b(true) call that the other pieces get.
		for (int i = 0; i < torchIndex; i++)
		{
			backgroundLayer.a(torches[i]);
		}
		
		// Called once, after every piece has been added.
		backgroundLayer.c();
	}

	public final ScoreCounter findCounter(float x, float y)
	{
		ScoreCounter result = null;
		for (int i = 0; i < 6; i++)
		{
			ScoreCounter counter = this.counters[i];
			// A hit needs x in [t(), t() + 32) and y exactly equal to u() + 6; float equality
			// means callers must pass the same computed y. The first match in counter order wins,
			// and the result is null if none matches.
			if (x < counter.t()) continue;
			if (x >= counter.t() + 32) continue;
			if (y != counter.u() + 6) continue;
			result = counter;
			break;
		}

		return result;
	}

	/**
	 * Places all the counters randomly between columns
	 */
	public final void place(int phase)
	{
		for (int row = 0; row < 3; row++)
		{
			// The rows use Layout.rowY indices 2, 5 and 8.
			float counterY = Layout.rowY[(row * 3) + 2];
			float xLeft;
			// Row 1 swaps sides, so counters[2] holds the right-hand counter there.
			boolean alternate = (row % 2) == 1;
			if (alternate)
			{
				// We're on the right
				xLeft = pickFreeX(576, 864);
			}
			else
			{
				// We're on the left
				xLeft = pickFreeX(32, 320);
			}

			float xRight;
			do
			{
				if (alternate)
				{
					xRight = pickFreeX(32, 320);
				}
				else
				{
					xRight = pickFreeX(576, 864);
				}
			} while (Math.abs(xRight - xLeft) < 320);

			int counterIndex = row * 2;
			counters[counterIndex].c(xLeft, counterY);
			counters[counterIndex + 1].c(xRight, counterY);
		}

		this.applyPhase(phase);
	}

	public final void load(DataInputStream s) throws IOException
	{
		// Counters must be read in the same order that save writes them.
		for (int i = 0; i < 6; i++) this.counters[i].load(s);
		// The phase comes from the game's level, not from the stream, so GameRegistry must already
		// hold the game.
		int p = GameRegistry.getGame().getLevel();
		applyPhase(p);
	}

	public final void save(DataOutputStream s) throws IOException
	{
		for (int i = 0; i < 6; i++) this.counters[i].save(s);
	}

	public final ScoreCounter[] getCounters()
	{
		// Returns the internal array, so changes made through it affect this Level.
		return this.counters;
	}

	public final ScoreCounter findCounterBelow(float x, float y)
	{
		ScoreCounter result = null;
		for (int i = 0; i < 6; i++)
		{
			ScoreCounter counter = this.counters[i];
			if (x < counter.t()) continue;
			if (x >= counter.t() + 32) continue;
			// Same x band as findCounter; here y plus 32 must equal u() exactly.
			if (y + 32 != counter.u()) continue;
			result = counter;
			break;
		}

		return result;
	}

	public final void resetCounters()
	{
	}

	public final void refreshCounters()
	{
		for (int i = 0; i < 6; i++) this.counters[i].refresh();
	}
}
