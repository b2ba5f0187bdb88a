/*
 * Declares getter and setter pairs for a mind report: calm, neutral and active seconds plus a calm
 * percentage, each a nullable Integer.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface {

    Integer realmGet$calmSeconds();
    void realmSet$calmSeconds(Integer value);
    Integer realmGet$neutralSeconds();
    void realmSet$neutralSeconds(Integer value);
    Integer realmGet$calmPercentage();
    void realmSet$calmPercentage(Integer value);
    Integer realmGet$activeSeconds();
    void realmSet$activeSeconds(Integer value);
}
