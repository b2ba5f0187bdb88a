/*
 * Declares getter and setter pairs for an alpha-power report: a remaining-calibration counter, raw
 * and normalized values for low, high and overall alpha power, and a result string. Every field is
 * a boxed type or a String, so any getter can return null, and code that unboxes a value into a
 * primitive must check for null first.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface {

    Integer realmGet$remainingCalibrationSessions();
    void realmSet$remainingCalibrationSessions(Integer value);
    Double realmGet$lowAlphaPower();
    void realmSet$lowAlphaPower(Double value);
    Double realmGet$lowAlphaPowerNormalized();
    void realmSet$lowAlphaPowerNormalized(Double value);
    Double realmGet$highAlphaPower();
    void realmSet$highAlphaPower(Double value);
    Double realmGet$highAlphaPowerNormalized();
    void realmSet$highAlphaPowerNormalized(Double value);
    Double realmGet$alphaPower();
    void realmSet$alphaPower(Double value);
    Double realmGet$alphaPowerNormalized();
    void realmSet$alphaPowerNormalized(Double value);
    String realmGet$result();
    void realmSet$result(String value);
}
