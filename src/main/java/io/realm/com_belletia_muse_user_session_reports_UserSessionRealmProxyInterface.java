/*
 * Declares getter and setter pairs for the root session record, which links the other report types
 * together. Each report, the device, the content, the stats and the time series is held as a
 * single linked object, while tags and journal entries are Realm lists. Time is kept twice, as raw
 * date-time strings and as a primitive UTC timestamp.
 */
package io.realm;

import com.belletia.muse.user.session.reports.AlphaPeakUserSession;
import com.belletia.muse.user.session.reports.AlphaPowerUserSession;
import com.belletia.muse.user.session.reports.BodyUserSession;
import com.belletia.muse.user.session.reports.BreathUserSession;
import com.belletia.muse.user.session.reports.FrontalOxygenationUserSession;
import com.belletia.muse.user.session.reports.HeartUserSession;
import com.belletia.muse.user.session.reports.MindUserSession;
import com.belletia.muse.user.session.reports.PresleepUserSession;
import com.belletia.muse.user.session.reports.SleepPositionsUserSession;
import com.belletia.muse.user.session.reports.SleepStagesUserSession;
import com.belletia.muse.user.session.reports.UserSessionContent;
import com.belletia.muse.user.session.reports.UserSessionJournalEntry;
import com.belletia.muse.user.session.reports.UserSessionMuse;
import com.belletia.muse.user.session.reports.UserSessionStats;
import com.belletia.muse.user.session.reports.UserSessionTimeSeries;

public interface com_belletia_muse_user_session_reports_UserSessionRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String value);
    /**
     * The session type, the results mode and every date-time are kept as raw strings, so any
     * parsing into enums or dates happens outside these accessors.
     */
    String realmGet$rawSessionType();
    void realmSet$rawSessionType(String value);
    String realmGet$rawStartDatetimeLocalWithTimezone();
    void realmSet$rawStartDatetimeLocalWithTimezone(String value);
    String realmGet$rawEndDatetimeLocalWithTimezone();
    void realmSet$rawEndDatetimeLocalWithTimezone(String value);
    /**
     * The data-tracking start and end are stored apart from the session start and end above, so
     * the two time windows can differ.
     */
    String realmGet$rawStartDataTrackingDatetimeLocalWithTimezone();
    void realmSet$rawStartDataTrackingDatetimeLocalWithTimezone(String value);
    String realmGet$rawEndDataTrackingDatetimeLocalWithTimezone();
    void realmSet$rawEndDataTrackingDatetimeLocalWithTimezone(String value);
    /**
     * This is a primitive int, so an unset value reads as zero rather than null, and zero cannot
     * be told apart from a missing value.
     */
    int realmGet$completedSeconds();
    void realmSet$completedSeconds(int value);
    String realmGet$rawResultsMode();
    void realmSet$rawResultsMode(String value);
    UserSessionMuse realmGet$muse();
    void realmSet$muse(UserSessionMuse value);
    RealmList<String> realmGet$tags();
    void realmSet$tags(RealmList<String> value);
    RealmList<UserSessionJournalEntry> realmGet$journalEntries();
    void realmSet$journalEntries(RealmList<UserSessionJournalEntry> value);
    long realmGet$utcTimestamp();
    void realmSet$utcTimestamp(long value);
    /**
     * This is a primitive boolean, so it defaults to false when it has never been set.
     */
    boolean realmGet$synchronizedRemotely();
    void realmSet$synchronizedRemotely(boolean value);
    /**
     * Each report from here down is a single link, so a session holds at most one report of each
     * kind, and setting null leaves that slot empty.
     */
    BodyUserSession realmGet$body();
    void realmSet$body(BodyUserSession value);
    MindUserSession realmGet$mind();
    void realmSet$mind(MindUserSession value);
    HeartUserSession realmGet$heart();
    void realmSet$heart(HeartUserSession value);
    BreathUserSession realmGet$breath();
    void realmSet$breath(BreathUserSession value);
    FrontalOxygenationUserSession realmGet$frontalOxygenation();
    void realmSet$frontalOxygenation(FrontalOxygenationUserSession value);
    /**
     * This is a boxed Integer, unlike completedSeconds, so a session can have no selected length
     * at all.
     */
    Integer realmGet$selectedSessionLengthSeconds();
    void realmSet$selectedSessionLengthSeconds(Integer value);
    SleepPositionsUserSession realmGet$sleepPositions();
    void realmSet$sleepPositions(SleepPositionsUserSession value);
    SleepStagesUserSession realmGet$sleepStages();
    void realmSet$sleepStages(SleepStagesUserSession value);
    PresleepUserSession realmGet$presleep();
    void realmSet$presleep(PresleepUserSession value);
    AlphaPeakUserSession realmGet$alphaPeak();
    void realmSet$alphaPeak(AlphaPeakUserSession value);
    AlphaPowerUserSession realmGet$alphaPower();
    void realmSet$alphaPower(AlphaPowerUserSession value);
    UserSessionTimeSeries realmGet$timeSeries();
    void realmSet$timeSeries(UserSessionTimeSeries value);
    UserSessionStats realmGet$stats();
    void realmSet$stats(UserSessionStats value);
    UserSessionContent realmGet$content();
    void realmSet$content(UserSessionContent value);
    /**
     * A boxed Boolean has three states, true, false and null, so checks must handle null before
     * unboxing.
     */
    Boolean realmGet$deleted();
    void realmSet$deleted(Boolean value);
}
