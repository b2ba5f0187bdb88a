/*
 * Immutable value pairing a weekly goal and the progress toward it, both in seconds, with the
 * start and end timestamps of the week range; it is compared and hashed field by field.
 */
package com.belletia.muse.djinni;

public final class Goal {
    final int goalSeconds;
    final int progressSeconds;
    /**
     * Timestamps are longs with no unit or ordering check, so the constructor accepts a start that
     * comes after the end.
     */
    final long weekRangeStartTimestamp;
    final long weekRangeEndTimestamp;
    public Goal(
            int goalSeconds,
            int progressSeconds,
            long weekRangeStartTimestamp,
            long weekRangeEndTimestamp) {
        this.goalSeconds = goalSeconds;
        this.progressSeconds = progressSeconds;
        this.weekRangeStartTimestamp = weekRangeStartTimestamp;
        this.weekRangeEndTimestamp = weekRangeEndTimestamp;
    }

    public int getGoalSeconds() {
        return goalSeconds;
    }

    public int getProgressSeconds() {
        return progressSeconds;
    }

    public long getWeekRangeStartTimestamp() {
        return weekRangeStartTimestamp;
    }

    public long getWeekRangeEndTimestamp() {
        return weekRangeEndTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Goal)) {
            return false;
        }
        Goal other = (Goal) obj;
        // All four fields are primitives, so equality is a plain value comparison with no null
        // cases.
        return this.goalSeconds == other.goalSeconds
                && this.progressSeconds == other.progressSeconds
                && this.weekRangeStartTimestamp == other.weekRangeStartTimestamp
                && this.weekRangeEndTimestamp == other.weekRangeEndTimestamp;
    }

    @Override
    public int hashCode() {
        int __result = 17;
        __result = 31 * __result + goalSeconds;
        __result = 31 * __result + progressSeconds;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves. For example,
        // 4294967297 (high half 1, low half 1) XORs to 4294967296, whose int cast is 0, so that
        // timestamp adds nothing to the hash.
        __result = 31 * __result + (int) (weekRangeStartTimestamp ^ (weekRangeStartTimestamp >>> 32));
        __result = 31 * __result + (int) (weekRangeEndTimestamp ^ (weekRangeEndTimestamp >>> 32));
        return __result;
    }

    @Override
    public String toString() {
        return "Goal{" +
                "goalSeconds=" + goalSeconds + "," +
                "progressSeconds=" + progressSeconds + "," +
                "weekRangeStartTimestamp=" + weekRangeStartTimestamp + "," +
                "weekRangeEndTimestamp=" + weekRangeEndTimestamp +
        "}";
    }

}
