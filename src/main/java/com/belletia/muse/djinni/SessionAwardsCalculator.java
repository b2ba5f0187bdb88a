/*
 * The award rules, applied to a meditation's results (a sleep earns none): a long session earns
 * MARATHON from 20 minutes and ULTRAMARATHON from an hour; birds earn AVIARY from 10 and
 * BIRDS_OF_EDEN from 30. A mind session earns a medal for its calm percentage (bronze from 25,
 * silver 50, gold 75, platinum 90), PEACEFUL_V2, SERENITY_V2 or TRANQUILITY_V2 for 1, 5 or 10
 * calm minutes, PRECISION_SHOOTER from 1000 points, and from its calm graph (0 calm to 1 active,
 * gaps left out): MOMENT_OF_COMPLETE_CALM for a point at 0.05 or below, EXTREMES for points at
 * 0.1 or below and 0.9 or above, COMPOSURE_V2 when no point reached the active range (0.67), and
 * SETTLING_IN when its second half was calmer on average than its first.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/** Works out the awards a session earned. */
public abstract class SessionAwardsCalculator {

    /** Returns the stored strings of the awards earned (see SessionAwardUtils). */
    public static ArrayList<String> calculate(
            SessionType sessionType,
            int completedSeconds,
            ArrayList<Double> mindCalmDownSampled,
            int points,
            int birdCount,
            int calmPercentage,
            int calmSeconds) {
        ArrayList<SessionAward> awards = new ArrayList<>();
        if (sessionType != SessionType.SLEEP) {
            add(awards, completedSeconds, 20 * 60, SessionAward.MARATHON, 60 * 60, SessionAward.ULTRAMARATHON);
            add(awards, birdCount, 10, SessionAward.AVIARY, 30, SessionAward.BIRDS_OF_EDEN);
        }
        if (sessionType == SessionType.MIND) {
            add(awards, calmPercentage, 25, SessionAward.BRONZE_MEDAL, 50, SessionAward.SILVER_MEDAL,
                    75, SessionAward.GOLD_MEDAL, 90, SessionAward.PLATINUM_MEDAL);
            add(awards, calmSeconds, 60, SessionAward.PEACEFUL_V2, 5 * 60, SessionAward.SERENITY_V2,
                    10 * 60, SessionAward.TRANQUILITY_V2);
            add(awards, points, 1000, SessionAward.PRECISION_SHOOTER);
        }
        // Negative points stand for gaps in the graph.
        ArrayList<Double> graph = new ArrayList<>();
        for (Double point : mindCalmDownSampled) if (point >= 0) graph.add(point);
        if (sessionType == SessionType.MIND && !graph.isEmpty()) {
            double min = Collections.min(graph);
            double max = Collections.max(graph);
            if (min <= 0.05) awards.add(SessionAward.MOMENT_OF_COMPLETE_CALM);
            if (min <= 0.1 && max >= 0.9) awards.add(SessionAward.EXTREMES);
            if (max < 0.67) awards.add(SessionAward.COMPOSURE_V2);
            int half = graph.size() / 2;
            if (half > 0 && mean(graph.subList(half, graph.size())) < mean(graph.subList(0, half))) {
                awards.add(SessionAward.SETTLING_IN);
            }
        }
        ArrayList<String> stored = new ArrayList<>();
        for (SessionAward award : awards) stored.add(award.name().toLowerCase(Locale.US));
        return stored;
    }

    /**
     * Adds the award of the highest threshold the value reaches; thresholds and awards alternate,
     * in ascending order.
     */
    private static void add(ArrayList<SessionAward> awards, int value, Object... thresholdsAndAwards) {
        SessionAward reached = null;
        for (int i = 0; i < thresholdsAndAwards.length; i += 2) {
            if (value >= (Integer) thresholdsAndAwards[i]) reached = (SessionAward) thresholdsAndAwards[i + 1];
        }
        if (reached != null) awards.add(reached);
    }

    private static double mean(List<Double> values) {
        double sum = 0;
        for (Double value : values) sum += value;
        return sum / values.size();
    }

    /** Holds a native handle but adds no instance methods; the utilities are static. */
    private static final class CppProxy extends SessionAwardsCalculator {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long _nativeRef);
    }
}
