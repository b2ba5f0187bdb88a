/*
 * Declares getter and setter pairs for a heart report: a low-rate percentage and four historical
 * rate figures, covering the average and absolute minimum and maximum. All of them are boxed
 * Integers, so callers must handle null.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface {

    Integer realmGet$lowRatePercentage();
    void realmSet$lowRatePercentage(Integer value);
    Integer realmGet$historicalAvgMinRate();
    void realmSet$historicalAvgMinRate(Integer value);
    Integer realmGet$historicalAvgMaxRate();
    void realmSet$historicalAvgMaxRate(Integer value);
    Integer realmGet$historicalAbsMinRate();
    void realmSet$historicalAbsMinRate(Integer value);
    Integer realmGet$historicalAbsMaxRate();
    void realmSet$historicalAbsMaxRate(Integer value);
}
