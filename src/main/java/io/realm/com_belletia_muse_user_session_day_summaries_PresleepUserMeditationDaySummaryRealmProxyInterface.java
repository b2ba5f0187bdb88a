/*
 * Declares realmGet$ and realmSet$ pairs for nine int fields, from totalSeconds through
 * deepSleepIntensityPoints. Code that holds an object of this type can read or write each value by
 * casting to this interface, without knowing the concrete class.
 */
package io.realm;

public interface com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface {
    /**
     * Each getter returns, and each setter takes, a plain int, and both share the field name after
     * the $ prefix.
     */
    public int realmGet$totalSeconds();
    public void realmSet$totalSeconds(int value);
    public int realmGet$relaxedSeconds();
    public void realmSet$relaxedSeconds(int value);
    public int realmGet$asleepSeconds();
    public void realmSet$asleepSeconds(int value);
    public int realmGet$calmSeconds();
    public void realmSet$calmSeconds(int value);
    public int realmGet$longestSessionCompletedSeconds();
    public void realmSet$longestSessionCompletedSeconds(int value);
    public int realmGet$longestSessionSleepScore();
    public void realmSet$longestSessionSleepScore(int value);
    public int realmGet$belowUsualHRSeconds();
    public void realmSet$belowUsualHRSeconds(int value);
    public int realmGet$deepSleepSeconds();
    public void realmSet$deepSleepSeconds(int value);
    public int realmGet$deepSleepIntensityPoints();
    public void realmSet$deepSleepIntensityPoints(int value);
}
