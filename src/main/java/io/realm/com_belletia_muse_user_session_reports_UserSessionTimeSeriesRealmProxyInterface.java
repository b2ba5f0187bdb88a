/*
 * Declares getter and setter pairs for a session's time series, each of them a Realm list. Seven
 * Double lists carry the DownSampled suffix, and further Double lists are named delta, theta,
 * alpha, beta and gamma, with hbo and hbr lists for each side and a frontalOxygenation list. Two
 * Integer lists hold bird and recovery timestamps in seconds since the start.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface {

    RealmList<Double> realmGet$bodyMovementDownSampled();
    void realmSet$bodyMovementDownSampled(RealmList<Double> value);
    RealmList<Double> realmGet$mindCalmDownSampled();
    void realmSet$mindCalmDownSampled(RealmList<Double> value);
    RealmList<Double> realmGet$breathSyncDownSampled();
    void realmSet$breathSyncDownSampled(RealmList<Double> value);
    RealmList<Double> realmGet$heartRateDownSampled();
    void realmSet$heartRateDownSampled(RealmList<Double> value);
    RealmList<Double> realmGet$sleepStagesDownSampled();
    void realmSet$sleepStagesDownSampled(RealmList<Double> value);
    RealmList<Double> realmGet$sleepPositionsDownSampled();
    void realmSet$sleepPositionsDownSampled(RealmList<Double> value);
    RealmList<Double> realmGet$deepSleepIntensityDownSampled();
    void realmSet$deepSleepIntensityDownSampled(RealmList<Double> value);
    /**
     * The band lists delta through beta, and gamma further down, have no DownSampled suffix, and
     * nothing here requires their lengths to match the series above.
     */
    RealmList<Double> realmGet$delta();
    void realmSet$delta(RealmList<Double> value);
    RealmList<Double> realmGet$theta();
    void realmSet$theta(RealmList<Double> value);
    RealmList<Double> realmGet$alpha();
    void realmSet$alpha(RealmList<Double> value);
    RealmList<Double> realmGet$beta();
    void realmSet$beta(RealmList<Double> value);
    /**
     * Left and right are separate lists for both hbo and hbr, and nothing in these accessors keeps
     * each pair the same length.
     */
    RealmList<Double> realmGet$hboLeft();
    void realmSet$hboLeft(RealmList<Double> value);
    RealmList<Double> realmGet$hboRight();
    void realmSet$hboRight(RealmList<Double> value);
    RealmList<Double> realmGet$hbrRight();
    void realmSet$hbrRight(RealmList<Double> value);
    RealmList<Double> realmGet$hbrLeft();
    void realmSet$hbrLeft(RealmList<Double> value);
    RealmList<Double> realmGet$gamma();
    void realmSet$gamma(RealmList<Double> value);
    RealmList<Double> realmGet$frontalOxygenation();
    void realmSet$frontalOxygenation(RealmList<Double> value);
    /**
     * These lists hold Integer elements rather than Double, which sets them apart from every other
     * series in this record.
     */
    RealmList<Integer> realmGet$birdTimestampsSecondsSinceStart();
    void realmSet$birdTimestampsSecondsSinceStart(RealmList<Integer> value);
    RealmList<Integer> realmGet$recoveryTimestampsSecondsSinceStart();
    void realmSet$recoveryTimestampsSecondsSinceStart(RealmList<Integer> value);
}
