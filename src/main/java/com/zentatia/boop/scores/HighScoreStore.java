/*
 * Keeps the high-score table as a sorted set of HighScoreRecord, best score first, so last() is
 * the lowest entry. The constructor loads the set from the app's private file highScores.dat.
 * qualifiesForHighScore compares a score against the lowest entry. addScore inserts a record,
 * drops the lowest one so the table keeps its size, and then rewrites the whole file.
 */
package com.zentatia.boop.scores;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

public final class HighScoreStore {

    private Context context;
    private SortedSet scores;

    /**
     * Any failure while reading falls back to the default table, including a missing file on first
     * run or contents that cannot be read as a TreeSet.
     */
    public HighScoreStore(Context context) {
        this.context = context;
        try (FileInputStream fis = this.context.openFileInput("highScores.dat");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            scores = (TreeSet<HighScoreRecord>) ois.readObject();
        } catch (Exception ex) {
            Log.d("BOOP", "loadHighScores failed");
            resetScores();
        }
    }

    /**
     * The default table holds ten NOBODY entries scored 1000 through 10000, so a score must beat
     * 1000 to qualify.
     */
    private void resetScores() {
        scores = new TreeSet<HighScoreRecord>();
        // reset
        for (int i = 0; i < 10; i++)
            scores.add(new HighScoreRecord("NOBODY", (i + 1) * 1000, System.currentTimeMillis()));
    }


    public final SortedSet getScores() {
        return this.scores;
    }

    // the score has already been checked for validity
    public void addScore(final String name, final int score) {
        HighScoreRecord scoreRecord = new HighScoreRecord(name, score, System.currentTimeMillis());
        scores.add(scoreRecord);
        // remove last
        HighScoreRecord lowest = (HighScoreRecord) scores.last();
        // scores.remove(lowest) could not find the entry, because compareTo of a record with
        // itself returns -1 rather than 0, so this loop removes the exact object by identity.
        // Example: adding 2500 to the default table briefly gives eleven entries, and the loop
        // drops the 1000 one.
        Iterator iter = scores.iterator();
        while (iter.hasNext())
            if (iter.next() == lowest)
                iter.remove();

        // MODE_PRIVATE replaces the whole file. A failed write is only logged, and the in-memory
        // table still holds the new score.
        try (FileOutputStream fos = context.openFileOutput("highScores.dat", Context.MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(scores);
        } catch (Exception ex) {
            Log.w("BOOP", "unable to save high scores", ex);
        }
    }

    /**
     * The comparison is strict: with 1000 as the lowest entry, a score of 1000 does not qualify
     * but 1001 does.
     */
    public final boolean qualifiesForHighScore(final int score) {
        return score > ((HighScoreRecord) scores.last()).getScore();
    }

}
