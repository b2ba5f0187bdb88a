/*
 * Builds the user-scoped rx-preferences handles for one signed-in user as a Dagger module, reading
 * from two RxSharedPreferences stores that are qualified LEGACY and USER. Most providers also
 * carry a qualifier annotation naming an enum entry, so consumers inject a handle by that entry
 * rather than by its key string. Keys are built from the userId passed to the constructor, while
 * some keys have no userId prefix at all. Object-valued preferences pass through Gson converters.
 * Each provider only creates a Preference handle, and reads and writes happen later through that
 * handle.
 */
package com.belletia.muse.user.preferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.muse_account.BillingPeriod
import com.belletia.muse.user.muse_account.SignInMethod
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.preferences.PreferenceType.LEGACY
import com.belletia.muse.user.preferences.PreferenceType.USER
import com.belletia.muse.user.session.challenges.Challenge
import com.belletia.muse.user.session.milestones.Milestone
import com.belletia.muse.utils.logNonFatal
import dagger.Module
import dagger.Provides

/**
 * The userId given at construction is the prefix for every userId-based key below, so a module
 * made for a different id reads and writes different entries in the same stores.
 */
@Module
class UserSharedPreferencesModule(private val userId: String) {

    /**
     * The key builders live on the companion so the same key strings can be produced without a
     * module instance; for userId "u1", getFirstNameKey gives
     * "u1__user_preferences_settings__first_name".
     */
    companion object {
        private const val GROUP_SETTINGS = "user_preferences_settings"
        private const val GROUP_USER_INFO = "user_info"

        /**
         * DAYS_TAB is the default value for the selected trends tab provider below.
         */
        const val DAYS_TAB = "DAYS"
        const val SESSIONS_TAB = "SESSIONS"

        fun getFirstNameKey(userId: String): String {
            return "${userId}__${GROUP_SETTINGS}__first_name"
        }

        fun getLastNameKey(userId: String): String {
            return "${userId}__${GROUP_SETTINGS}__last_name"
        }

        fun getEmailKey(userId: String): String {
            return "${userId}__${GROUP_SETTINGS}__email"
        }

        /**
         * Unlike the name and email keys, this one has no group segment: "u1" gives
         * "u1__remember_me".
         */
        fun getRememberMeKey(userId: String): String {
            return "${userId}__remember_me"
        }

        /**
         * Takes no userId, so every userId shares one selected-tab entry in whichever store holds
         * it.
         */
        fun getSelectedTabKey(): String {
            return "selected_trends_tab"
        }
    }

    /**
     * The LEGACY-store flags go through getBoolPref, so they default to true rather than to false
     * like the USER-store flags below.
     */
    @PreferenceBoolName(BooleanPref.SEEN_GIFT_CAMPAIGN_POPOVER)
    @Provides @UserScope fun provideSeenGiftCampaignPopoverPrefObservable(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) =
            getBoolPref(rxSharedPrefs,
                    "seen_gift_campaign_popover")


    @PreferenceBoolName(BooleanPref.SEEN_TWO_MEDITATION_TYPES)
    @Provides @UserScope fun provideSeenTwoMeditationTypesPrefObservable(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) =
            getBoolPref(rxSharedPrefs, "seen_two_meditation_types")

    @PreferenceBoolName(BooleanPref.SEEN_MUSE_DEVICE_DISCONNECTED_ON_GUIDED)
    @Provides @UserScope fun provideSeenMuseDeviceDisconnectedOnGuidedPrefObservable(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) =
            getBoolPref(rxSharedPrefs, "seen_muse_device_disconnected_on_guided")

    /**
     * Composes userId, the settings group and the flag name, and defaults to true when nothing is
     * stored; for "u1" and "seen_two_meditation_types" the key is
     * "u1__user_preferences_settings__seen_two_meditation_types".
     */
    private fun getBoolPref(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences, flagName: String): Preference<Boolean> {
        return rxSharedPrefs.getBoolean("${userId}__${GROUP_SETTINGS}__${flagName}", true)
    }

    /**
     * USER-store keys use a different pattern: the userId prefix with no group segment, such as
     * "u1__refresh_from_cloud_key", so they never collide with the LEGACY settings keys.
     */
    @PreferenceBoolName(BooleanPref.STORING_REFRESH_FROM_CLOUD)
    @Provides @UserScope fun provideStoringRefreshFromCloudObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getBoolean("${userId}__refresh_from_cloud_key", false)

    @PreferenceBoolName(BooleanPref.SEEN_GOOD_MORNING_INTRO)
    @Provides @UserScope fun provideSeenGoodMorningIntroPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getBoolean("${userId}__seen_good_morning_intro_key", false)

    @PreferenceBoolName(BooleanPref.SEEN_SOCIAL_SHAREABLE_TOOLTIP)
    @Provides @UserScope fun provideSeenSocialShareableTooltipPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getBoolean("${userId}__seen_social_shareable_tooltip_key", false)

    /**
     * This key and the two collapse-state keys after it have no userId prefix, so all users who
     * share the USER store share these values.
     */
    @PreferenceBoolName(BooleanPref.SEEN_NOTIFICATION_PERMISSION)
    @Provides @UserScope fun provideSeenNotificationPermissionPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getBoolean("SEEN_NOTIFICATION_PERMISSION", false)

    @PreferenceBoolName(BooleanPref.COGNITIVE_PERFORMANCE_COLLAPSED)
    @Provides @UserScope fun provideCognitivePerformanceCollapsedPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getBoolean("COGNITIVE_PERFORMANCE_COLLAPSED", false)

    @PreferenceBoolName(BooleanPref.BRAIN_RECHARGE_COLLAPSED)
    @Provides @UserScope fun provideBrainRechargeCollapsedPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getBoolean("BRAIN_RECHARGE_COLLAPSED", false)

    @PreferenceBoolName(BooleanPref.SEEN_ASTER_ONBOARDING)
    @Provides @UserScope fun provideSeenAsterOnboardingPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getBoolean("${userId}__seen_aster_onboarding_key", false)

    @PreferenceBoolName(BooleanPref.SEEN_MUSE_SCORE_INFORMATION_TOOLTIP)
    @Provides @UserScope fun provideSeenMuseScoreInformationTooltipPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getBoolean("${userId}__seen_muse_score_information_tooltip_key", false)

    @PreferenceBoolName(BooleanPref.SEEN_JOURNEY_INTRO_TOOLTIP)
    @Provides @UserScope fun provideSeenJourneyIntroTooltipPrefObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getBoolean("${userId}__seen_journey_intro_tooltip_key", false)
    
    @PreferenceBoolName(BooleanPref.ANY_HEADBAND_FOR_PRESLEEP_ENABLED)
    @Provides @UserScope fun provideAnyHeadbandForPresleepEnabledPref(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getBoolean("${userId}__anyHeadbandForPresleepEnabled", false)

    /**
     * While nothing is stored, the handle yields SubscriptionState.UNKNOWN.
     */
    @Provides @UserScope fun provideSubscriptionStateObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getEnum("${userId}__subscription_state", SubscriptionState.UNKNOWN, SubscriptionState::class.java)

    /**
     * The key "billingPeriod" carries no userId prefix, and BillingPeriod.NONE is the value while
     * nothing is stored.
     */
    @Provides @UserScope fun provideSubscriptionBillingPeriodObservable(@SharedPrefName(USER)rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getEnum("billingPeriod", BillingPeriod.NONE, BillingPeriod::class.java)

    /**
     * The TypeToken keeps the element type, so Gson rebuilds each entry as a SignInMethod. An
     * empty list is the default, and a new Gson is created for each conversion.
     */
    @Provides @UserScope fun provideSignInMethodsObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) : Preference<List<SignInMethod>> {
        return rxSharedPrefs.getObject("sign_in_methods", listOf(),
            object : Preference.Converter<List<SignInMethod>> {
                override fun deserialize(serialized: String): List<SignInMethod> {
                    return Gson().fromJson(serialized, object : TypeToken<List<SignInMethod>>() {}.type)
                }

                override fun serialize(value: List<SignInMethod>): String {
                    return Gson().toJson(value)
                }
            })
    }

    @PreferenceStringName(StringPref.ACCOUNT_EMAIL)
    @Provides @UserScope fun provideEmailObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getString("account_email", "")

    /**
     * Deserialization uses the raw List class rather than a TypeToken, so Gson picks the element
     * types from the JSON itself. Because serialize only ever writes a List<String>, stored arrays
     * of strings come back as strings.
     */
    @Provides @UserScope fun provideUserTagsObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getObject("user_groups", listOf(),
            object : Preference.Converter<List<String>> {
                override fun deserialize(serialized: String): List<String> {
                    return Gson().fromJson<List<String>>(
                        serialized,
                        List::class.java
                    )
                }

                override fun serialize(value: List<String>): String {
                    return Gson().toJson(value)
                }
            })

    /**
     * Goal and progress are both counted in seconds and both read as 0 until a value is stored.
     */
    @PreferenceIntName(IntegerPref.GOAL_SECONDS)
    @Provides @UserScope fun provideGoalSecondsObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getInteger("${userId}__seconds_goal", 0)

    @PreferenceIntName(IntegerPref.PROGRESS_SECONDS)
    @Provides @UserScope fun provideProgressSecondsObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getInteger("${userId}__seconds_progress", 0)

    /**
     * Returns an empty set while no connections are stored under "u1__connections".
     */
    @Provides @UserScope fun provideBluetoothConnectionsObservable(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getStringSet("${userId}__connections", LinkedHashSet())

    /**
     * The three last-updated keys are not user-prefixed, and each one reads 0 until a time in
     * epoch seconds is written.
     */
    @PreferenceLongName(LongPref.DAY_SUMMARIES_LAST_UPDATED_SECONDS_SINCE_EPOCH)
    @Provides @UserScope fun provideDaySummariesLastUpdatedEpochSeconds(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getLong("daySummariesLastUpdatedSecondsSinceEpoch", 0L)

    @PreferenceLongName(LongPref.METRICS_LAST_UPDATED_SECONDS_SINCE_EPOCH)
    @Provides @UserScope fun provideMetricsLastUpdatedSecondsSinceEpoch(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getLong("metricsLastUpdatedSecondsSinceEpoch", 0L)

    @PreferenceLongName(LongPref.GOAL_LAST_UPDATED_SECONDS_SINCE_EPOCH)
    @Provides @UserScope fun provideUserGoalLastUpdatedEpochSeconds(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
            rxSharedPrefs.getLong("userGoalLastUpdatedSecondsSinceEpoch", 0L)

    /**
     * Uses the same companion key builder as outside callers, so this handle reads the LEGACY
     * entry that getEmailKey(userId) names. It is a separate entry from the USER-store
     * "account_email".
     */
    @PreferenceStringName(StringPref.LEGACY_USER_EMAIL)
    @Provides @UserScope fun provideUserEmail(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getString(getEmailKey(userId), "")

    @PreferenceStringName(StringPref.USER_FIRST_NAME)
    @Provides @UserScope fun provideUserFirstName(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getString(getFirstNameKey(userId), "")

    @PreferenceStringName(StringPref.USER_LAST_NAME)
    @Provides @UserScope fun provideUserLastName(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getString(getLastNameKey(userId), "")

    /**
     * Falls back to DAYS_TAB when no tab has been stored.
     */
    @PreferenceStringName(StringPref.SELECTED_TRENDS_TAB)
    @Provides @UserScope fun provideSelectedTab(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) =
        rxSharedPrefs.getString(getSelectedTabKey(), DAYS_TAB)

    @PreferenceStringName(StringPref.DOB)
    @Provides @UserScope fun provideUserDob(@SharedPrefName(USER) rxSharedPrefs: RxSharedPreferences) : Preference<String> {
        return rxSharedPrefs.getString("dob", "")
    }

    /**
     * The four heart-rate keys live in the user-info group, for example
     * "u1__user_info__historical_heart_bpm_min", and use -1 as the value returned while nothing is
     * stored.
     */
    @PreferenceLongName(LongPref.HISTORICAL_ABS_MIN_RATE)
    @Provides @UserScope
    fun provideHistoricalAbsMinRate(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) = rxSharedPrefs.getLong("${userId}__${GROUP_USER_INFO}__historical_heart_bpm_min", -1L)

    @PreferenceLongName(LongPref.HISTORICAL_ABS_MAX_RATE)
    @Provides @UserScope
    fun provideHistoricalAbsMaxRate(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) = rxSharedPrefs.getLong("${userId}__${GROUP_USER_INFO}__historical_heart_bpm_max", -1L)

    @PreferenceLongName(LongPref.HISTORICAL_AVG_MIN_RATE)
    @Provides @UserScope
    fun provideHistoricalAvgMinRate(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) = rxSharedPrefs.getLong("${userId}__${GROUP_USER_INFO}__average_heart_bpm_min", -1L)

    @PreferenceLongName(LongPref.HISTORICAL_AVG_MAX_RATE)
    @Provides @UserScope
    fun provideHistoricalAvgMaxRate(@SharedPrefName(LEGACY) rxSharedPrefs: RxSharedPreferences) = rxSharedPrefs.getLong("${userId}__${GROUP_USER_INFO}__average_heart_bpm_max", -1L)

    /**
     * The one-argument getBoolean uses the library default of false. The next four keys are not
     * user-prefixed.
     */
    @PreferenceBoolName(BooleanPref.TIMEOUT_REALM_MIGRATION)
    @Provides @UserScope
    fun provideTimeoutRealmMigration(@SharedPrefName(USER) sharedPrefs: RxSharedPreferences) = sharedPrefs.getBoolean("debug_test_realm_timeout")

    @PreferenceBoolName(BooleanPref.MAX_SESSION_LENGTH_ONE_MIN_ENABLED)
    @Provides @UserScope
    fun provideMaxSessionLengthOneMinEnabled(@SharedPrefName(USER) sharedPrefs: RxSharedPreferences) = sharedPrefs.getBoolean("max_session_length_one_min")

    @PreferenceBoolName(BooleanPref.TRENDS_REQUESTED)
    @Provides @UserScope
    fun provideTrendsRequested(@SharedPrefName(USER) sharedPrefs: RxSharedPreferences) = sharedPrefs.getBoolean("trends_requested")

    @PreferenceBoolName(BooleanPref.SEEN_IGNORE_BATTERY_OPTIMIZATION)
    @Provides @UserScope
    fun provideSeenIgnoreBatteryOptimization(@SharedPrefName(USER) sharedPrefs: RxSharedPreferences) = sharedPrefs.getBoolean("seen_ignore_battery_optimization")

    /**
     * The stored value is a Gson JSON string, and a new Challenge() is returned when nothing is
     * stored. If parsing throws, or Gson yields null and the !! throws, the error is logged as
     * non-fatal and an empty Challenge is returned, so readers never see an exception from a
     * corrupt stored value.
     */
    @Provides @UserScope
    fun provideCurrentChallenge(@SharedPrefName(USER) sharedPrefs: RxSharedPreferences) : Preference<Challenge> {
        return sharedPrefs.getObject("currentChallenge", Challenge(),
        object : Preference.Converter<Challenge> {
            override fun deserialize(serialized: String): Challenge {
                return try {
                    Gson().fromJson(serialized, Challenge::class.java)!!
                } catch (e: Exception) {
                    logNonFatal(e)
                    Challenge()
                }
            }

            override fun serialize(value: Challenge): String {
                return Gson().toJson(value)
            }
        })
    }

    /**
     * Follows the same pattern as the current challenge: a Milestone() default, JSON through Gson,
     * and on any parse failure or null result a non-fatal log and an empty Milestone instead of an
     * exception.
     */
    @Provides @UserScope
    fun provideLatestMilestone(@SharedPrefName(USER) sharedPrefs: RxSharedPreferences) : Preference<Milestone> {
        return sharedPrefs.getObject("latestMilestone", Milestone(),
            object : Preference.Converter<Milestone> {
                override fun deserialize(serialized: String): Milestone {
                    return try {
                        Gson().fromJson(serialized, Milestone::class.java)!!
                    } catch (e: Exception) {
                        logNonFatal(e)
                        Milestone()
                    }
                }

                override fun serialize(value: Milestone): String {
                    return Gson().toJson(value)
                }
            })
    }

}
