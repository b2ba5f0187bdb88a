/*
 * Carries a score with two flags, bird and recovery, each set once in the constructor and read
 * through getters.
 */
package com.valsaza.libmuse.internal;

/**
 * Legacy session points.
 */
public final class LegacySessionPoints {
    final double score;
    final boolean bird;
    final boolean recovery;
    /**
     * All three values are primitives, so none can be null and none change after construction.
     */
    public LegacySessionPoints(double score, boolean bird, boolean recovery) {
        this.score = score;
        this.bird = bird;
        this.recovery = recovery;
    }
    public double getScore() { return score; }
    public boolean getBird() { return bird; }
    public boolean getRecovery() { return recovery; }
    @Override
    public String toString() {
        return "LegacySessionPoints{" +
            "score=" + score +
            ",bird=" + bird +
            ",recovery=" + recovery +
            "}";
    }
}
