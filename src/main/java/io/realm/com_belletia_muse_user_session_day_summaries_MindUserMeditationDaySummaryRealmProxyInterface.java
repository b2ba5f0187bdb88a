/*
 * Declares the get and set pairs for totalSeconds and calmSeconds that the proxy above implements
 * against table columns.
 */
package io.realm;

public interface com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface {
    public int realmGet$totalSeconds();
    public void realmSet$totalSeconds(int value);
    public int realmGet$calmSeconds();
    public void realmSet$calmSeconds(int value);
}
