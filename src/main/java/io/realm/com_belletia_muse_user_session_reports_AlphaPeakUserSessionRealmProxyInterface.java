/*
 * Declares getter and setter pairs for an alpha-peak report: a nullable Double peak value, a
 * result string, and two Realm lists, one of strings and one of Double values.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxyInterface {

    Double realmGet$alphaPeakHz();
    void realmSet$alphaPeakHz(Double value);
    String realmGet$result();
    void realmSet$result(String value);
    RealmList<String> realmGet$insights();
    void realmSet$insights(RealmList<String> value);
    RealmList<Double> realmGet$prevAlphaPeakHz();
    void realmSet$prevAlphaPeakHz(RealmList<Double> value);
}
