/*
 * Declares getter and setter pairs for a breath report: seconds at low, medium and high harmony
 * plus a high-sync percentage. Each field is a boxed Integer, so each can be null.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface {

    Integer realmGet$lowHarmonySeconds();
    void realmSet$lowHarmonySeconds(Integer value);
    Integer realmGet$highHarmonySeconds();
    void realmSet$highHarmonySeconds(Integer value);
    Integer realmGet$mediumHarmonySeconds();
    void realmSet$mediumHarmonySeconds(Integer value);
    Integer realmGet$highSyncPercentage();
    void realmSet$highSyncPercentage(Integer value);
}
