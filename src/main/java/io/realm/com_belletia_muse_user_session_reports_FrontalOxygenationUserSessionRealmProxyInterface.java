/*
 * Declares getter and setter pairs for a frontal-oxygenation report: a score plus high, medium and
 * low seconds, each a nullable Integer.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface {

    Integer realmGet$score();
    void realmSet$score(Integer value);
    Integer realmGet$highSeconds();
    void realmSet$highSeconds(Integer value);
    Integer realmGet$mediumSeconds();
    void realmSet$mediumSeconds(Integer value);
    Integer realmGet$lowSeconds();
    void realmSet$lowSeconds(Integer value);
}
