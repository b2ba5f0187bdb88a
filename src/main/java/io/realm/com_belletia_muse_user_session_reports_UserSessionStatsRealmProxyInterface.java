/*
 * Declares getter and setter pairs for session stats: a Realm list of award strings and nullable
 * Integer points, recovery count and bird count.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface {

    RealmList<String> realmGet$awards();
    void realmSet$awards(RealmList<String> value);
    Integer realmGet$points();
    void realmSet$points(Integer value);
    Integer realmGet$recoveryCount();
    void realmSet$recoveryCount(Integer value);
    Integer realmGet$birdCount();
    void realmSet$birdCount(Integer value);
}
