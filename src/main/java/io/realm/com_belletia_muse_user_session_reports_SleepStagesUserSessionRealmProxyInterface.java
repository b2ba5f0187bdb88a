/*
 * Declares getter and setter pairs for a sleep-stages report: deep, light, REM and awake seconds,
 * each a nullable Integer.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface {

    Integer realmGet$deepSleepSeconds();
    void realmSet$deepSleepSeconds(Integer value);
    Integer realmGet$lightSleepSeconds();
    void realmSet$lightSleepSeconds(Integer value);
    Integer realmGet$remSleepSeconds();
    void realmSet$remSleepSeconds(Integer value);
    Integer realmGet$awakeSeconds();
    void realmSet$awakeSeconds(Integer value);
    /**
     * This field is a percentage, unlike the four second counts above it.
     */
    Integer realmGet$deepSleepPercentage();
    void realmSet$deepSleepPercentage(Integer value);
}
