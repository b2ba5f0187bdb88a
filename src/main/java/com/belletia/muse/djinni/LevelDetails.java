/*
 * Immutable description of one level: its number, title, available days, daily goal in minutes,
 * number of goal days and LevelState.
 */
package com.belletia.muse.djinni;

/**
 * No equals or hashCode, so comparisons are by identity.
 */
public final class LevelDetails {
    final int number;
    final String title;
    final int availableDays;
    /**
     * Minutes, unlike the seconds used by Goal; convert before comparing the two.
     */
    final int dailyGoalMinutes;
    final int goalDays;
    /**
     * One of LOCKED, NOT_STARTED, IN_PROGRESS, FAILED or COMPLETED; it may also be null, since the
     * constructor does not check it.
     */
    final LevelState state;
    public LevelDetails(
            int number,
            String title,
            int availableDays,
            int dailyGoalMinutes,
            int goalDays,
            LevelState state) {
        this.number = number;
        this.title = title;
        this.availableDays = availableDays;
        this.dailyGoalMinutes = dailyGoalMinutes;
        this.goalDays = goalDays;
        this.state = state;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public int getAvailableDays() {
        return availableDays;
    }

    public int getDailyGoalMinutes() {
        return dailyGoalMinutes;
    }

    public int getGoalDays() {
        return goalDays;
    }

    public LevelState getState() {
        return state;
    }

    /**
     * state prints by its enum name, for example IN_PROGRESS.
     */
    @Override
    public String toString() {
        return "LevelDetails{" +
                "number=" + number + "," +
                "title=" + title + "," +
                "availableDays=" + availableDays + "," +
                "dailyGoalMinutes=" + dailyGoalMinutes + "," +
                "goalDays=" + goalDays + "," +
                "state=" + state +
        "}";
    }
}
