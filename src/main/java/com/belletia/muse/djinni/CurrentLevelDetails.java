/*
 * Immutable snapshot of the current level: its LevelDetails, a start timestamp, daily completed
 * minutes and a count of completed goal days. toString nests the string of the LevelDetails.
 */
package com.belletia.muse.djinni;

public final class CurrentLevelDetails {

    /**
     * Stored as given, with no null check.
     */
    final LevelDetails level;
    /**
     * A primitive long, so a start time is always present; this class does not fix its unit.
     */
    final long startDateTimestamp;
    final int dailyCompletedMinutes;
    final int goalDaysCompleted;


    public CurrentLevelDetails(LevelDetails level, long startDateTimestamp, int dailyCompletedMinutes, int goalDaysCompleted) {
        this.level = level;
        this.startDateTimestamp = startDateTimestamp;
        this.dailyCompletedMinutes = dailyCompletedMinutes;
        this.goalDaysCompleted = goalDaysCompleted;
    }

    public LevelDetails getLevel() {
        return level;
    }

    public long getStartDateTimestamp() {
        return startDateTimestamp;
    }

    public int getDailyCompletedMinutes() {
        return dailyCompletedMinutes;
    }

    public int getGoalDaysCompleted() {
        return goalDaysCompleted;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CurrentLevelDetails{");
        sb.append("level=");
        // Appending an object calls its toString, or writes "null" for a null reference.
        sb.append(this.level);
        sb.append(",");
        sb.append("startDateTimestamp=");
        sb.append(this.startDateTimestamp);
        sb.append(",");
        sb.append("dailyCompletedMinutes=");
        sb.append(this.dailyCompletedMinutes);
        sb.append(",");
        sb.append("goalDaysCompleted=");
        sb.append(this.goalDaysCompleted);
        sb.append("}");
        return sb.toString();
    }

}
