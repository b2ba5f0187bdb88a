/*
 * Connects each of 39 persisted model classes to its companion proxy class and forwards schema,
 * object-creation, copy, insert, JSON-import and detach requests to that proxy's static methods,
 * so the Realm library can handle every model through one type. Most methods get a model class,
 * either passed in or derived from an object (the superclass when the object is a
 * RealmObjectProxy). They test it against each model with exact equality in a fixed order and
 * throw the inherited missing-proxy exception when nothing matches. The same 39 classes recur in
 * MODEL_CLASSES, the schema map, the two name tables and the dispatch chains, so a model added in
 * one place has to be added in all of them. The bulk inserts route a whole collection by the class
 * of its first element. newInstance fills a shared object context before it constructs a proxy and
 * clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation marks this mediator as a Realm module. The classes it covers are exactly
 * the 39 that getModelClasses returns.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the 39 model classes this mediator can handle. It is built once during
     * class initialization and the same instance is shared by every caller of getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 39 is an initial capacity hint for the backing hash table, not a limit, and it
        // equals the number of adds that follow. A fortieth class would still fit, at the cost of
        // a possible rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(39);
        // A HashSet keeps no insertion order, so the order of these adds has no effect. Code that
        // iterates the set must not expect this order or the order of the dispatch chains below.
        modelClasses.add(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class);
        modelClasses.add(com.belletia.muse.user.session.reports.UserSessionStats.class);
        modelClasses.add(com.belletia.muse.user.session.reports.UserSessionMuse.class);
        modelClasses.add(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class);
        modelClasses.add(com.belletia.muse.user.session.reports.UserSessionContent.class);
        modelClasses.add(com.belletia.muse.user.session.reports.UserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.SleepStagesUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.PresleepUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.MindUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.HeartUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.BreathUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.BodyUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class);
        modelClasses.add(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class);
        // UserSessionId shares a name prefix with UserSession but is a separate class in another
        // package. The set compares Class objects, so both are stored as distinct entries.
        modelClasses.add(com.belletia.muse.user.session.files.UserSessionId.class);
        // The day-summary models start here. With the 16 session-report classes and the one id
        // class above, they make 26 of the 39 entries (16 + 1 + 9).
        modelClasses.add(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class);
        modelClasses.add(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class);
        // The remaining 13 entries are content models (programs, modules, meditations, journeys,
        // teachers), which brings the total to 39.
        modelClasses.add(com.belletia.muse.user.content.programs.ProgramSection.class);
        modelClasses.add(com.belletia.muse.user.content.programs.ProgramListing.class);
        modelClasses.add(com.belletia.muse.user.content.programs.Program.class);
        modelClasses.add(com.belletia.muse.user.content.programs.ModuleSection.class);
        modelClasses.add(com.belletia.muse.user.content.programs.Layout.class);
        modelClasses.add(com.belletia.muse.user.content.programs.ContentGroup.class);
        modelClasses.add(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        modelClasses.add(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class);
        modelClasses.add(com.belletia.muse.user.content.modules.ProgramModule.class);
        modelClasses.add(com.belletia.muse.user.content.meditations.Meditation.class);
        modelClasses.add(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class);
        modelClasses.add(com.belletia.muse.user.content.journeys.Journey.class);
        modelClasses.add(com.belletia.muse.user.content.Teacher.class);
        // The local set is wrapped in an unmodifiable view and no other reference to it is kept,
        // so its contents are fixed after initialization. An add or remove through the returned
        // view throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Asks each model's proxy for its expected object schema and keys the answer by model class.
     * Every call builds a fresh map, so a caller may modify the result without affecting later
     * calls or other callers.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES. The key set of this map and that set describe the same 39
        // models, so a class missing from one of them is handled inconsistently by the two.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(39);
        // Each entry pairs a model class with the schema info reported by its own proxy. A proxy's
        // name is the model's package path with dots turned into underscores, then the simple name
        // and the RealmProxy suffix, so renaming or moving a model changes the proxy referenced
        // here.
        map.put(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class, com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.UserSessionStats.class, com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.UserSessionMuse.class, com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class, com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.UserSessionContent.class, com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.UserSession.class, com_belletia_muse_user_session_reports_UserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.SleepStagesUserSession.class, com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class, com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.PresleepUserSession.class, com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.MindUserSession.class, com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.HeartUserSession.class, com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class, com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.BreathUserSession.class, com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.BodyUserSession.class, com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class, com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class, com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.files.UserSessionId.class, com_belletia_muse_user_session_files_UserSessionIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class, com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.programs.ProgramSection.class, com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.programs.ProgramListing.class, com_belletia_muse_user_content_programs_ProgramListingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.programs.Program.class, com_belletia_muse_user_content_programs_ProgramRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.programs.ModuleSection.class, com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.programs.Layout.class, com_belletia_muse_user_content_programs_LayoutRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.programs.ContentGroup.class, com_belletia_muse_user_content_programs_ContentGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.modules.ProgramModuleSections.class, com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class, com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.modules.ProgramModule.class, com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.meditations.Meditation.class, com_belletia_muse_user_content_meditations_MeditationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class, com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.journeys.Journey.class, com_belletia_muse_user_content_journeys_JourneyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.belletia.muse.user.content.Teacher.class, com_belletia_muse_user_content_TeacherRealmProxy.getExpectedObjectSchemaInfo());
        // Keys are distinct Class objects, so the map holds 39 entries. A duplicate key would
        // silently replace the earlier value and leave fewer entries than models.
        return map;
    }

    /**
     * Builds the column-index information for one model by calling its proxy's static
     * createColumnInfo with the given schema info. copyOrUpdate later casts the column info that
     * the realm schema holds for a class to that proxy's own ColumnInfo subtype, so the two have
     * to agree.
     */
    @Override
    @SuppressWarnings("cast")
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any comparison, so whatever it rejects fails here
        // without walking the chain.
        checkClass(clazz);

        // Class.equals is identity for classes. A proxy class or a subclass of a model never
        // matches, so callers must pass the model class itself.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.createColumnInfo(schemaInfo);
        }
        // At most one equals test in the chain can be true. Branch order therefore changes only
        // how many comparisons run, never which proxy is chosen; UserSession is the sixth test.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return com_belletia_muse_user_session_reports_UserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return com_belletia_muse_user_session_files_UserSessionIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return com_belletia_muse_user_content_programs_ProgramListingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return com_belletia_muse_user_content_programs_ProgramRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return com_belletia_muse_user_content_programs_LayoutRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return com_belletia_muse_user_content_programs_ContentGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return com_belletia_muse_user_content_meditations_MeditationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return com_belletia_muse_user_content_journeys_JourneyRealmProxy.createColumnInfo(schemaInfo);
        }
        // Teacher is the last of 39 tests, so a Teacher lookup performs all 39 comparisons before
        // it matches. Any class that matches nothing pays the same 39 comparisons and then throws.
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return com_belletia_muse_user_content_TeacherRealmProxy.createColumnInfo(schemaInfo);
        }
        // The helper's result is thrown here, so an unmatched class ends in an exception and this
        // method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Turns a model class into a name string. Each returned string equals the class's simple name
     * without its package, and no two of the 39 models share a simple name, which the reverse
     * lookup in getClazzImpl depends on.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, the inherited check runs before any comparison.
        checkClass(clazz);

        // Example: UserSessionTimeSeries.class yields "UserSessionTimeSeries". Passing that string
        // to getClazzImpl returns the same class, and this round trip holds for each of the 39
        // pairs, so both tables must change together.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return "UserSessionTimeSeries";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return "UserSessionStats";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return "UserSessionMuse";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return "UserSessionJournalEntry";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return "UserSessionContent";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return "UserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return "SleepStagesUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return "SleepPositionsUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return "PresleepUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return "MindUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return "HeartUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return "FrontalOxygenationUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return "BreathUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return "BodyUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return "AlphaPowerUserSession";
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return "AlphaPeakUserSession";
        }
        // "UserSessionId" and "UserSession" differ only by a suffix. Both tables compare whole
        // values, so neither entry shadows the other whatever their order.
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return "UserSessionId";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return "UserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return "TimerUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return "PresleepUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return "MindUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return "HeartUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return "GuidedUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return "FoxUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return "BreathUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return "BodyUserMeditationDaySummary";
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return "ProgramSection";
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return "ProgramListing";
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return "Program";
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return "ModuleSection";
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return "Layout";
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return "ContentGroup";
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return "ProgramModuleSections";
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return "ProgramModuleSectionOptions";
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return "ProgramModule";
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return "Meditation";
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return "JourneysItem";
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return "Journey";
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return "Teacher";
        }
        // Reached only by a class that checkClass let through and that matched none of the 39
        // branches.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse of getSimpleClassNameImpl: maps a simple name back to its model class. The string
     * has to equal one of the 39 names exactly.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs before the first className.equals call.
        checkClassName(className);

        // String.equals is exact and case-sensitive. "UserSessionTimeSeries" matches;
        // "usersessiontimeseries" or a fully qualified class name falls through every branch to
        // the exception.
        if (className.equals("UserSessionTimeSeries")) {
            return com.belletia.muse.user.session.reports.UserSessionTimeSeries.class;
        }
        if (className.equals("UserSessionStats")) {
            return com.belletia.muse.user.session.reports.UserSessionStats.class;
        }
        if (className.equals("UserSessionMuse")) {
            return com.belletia.muse.user.session.reports.UserSessionMuse.class;
        }
        if (className.equals("UserSessionJournalEntry")) {
            return com.belletia.muse.user.session.reports.UserSessionJournalEntry.class;
        }
        if (className.equals("UserSessionContent")) {
            return com.belletia.muse.user.session.reports.UserSessionContent.class;
        }
        // "UserSessionId" does not equal "UserSession", so a lookup for the id class passes this
        // branch and matches further down.
        if (className.equals("UserSession")) {
            return com.belletia.muse.user.session.reports.UserSession.class;
        }
        if (className.equals("SleepStagesUserSession")) {
            return com.belletia.muse.user.session.reports.SleepStagesUserSession.class;
        }
        if (className.equals("SleepPositionsUserSession")) {
            return com.belletia.muse.user.session.reports.SleepPositionsUserSession.class;
        }
        if (className.equals("PresleepUserSession")) {
            return com.belletia.muse.user.session.reports.PresleepUserSession.class;
        }
        if (className.equals("MindUserSession")) {
            return com.belletia.muse.user.session.reports.MindUserSession.class;
        }
        if (className.equals("HeartUserSession")) {
            return com.belletia.muse.user.session.reports.HeartUserSession.class;
        }
        if (className.equals("FrontalOxygenationUserSession")) {
            return com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class;
        }
        if (className.equals("BreathUserSession")) {
            return com.belletia.muse.user.session.reports.BreathUserSession.class;
        }
        if (className.equals("BodyUserSession")) {
            return com.belletia.muse.user.session.reports.BodyUserSession.class;
        }
        if (className.equals("AlphaPowerUserSession")) {
            return com.belletia.muse.user.session.reports.AlphaPowerUserSession.class;
        }
        if (className.equals("AlphaPeakUserSession")) {
            return com.belletia.muse.user.session.reports.AlphaPeakUserSession.class;
        }
        if (className.equals("UserSessionId")) {
            return com.belletia.muse.user.session.files.UserSessionId.class;
        }
        if (className.equals("UserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class;
        }
        if (className.equals("TimerUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class;
        }
        if (className.equals("PresleepUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class;
        }
        if (className.equals("MindUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class;
        }
        if (className.equals("HeartUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class;
        }
        if (className.equals("GuidedUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class;
        }
        if (className.equals("FoxUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class;
        }
        if (className.equals("BreathUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class;
        }
        if (className.equals("BodyUserMeditationDaySummary")) {
            return com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class;
        }
        if (className.equals("ProgramSection")) {
            return com.belletia.muse.user.content.programs.ProgramSection.class;
        }
        if (className.equals("ProgramListing")) {
            return com.belletia.muse.user.content.programs.ProgramListing.class;
        }
        // Example: "Program" returns Program.class. "ProgramListing", "ProgramSection" and
        // "ProgramModule" each reach their own branch because whole strings are compared, not
        // prefixes.
        if (className.equals("Program")) {
            return com.belletia.muse.user.content.programs.Program.class;
        }
        if (className.equals("ModuleSection")) {
            return com.belletia.muse.user.content.programs.ModuleSection.class;
        }
        if (className.equals("Layout")) {
            return com.belletia.muse.user.content.programs.Layout.class;
        }
        if (className.equals("ContentGroup")) {
            return com.belletia.muse.user.content.programs.ContentGroup.class;
        }
        if (className.equals("ProgramModuleSections")) {
            return com.belletia.muse.user.content.modules.ProgramModuleSections.class;
        }
        if (className.equals("ProgramModuleSectionOptions")) {
            return com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class;
        }
        if (className.equals("ProgramModule")) {
            return com.belletia.muse.user.content.modules.ProgramModule.class;
        }
        if (className.equals("Meditation")) {
            return com.belletia.muse.user.content.meditations.Meditation.class;
        }
        if (className.equals("JourneysItem")) {
            return com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class;
        }
        if (className.equals("Journey")) {
            return com.belletia.muse.user.content.journeys.Journey.class;
        }
        if (className.equals("Teacher")) {
            return com.belletia.muse.user.content.Teacher.class;
        }
        // The String overload of the helper is used, so the failure reports the name that was
        // requested rather than a class.
        throw getMissingProxyClassException(className);
    }

    /**
     * Returns true for 12 of the 39 models and for their subtypes, and false for everything else.
     * There is no checkClass and no fallback exception, so a class outside this mediator gives
     * false instead of failing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom is true for the class itself and for any subtype. A proxy class of a
        // keyed model therefore also answers true, unlike the exact-equality chains elsewhere.
        // Example: UserSessionStats.class is false after all 12 tests, and Program.class is true
        // by the fifth test at the latest. Evaluation stops at the first true.
        return com.belletia.muse.user.session.reports.UserSession.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.session.files.UserSessionId.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.programs.ProgramListing.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.programs.Program.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.programs.Layout.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.programs.ContentGroup.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.modules.ProgramModule.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.meditations.Meditation.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.journeys.Journey.class.isAssignableFrom(clazz)
            || com.belletia.muse.user.content.Teacher.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a proxy instance for a model class bound to the given realm, row and column info.
     * These values are not constructor arguments; they are placed in the object context for the
     * duration of construction. acceptDefaultValue and excludeFields travel the same way.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, so the same object that is filled is the one cleared in the
        // finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled inside the try, before checkClass and before any constructor,
            // so the finally block clears it on every path. baseRealm arrives as Object and is
            // cast here; an argument that is not a BaseRealm fails with ClassCastException, and
            // clear still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast checks at run time that the new proxy is an instance of the requested
            // model class and returns it typed as E. Each proxy is built only in the branch of its
            // own model, so the cast matches the proxy to the model it extends.
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_UserSessionContentRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_UserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_MindUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
                return clazz.cast(new com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
                return clazz.cast(new com_belletia_muse_user_session_files_UserSessionIdRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
                return clazz.cast(new com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
                return clazz.cast(new com_belletia_muse_user_content_programs_ProgramSectionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
                return clazz.cast(new com_belletia_muse_user_content_programs_ProgramListingRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
                return clazz.cast(new com_belletia_muse_user_content_programs_ProgramRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
                return clazz.cast(new com_belletia_muse_user_content_programs_ModuleSectionRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
                return clazz.cast(new com_belletia_muse_user_content_programs_LayoutRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
                return clazz.cast(new com_belletia_muse_user_content_programs_ContentGroupRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
                return clazz.cast(new com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
                return clazz.cast(new com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
                return clazz.cast(new com_belletia_muse_user_content_modules_ProgramModuleRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
                return clazz.cast(new com_belletia_muse_user_content_meditations_MeditationRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
                return clazz.cast(new com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
                return clazz.cast(new com_belletia_muse_user_content_journeys_JourneyRealmProxy());
            }
            if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
                return clazz.cast(new com_belletia_muse_user_content_TeacherRealmProxy());
            }
            // Reached for a class that checkClass accepted but no branch matched. No proxy has
            // been constructed, and the context is still cleared below.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing keeps the realm, row, column info and exclusion list of this call from
            // remaining in the context, where a later construction that reads it could pick them
            // up.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set, not a copy, so repeated calls hand back the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored object when update is true, through
     * the proxy's static copyOrUpdate. The cache and flags are passed on unchanged for the proxy
     * to use. Unlike the class-taking methods, this one runs no checkClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy whose superclass is the model, so taking the superclass of a
        // RealmObjectProxy and the runtime class otherwise gives the model class in both cases.
        // Example: an unmanaged Meditation gives Meditation.class, and a managed one gives its
        // proxy's superclass, also Meditation.class. A null obj fails with NullPointerException at
        // getClass before any branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The column info is read from the realm's schema at call time and cast to this proxy's
        // own ColumnInfo subtype. The cast of obj cannot fail, because clazz was derived from obj
        // and equals the model class.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.UserSessionTimeSeriesColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class), (com.belletia.muse.user.session.reports.UserSessionTimeSeries) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.UserSessionStatsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.UserSessionStats.class), (com.belletia.muse.user.session.reports.UserSessionStats) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.UserSessionMuseColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.UserSessionMuse.class), (com.belletia.muse.user.session.reports.UserSessionMuse) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.UserSessionJournalEntryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class), (com.belletia.muse.user.session.reports.UserSessionJournalEntry) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.UserSessionContentColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.UserSessionContent.class), (com.belletia.muse.user.session.reports.UserSessionContent) obj, update, cache, flags));
        }
        // UserSession is one of the 12 classes for which hasPrimaryKeyImpl answers true. The
        // update flag is passed through for keyed and unkeyed models alike, and what it does is
        // left to the proxy.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_UserSessionRealmProxy.UserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.UserSession.class), (com.belletia.muse.user.session.reports.UserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.SleepStagesUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.SleepStagesUserSession.class), (com.belletia.muse.user.session.reports.SleepStagesUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.SleepPositionsUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class), (com.belletia.muse.user.session.reports.SleepPositionsUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.PresleepUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.PresleepUserSession.class), (com.belletia.muse.user.session.reports.PresleepUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.MindUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.MindUserSession.class), (com.belletia.muse.user.session.reports.MindUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.HeartUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.HeartUserSession.class), (com.belletia.muse.user.session.reports.HeartUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.FrontalOxygenationUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class), (com.belletia.muse.user.session.reports.FrontalOxygenationUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.BreathUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.BreathUserSession.class), (com.belletia.muse.user.session.reports.BreathUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.BodyUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.BodyUserSession.class), (com.belletia.muse.user.session.reports.BodyUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.AlphaPowerUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class), (com.belletia.muse.user.session.reports.AlphaPowerUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.AlphaPeakUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class), (com.belletia.muse.user.session.reports.AlphaPeakUserSession) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return clazz.cast(com_belletia_muse_user_session_files_UserSessionIdRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_files_UserSessionIdRealmProxy.UserSessionIdColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.files.UserSessionId.class), (com.belletia.muse.user.session.files.UserSessionId) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.UserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.TimerUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.PresleepUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.MindUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.HeartUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.GuidedUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.FoxUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.BreathUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.BodyUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class), (com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.ProgramSectionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.programs.ProgramSection.class), (com.belletia.muse.user.content.programs.ProgramSection) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramListingRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_programs_ProgramListingRealmProxy.ProgramListingColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.programs.ProgramListing.class), (com.belletia.muse.user.content.programs.ProgramListing) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_programs_ProgramRealmProxy.ProgramColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.programs.Program.class), (com.belletia.muse.user.content.programs.Program) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.ModuleSectionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.programs.ModuleSection.class), (com.belletia.muse.user.content.programs.ModuleSection) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_LayoutRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_programs_LayoutRealmProxy.LayoutColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.programs.Layout.class), (com.belletia.muse.user.content.programs.Layout) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ContentGroupRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_programs_ContentGroupRealmProxy.ContentGroupColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.programs.ContentGroup.class), (com.belletia.muse.user.content.programs.ContentGroup) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.ProgramModuleSectionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSections.class), (com.belletia.muse.user.content.modules.ProgramModuleSections) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.ProgramModuleSectionOptionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class), (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.ProgramModuleColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModule.class), (com.belletia.muse.user.content.modules.ProgramModule) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return clazz.cast(com_belletia_muse_user_content_meditations_MeditationRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_meditations_MeditationRealmProxy.MeditationColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.meditations.Meditation.class), (com.belletia.muse.user.content.meditations.Meditation) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return clazz.cast(com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.JourneysItemColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class), (com.belletia.muse.user.content.legacy_journeys_item.JourneysItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return clazz.cast(com_belletia_muse_user_content_journeys_JourneyRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_journeys_JourneyRealmProxy.JourneyColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.journeys.Journey.class), (com.belletia.muse.user.content.journeys.Journey) obj, update, cache, flags));
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return clazz.cast(com_belletia_muse_user_content_TeacherRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_TeacherRealmProxy.TeacherColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.Teacher.class), (com.belletia.muse.user.content.Teacher) obj, update, cache, flags));
        }
        // Reached by any class outside the 39, including a subclass of a model that is not a
        // proxy, whose own runtime class matches none of the branches.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its proxy's static insert and returns the proxy's long result
     * unchanged. The caller's cache map is handed to the proxy as is.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Uses the same model-class derivation as copyOrUpdate: the superclass for a proxy
        // instance, the runtime class otherwise. A null object fails at getClass.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // The chain returns on the first match, so only that branch's cast and call run and later
        // tests are never evaluated.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionTimeSeries) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionStats) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionMuse) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionJournalEntry) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionContent) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return com_belletia_muse_user_session_reports_UserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.SleepStagesUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.SleepPositionsUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.PresleepUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.MindUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.HeartUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.FrontalOxygenationUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.BreathUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.BodyUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.AlphaPowerUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.AlphaPeakUserSession) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return com_belletia_muse_user_session_files_UserSessionIdRealmProxy.insert(realm, (com.belletia.muse.user.session.files.UserSessionId) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ProgramSection) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return com_belletia_muse_user_content_programs_ProgramListingRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ProgramListing) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return com_belletia_muse_user_content_programs_ProgramRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.Program) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ModuleSection) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return com_belletia_muse_user_content_programs_LayoutRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.Layout) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return com_belletia_muse_user_content_programs_ContentGroupRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ContentGroup) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.insert(realm, (com.belletia.muse.user.content.modules.ProgramModuleSections) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.insert(realm, (com.belletia.muse.user.content.modules.ProgramModule) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return com_belletia_muse_user_content_meditations_MeditationRealmProxy.insert(realm, (com.belletia.muse.user.content.meditations.Meditation) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.insert(realm, (com.belletia.muse.user.content.legacy_journeys_item.JourneysItem) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return com_belletia_muse_user_content_journeys_JourneyRealmProxy.insert(realm, (com.belletia.muse.user.content.journeys.Journey) object, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return com_belletia_muse_user_content_TeacherRealmProxy.insert(realm, (com.belletia.muse.user.content.Teacher) object, cache);
        }
        // Every branch returns right after its own insert, so nothing has been inserted when this
        // throw is reached.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts a whole collection and picks the proxy from the first element's class only. The
     * first element goes through the proxy's single-object insert; the rest go through its
     * iterator overload with the same iterator and cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. After next() has taken the first element, the iterator
        // overload continues from the second, so no element is handed over twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache map is shared by every element of this call and sized to the collection.
        // The capacity argument is only a hint and does not limit how many entries the proxies
        // add.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and nothing is thrown, even
        // though no class can be derived.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element's class alone chooses the branch here and in the second chain;
            // this method does not examine later elements.
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
                com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionTimeSeries) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
                com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionStats) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
                com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionMuse) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
                com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionJournalEntry) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
                com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSessionContent) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
                com_belletia_muse_user_session_reports_UserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.UserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
                com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.SleepStagesUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
                com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.SleepPositionsUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
                com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.PresleepUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
                com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.MindUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
                com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.HeartUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
                com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.FrontalOxygenationUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
                com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.BreathUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
                com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.BodyUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
                com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.AlphaPowerUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
                com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.insert(realm, (com.belletia.muse.user.session.reports.AlphaPeakUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
                com_belletia_muse_user_session_files_UserSessionIdRealmProxy.insert(realm, (com.belletia.muse.user.session.files.UserSessionId) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insert(realm, (com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
                com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ProgramSection) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
                com_belletia_muse_user_content_programs_ProgramListingRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ProgramListing) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
                com_belletia_muse_user_content_programs_ProgramRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.Program) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
                com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ModuleSection) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
                com_belletia_muse_user_content_programs_LayoutRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.Layout) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
                com_belletia_muse_user_content_programs_ContentGroupRealmProxy.insert(realm, (com.belletia.muse.user.content.programs.ContentGroup) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
                com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.insert(realm, (com.belletia.muse.user.content.modules.ProgramModuleSections) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
                com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
                com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.insert(realm, (com.belletia.muse.user.content.modules.ProgramModule) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
                com_belletia_muse_user_content_meditations_MeditationRealmProxy.insert(realm, (com.belletia.muse.user.content.meditations.Meditation) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
                com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.insert(realm, (com.belletia.muse.user.content.legacy_journeys_item.JourneysItem) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
                com_belletia_muse_user_content_journeys_JourneyRealmProxy.insert(realm, (com.belletia.muse.user.content.journeys.Journey) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
                // Example: for three Teacher objects a, b and c, a goes to the Teacher proxy's
                // single insert here, and b and c go to its iterator overload below. All three
                // share one cache.
                com_belletia_muse_user_content_TeacherRealmProxy.insert(realm, (com.belletia.muse.user.content.Teacher) object, cache);
            } else {
                // An unknown first class fails here, before any insert has been made.
                throw getMissingProxyClassException(clazz);
            }
            // With a single element hasNext is false and the iterator overload is skipped, so a
            // one-element collection costs exactly one single-object insert.
            if (iterator.hasNext()) {
                // The second chain repeats the first one's tests with the same clazz, so it
                // selects the same proxy as the first element did and calls its iterator overload.
                if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
                    com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
                    com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
                    com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
                    com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
                    com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
                    com_belletia_muse_user_session_reports_UserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
                    com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
                    com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
                    com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
                    com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
                    com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
                    com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
                    com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
                    com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
                    com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
                    com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
                    com_belletia_muse_user_session_files_UserSessionIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
                    com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
                    com_belletia_muse_user_content_programs_ProgramListingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
                    com_belletia_muse_user_content_programs_ProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
                    com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
                    com_belletia_muse_user_content_programs_LayoutRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
                    com_belletia_muse_user_content_programs_ContentGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
                    com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
                    com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
                    com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
                    com_belletia_muse_user_content_meditations_MeditationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
                    com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
                    com_belletia_muse_user_content_journeys_JourneyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
                    com_belletia_muse_user_content_TeacherRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each proxy's insertOrUpdate is called and its
     * long result is returned unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // A proxy instance maps to its superclass and any other object to its own class, so a
        // managed Journey and an unmanaged Journey both route to the Journey branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionTimeSeries) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionStats) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionMuse) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionJournalEntry) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionContent) obj, cache);
        }
        // UserSession is keyed according to hasPrimaryKeyImpl. Whether an existing row is updated
        // or a new one is added is decided inside the proxy.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return com_belletia_muse_user_session_reports_UserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.SleepStagesUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.SleepPositionsUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.PresleepUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.MindUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.HeartUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.FrontalOxygenationUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.BreathUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.BodyUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.AlphaPowerUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.AlphaPeakUserSession) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return com_belletia_muse_user_session_files_UserSessionIdRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.files.UserSessionId) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ProgramSection) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return com_belletia_muse_user_content_programs_ProgramListingRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ProgramListing) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return com_belletia_muse_user_content_programs_ProgramRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.Program) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ModuleSection) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return com_belletia_muse_user_content_programs_LayoutRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.Layout) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return com_belletia_muse_user_content_programs_ContentGroupRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ContentGroup) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.modules.ProgramModuleSections) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.modules.ProgramModule) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return com_belletia_muse_user_content_meditations_MeditationRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.meditations.Meditation) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.legacy_journeys_item.JourneysItem) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return com_belletia_muse_user_content_journeys_JourneyRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.journeys.Journey) obj, cache);
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return com_belletia_muse_user_content_TeacherRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.Teacher) obj, cache);
        }
        // No branch has run an insert or update when this throw is reached.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Collection form of insertOrUpdate. It routes by the first element's class exactly as the
     * bulk insert does, with one shared iterator and one shared cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Routing looks only at the first element. For [Program p, Teacher t], p goes to Program's
        // single insertOrUpdate, and the iterator, now positioned at t, goes to Program's iterator
        // overload.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map, sized to the collection, is passed to both the single call and the
        // iterator call, so entries recorded for the first element are visible while the rest are
        // processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without touching the realm or throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is cast to the model of the branch that matched, which equals its
            // derived class, so this cast cannot fail.
            if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
                com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionTimeSeries) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
                com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionStats) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
                com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionMuse) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
                com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionJournalEntry) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
                com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSessionContent) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
                com_belletia_muse_user_session_reports_UserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.UserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
                com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.SleepStagesUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
                com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.SleepPositionsUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
                com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.PresleepUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
                com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.MindUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
                com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.HeartUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
                com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.FrontalOxygenationUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
                com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.BreathUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
                com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.BodyUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
                com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.AlphaPowerUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
                com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.reports.AlphaPeakUserSession) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
                com_belletia_muse_user_session_files_UserSessionIdRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.files.UserSessionId) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
                com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
                com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ProgramSection) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
                com_belletia_muse_user_content_programs_ProgramListingRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ProgramListing) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
                com_belletia_muse_user_content_programs_ProgramRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.Program) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
                com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ModuleSection) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
                com_belletia_muse_user_content_programs_LayoutRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.Layout) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
                com_belletia_muse_user_content_programs_ContentGroupRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.programs.ContentGroup) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
                com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.modules.ProgramModuleSections) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
                com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
                com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.modules.ProgramModule) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
                com_belletia_muse_user_content_meditations_MeditationRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.meditations.Meditation) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
                com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.legacy_journeys_item.JourneysItem) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
                com_belletia_muse_user_content_journeys_JourneyRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.journeys.Journey) object, cache);
            } else if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
                com_belletia_muse_user_content_TeacherRealmProxy.insertOrUpdate(realm, (com.belletia.muse.user.content.Teacher) object, cache);
            } else {
                // An unknown first class fails before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection this test is false and the call ends after the single
            // insertOrUpdate.
            if (iterator.hasNext()) {
                // Each test here mirrors the chain above with the same clazz, so the iterator goes
                // to the same proxy that took the first element.
                if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
                    com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
                    com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
                    com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
                    com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
                    com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
                    com_belletia_muse_user_session_reports_UserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
                    com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
                    com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
                    com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
                    com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
                    com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
                    com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
                    com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
                    com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
                    com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
                    com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
                    com_belletia_muse_user_session_files_UserSessionIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
                    com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
                    com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
                    com_belletia_muse_user_content_programs_ProgramListingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
                    com_belletia_muse_user_content_programs_ProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
                    com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
                    com_belletia_muse_user_content_programs_LayoutRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
                    com_belletia_muse_user_content_programs_ContentGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
                    com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
                    com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
                    com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
                    com_belletia_muse_user_content_meditations_MeditationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
                    com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
                    com_belletia_muse_user_content_journeys_JourneyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
                    com_belletia_muse_user_content_TeacherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the given class from a JSONObject through its proxy, passing
     * update through. A JSONException raised while reading the object propagates to the caller
     * unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {

        // Unlike copyOrUpdate, this method receives the class explicitly and runs the inherited
        // check on it first.
        checkClass(clazz);

        // clazz.cast returns the proxy's result typed as E and would throw ClassCastException if
        // it were not an instance of the requested class.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return clazz.cast(com_belletia_muse_user_session_files_UserSessionIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramListingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_LayoutRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ContentGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return clazz.cast(com_belletia_muse_user_content_meditations_MeditationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return clazz.cast(com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return clazz.cast(com_belletia_muse_user_content_journeys_JourneyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return clazz.cast(com_belletia_muse_user_content_TeacherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached for a class that passed checkClass but matches none of the 39 branches.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of the given class from an android.util.JsonReader through its proxy. Any
     * IOException from the reader propagates. Unlike the JSONObject path, there is no update flag.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {

        // The class is checked before the reader is touched, so a rejected class leaves the stream
        // position unchanged.
        checkClass(clazz);

        // The reader is passed on as is, so the proxy continues from wherever the caller left it.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return clazz.cast(com_belletia_muse_user_session_files_UserSessionIdRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramListingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_LayoutRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ContentGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return clazz.cast(com_belletia_muse_user_content_meditations_MeditationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return clazz.cast(com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return clazz.cast(com_belletia_muse_user_content_journeys_JourneyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return clazz.cast(com_belletia_muse_user_content_TeacherRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Thrown without reading from the stream, because no proxy was called.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Delegates to the proxy's createDetachedCopy, starting at depth 0 with the caller's maxDepth
     * and cache. The model class is taken as the superclass without testing for RealmObjectProxy,
     * so realmObject is expected to be a proxy instance; an instance whose runtime class is the
     * model itself yields that model's parent class and ends in the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The 0 is the depth of the top-level object. maxDepth and the cache are passed unchanged,
        // so any depth limit is applied by the proxy.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.UserSessionTimeSeries) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.UserSessionStats) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionMuseRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.UserSessionMuse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.UserSessionJournalEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionContentRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.UserSessionContent) realmObject, 0, maxDepth, cache));
        }
        // The cast to UserSession follows from the superclass test above: a proxy instance is an
        // instance of the model it extends.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_UserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.UserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.SleepStagesUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.SleepPositionsUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.PresleepUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_MindUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.MindUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.HeartUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.FrontalOxygenationUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.BreathUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_BodyUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.BodyUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.AlphaPowerUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return clazz.cast(com_belletia_muse_user_session_reports_AlphaPeakUserSessionRealmProxy.createDetachedCopy((com.belletia.muse.user.session.reports.AlphaPeakUserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return clazz.cast(com_belletia_muse_user_session_files_UserSessionIdRealmProxy.createDetachedCopy((com.belletia.muse.user.session.files.UserSessionId) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return clazz.cast(com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.createDetachedCopy((com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramSectionRealmProxy.createDetachedCopy((com.belletia.muse.user.content.programs.ProgramSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramListingRealmProxy.createDetachedCopy((com.belletia.muse.user.content.programs.ProgramListing) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ProgramRealmProxy.createDetachedCopy((com.belletia.muse.user.content.programs.Program) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ModuleSectionRealmProxy.createDetachedCopy((com.belletia.muse.user.content.programs.ModuleSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_LayoutRealmProxy.createDetachedCopy((com.belletia.muse.user.content.programs.Layout) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return clazz.cast(com_belletia_muse_user_content_programs_ContentGroupRealmProxy.createDetachedCopy((com.belletia.muse.user.content.programs.ContentGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy.createDetachedCopy((com.belletia.muse.user.content.modules.ProgramModuleSections) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createDetachedCopy((com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return clazz.cast(com_belletia_muse_user_content_modules_ProgramModuleRealmProxy.createDetachedCopy((com.belletia.muse.user.content.modules.ProgramModule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return clazz.cast(com_belletia_muse_user_content_meditations_MeditationRealmProxy.createDetachedCopy((com.belletia.muse.user.content.meditations.Meditation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return clazz.cast(com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy.createDetachedCopy((com.belletia.muse.user.content.legacy_journeys_item.JourneysItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return clazz.cast(com_belletia_muse_user_content_journeys_JourneyRealmProxy.createDetachedCopy((com.belletia.muse.user.content.journeys.Journey) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return clazz.cast(com_belletia_muse_user_content_TeacherRealmProxy.createDetachedCopy((com.belletia.muse.user.content.Teacher) realmObject, 0, maxDepth, cache));
        }
        // Also reached when the superclass of realmObject's runtime class is not one of the 39
        // models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Every one of the 39 models answers false. A class outside them throws instead of answering,
     * since there is no default result.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact equality again: a proxy class passed here matches nothing and ends in the
        // exception, not in false.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            return false;
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            return false;
        }
        // Only classes outside the 39 models get here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never returns normally. A known class gets the not-embedded exception naming its fully
     * qualified class, and any other class gets the missing-proxy exception. This matches
     * isEmbedded answering false for all 39 models.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unManagedSrcObj, E managedDestObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedDestObject's superclass, so the destination has to be a
        // proxy instance to match a branch. unManagedSrcObj, realm, cache and flags are never
        // read.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDestObject.getClass().getSuperclass();

        // The not-embedded helper takes the fully qualified class name as a string, while the
        // missing-proxy helper below takes the Class itself.
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionTimeSeries.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.UserSessionTimeSeries");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionStats.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.UserSessionStats");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionMuse.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.UserSessionMuse");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionJournalEntry.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.UserSessionJournalEntry");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSessionContent.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.UserSessionContent");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.UserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.UserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepStagesUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.SleepStagesUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.SleepPositionsUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.SleepPositionsUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.PresleepUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.PresleepUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.MindUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.MindUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.HeartUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.HeartUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.FrontalOxygenationUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.FrontalOxygenationUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BreathUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.BreathUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.BodyUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.BodyUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPowerUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.AlphaPowerUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.reports.AlphaPeakUserSession.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.reports.AlphaPeakUserSession");
        }
        if (clazz.equals(com.belletia.muse.user.session.files.UserSessionId.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.files.UserSessionId");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary");
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramSection.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.programs.ProgramSection");
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ProgramListing.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.programs.ProgramListing");
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Program.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.programs.Program");
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ModuleSection.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.programs.ModuleSection");
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.Layout.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.programs.Layout");
        }
        if (clazz.equals(com.belletia.muse.user.content.programs.ContentGroup.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.programs.ContentGroup");
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSections.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.modules.ProgramModuleSections");
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.modules.ProgramModuleSectionOptions");
        }
        if (clazz.equals(com.belletia.muse.user.content.modules.ProgramModule.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.modules.ProgramModule");
        }
        if (clazz.equals(com.belletia.muse.user.content.meditations.Meditation.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.meditations.Meditation");
        }
        if (clazz.equals(com.belletia.muse.user.content.legacy_journeys_item.JourneysItem.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.legacy_journeys_item.JourneysItem");
        }
        if (clazz.equals(com.belletia.muse.user.content.journeys.Journey.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.journeys.Journey");
        }
        if (clazz.equals(com.belletia.muse.user.content.Teacher.class)) {
            throw getNotEmbeddedClassException("com.belletia.muse.user.content.Teacher");
        }
        // Reached when the destination's superclass is not one of the 39 models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant true; nothing in this class changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
