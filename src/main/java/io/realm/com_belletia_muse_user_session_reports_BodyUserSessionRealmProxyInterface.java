/*
 * Declares getter and setter pairs for a body report: active seconds, relaxed seconds and a
 * relaxed percentage, each a boxed Integer that may hold null.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_BodyUserSessionRealmProxyInterface {

    Integer realmGet$activeSeconds();
    void realmSet$activeSeconds(Integer value);
    Integer realmGet$relaxedSeconds();
    void realmSet$relaxedSeconds(Integer value);
    Integer realmGet$relaxedPercentage();
    void realmSet$relaxedPercentage(Integer value);
}
