/*
 * Holds one high-score entry, a name, a score and a creation time. It is written to disk through
 * Java serialization as part of the whole table, and compareTo orders it so that a sorted set
 * lists the highest score first.
 */
package com.zentatia.boop.scores;

import java.io.Serializable;

public final class HighScoreRecord implements Serializable, Comparable{
    private String name;
    private int score;
    private long timestamp;

    public HighScoreRecord(String name, int score, long timestamp) {
        this.name = name;
        this.score = score;
        this.timestamp = timestamp;
    }

    public String getName() {
        return this.name;
    }

    public int getScore() {
        return this.score;
    }

    /**
     * Sorts by descending score: with this at 9000 and other at 4000 the result is 4000 - 9000,
     * which is negative, so 9000 comes first. On equal scores the older timestamp comes first, and
     * the method never returns 0.
     */
    @Override
    public int compareTo(Object obj) {
        HighScoreRecord other = (HighScoreRecord) obj;
        if(this.score == other.score)
            return other.timestamp < this.timestamp ? 1 : -1;
        else
            return other.score - this.score;
    }

    @Override
    public String toString() {
        return "HighScoreRecord{" +
                "name='" + name + '\'' +
                ", score=" + score +
                ", timestamp=" + timestamp +
                '}';
    }
}
