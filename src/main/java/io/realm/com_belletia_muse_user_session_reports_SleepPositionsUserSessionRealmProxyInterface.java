/*
 * Declares getter and setter pairs for a sleep-positions report: seconds spent sitting, left,
 * right, front and back, each a nullable Integer.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface {

    Integer realmGet$sittingPositionSeconds();
    void realmSet$sittingPositionSeconds(Integer value);
    Integer realmGet$leftPositionSeconds();
    void realmSet$leftPositionSeconds(Integer value);
    Integer realmGet$rightPositionSeconds();
    void realmSet$rightPositionSeconds(Integer value);
    Integer realmGet$frontPositionSeconds();
    void realmSet$frontPositionSeconds(Integer value);
    Integer realmGet$backPositionSeconds();
    void realmSet$backPositionSeconds(Integer value);
    /**
     * This field is a percentage, not a duration like the five position fields above it.
     */
    Integer realmGet$longestPositionPercentage();
    void realmSet$longestPositionPercentage(Integer value);
}
