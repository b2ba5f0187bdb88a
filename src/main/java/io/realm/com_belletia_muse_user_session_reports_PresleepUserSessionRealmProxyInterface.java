/*
 * Declares getter and setter pairs for a presleep report: three nullable Integer figures for
 * score, spindle count and deep-sleep points, and two raw strings, a go-to-sleep mood and a wake
 * date-time. Both strings are stored unparsed.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface {

    Integer realmGet$sleepScore();
    void realmSet$sleepScore(Integer value);
    Integer realmGet$sleepSpindlesCount();
    void realmSet$sleepSpindlesCount(Integer value);
    Integer realmGet$deepSleepIntensityPoints();
    void realmSet$deepSleepIntensityPoints(Integer value);
    String realmGet$rawGoToSleepMood();
    void realmSet$rawGoToSleepMood(String value);
    String realmGet$rawWakeDatetimeLocalWithTimezone();
    void realmSet$rawWakeDatetimeLocalWithTimezone(String value);
}
