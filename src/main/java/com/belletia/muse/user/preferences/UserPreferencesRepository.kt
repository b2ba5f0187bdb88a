/*
 * Serves one signed-in user's preferences from two stores: local reactive preferences for
 * device-side values, and a Firestore user document for synced settings. Once the authenticator
 * first reports AUTHENTICATED, a snapshot listener pushes each document state into two
 * BehaviorSubjects: a raw field map read by the getFieldValue-based getters, and a mapped UserDoc
 * read by the reminder, pinned-program and banner-snapshot accessors. Writes go straight to the
 * document with merge, so readers only see them when the listener delivers the new snapshot.
 * Startup subscriptions copy the document's base-profile names and email into local preferences.
 * shutdown tears down both the subscriptions and the listener.
 */
package com.belletia.muse.user.preferences

import com.valsaza.libmuse.NotchFrequency
import com.f2prateek.rx.preferences2.Preference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.djinni.Region
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator
import com.belletia.muse.utils.logNonFatal
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import kotlin.reflect.KProperty1
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Scoped to one user session, so the listener and subjects live as long as that session. Local
 * preference fields are injected per key through the qualifier annotations.
 */
@UserScope
class UserPreferencesRepository @Inject constructor(
    @PreferenceBoolName(pref = BooleanPref.SEEN_SOCIAL_SHAREABLE_TOOLTIP) private val seenSocialShareableTooltipPref: Preference<Boolean>,
    @PreferenceBoolName(pref = BooleanPref.SEEN_MUSE_SCORE_INFORMATION_TOOLTIP) private val seenMuseScoreInformationTooltipPref: Preference<Boolean>,
    @PreferenceBoolName(pref = BooleanPref.SEEN_JOURNEY_INTRO_TOOLTIP) private val seenJourneyIntroTooltipPref: Preference<Boolean>,
    @PreferenceBoolName(pref = BooleanPref.ANY_HEADBAND_FOR_PRESLEEP_ENABLED) private val anyHeadbandForPresleepEnabledPref: Preference<Boolean>,
    @PreferenceStringName(pref = StringPref.LEGACY_USER_EMAIL) private val userEmailPref: Preference<String>,
    @PreferenceStringName(pref = StringPref.USER_FIRST_NAME) private val userFirstNamePref: Preference<String>,
    @PreferenceStringName(pref = StringPref.USER_LAST_NAME) private val userLastNamePref: Preference<String>,
    @PreferenceStringName(pref = StringPref.DOB) private val dobPref: Preference<String>,
    @PreferenceStringName(pref = StringPref.SELECTED_TRENDS_TAB) private val tabPref: Preference<String>,
    @PreferenceBoolName(pref = BooleanPref.TIMEOUT_REALM_MIGRATION) private val timeoutRealmMigrationPref: Preference<Boolean>,
    @PreferenceBoolName(pref = BooleanPref.MAX_SESSION_LENGTH_ONE_MIN_ENABLED) private val maxSessionLengthOneMinEnabledPref: Preference<Boolean>,
    @PreferenceBoolName(pref = BooleanPref.SEEN_NOTIFICATION_PERMISSION) private val seenNotificationPermissionPref: Preference<Boolean>,
    @PreferenceBoolName(pref = BooleanPref.SEEN_IGNORE_BATTERY_OPTIMIZATION) private val seenIgnoreBatteryOptimizationPref: Preference<Boolean>,
    @Named("musers") private val userDocument: DocumentReference,
    private val auth: FirebaseAuthenticator,
    private val reachability: Reachability
) {

    // Gives each flag its string form. getFlags, addFlag and removeFlag work on plain strings, so
    // key() is the value that matches entries in the document's flags array.
    enum class Flag {
        SEEN_METRIC_TOOLTIP,
        SEEN_BAND_POWER_TOOLTIP,
        SEEN_TWO_MEDITATION_TYPES,
        SEEN_GIFT_CAMPAIGN_POPOVER,
        SEEN_DEVICE_DISCONNECTED_POPOVER,
        SEEN_COGNITIVE_PERFORMANCE,
        ONBOARDING_COMPLETE,
        TODAY_PREMIUM_UPSELL_DISMISSED;

        fun key() = when (this) {
            SEEN_METRIC_TOOLTIP -> "seenMetricTooltip"
            SEEN_BAND_POWER_TOOLTIP -> "seenBandPowerTooltip"
            SEEN_TWO_MEDITATION_TYPES -> "seenTwoMeditationTypes"
            SEEN_GIFT_CAMPAIGN_POPOVER -> "seenGiftCampaignPopover"
            // The stored key does not follow the constant's name. Changing this string would stop
            // matching entries already in users' flags arrays.
            SEEN_DEVICE_DISCONNECTED_POPOVER -> "seenMuseDisconnectedOnGuided"
            SEEN_COGNITIVE_PERFORMANCE -> "seenCognitivePerformance"
            ONBOARDING_COMPLETE -> "onboardingComplete"
            TODAY_PREMIUM_UPSELL_DISMISSED -> "todayPremiumUpsellDismissed"
        }
    }

    // Names of top-level fields in the user document. Each key must equal the matching UserDoc
    // property name, because toObject maps fields to properties by name.
    enum class Field {
        MEDITATION_DURATION_SECS,
        SLEEP_DURATION_SECS,
        ENDING_BELL_VOLUME,
        FLAGS,
        SYNC_LARGE_FILES_ON_WIFI_ONLY,
        MEDITATION_BANNER,
        AGGREGATED_SESSION_DATA,
        ADD_EXTRA_MEDITATION_TIME,
        REGION,
        POWER_GRID,
        BASE_PROFILE,
        CREATED_DATETIME,
        EMAIL,
        PRACTICE_REMINDERS,
        PINNED_PROGRAMS;

        fun key() = when (this) {
            MEDITATION_DURATION_SECS -> "meditationDurationSecs"
            SLEEP_DURATION_SECS -> "sleepDurationSecs"
            ENDING_BELL_VOLUME -> "endingBellVolume"
            FLAGS -> "flags"
            SYNC_LARGE_FILES_ON_WIFI_ONLY -> "syncLargeFilesOnWifiOnly"
            AGGREGATED_SESSION_DATA -> "aggregatedSessionData"
            // The key is "meditateBanner", not "meditationBanner", to match UserDoc.meditateBanner
            // and the stored field.
            MEDITATION_BANNER -> "meditateBanner"
            ADD_EXTRA_MEDITATION_TIME -> "addExtraMeditationTime"
            REGION -> "region"
            POWER_GRID -> "powerGrid"
            BASE_PROFILE -> "baseProfile"
            CREATED_DATETIME -> "createdDatetime"
            EMAIL -> "email"
            PRACTICE_REMINDERS -> "practiceReminders"
            PINNED_PROGRAMS -> "pinnedPrograms"
        }
    }

    // Typed view of the whole document, built by Firestore's toObject. Every property is nullable
    // with a default, giving the no-argument constructor that mapping needs, and fields absent
    // from the document stay null. mergeUserDoc also writes these properties under their own
    // names, including selectedTab and nextSteps, which have no Field key.
    data class UserDoc(
        val meditationDurationSecs: Int? = null,
        val sleepDurationSecs: Int? = null,
        val endingBellVolume: Double? = null,
        val flags: List<String>? = null,
        val syncLargeFilesOnWifiOnly: Boolean? = null,
        val aggregatedSessionData: Map<String, Int>? = null,
        val meditateBanner: String? = null,
        val addExtraMeditationTime: Boolean? = null,
        val region: String? = null,
        val powerGrid: String? = null,
        val baseProfile: Map<String, String>? = null,
        val createdDatetime: String? = null,
        val email: String? = null,
        val practiceReminders: List<PracticeReminder>? = null,
        val pinnedPrograms: List<String>? = null,
        val selectedTab: String? = null,
        val nextSteps: List<String>? = null
    )

    // Set once, when the first AUTHENTICATED status arrives. Removed in shutdown.
    private var userDocumentListenerRegistration: ListenerRegistration? = null
    // Holds the latest raw field map and replays it to each new subscriber. It has no value before
    // the first snapshot, so every getFieldValue stream is silent until then.
    private val userDocumentSnapshot = BehaviorSubject.create<Map<String, Any>>()
    // Typed counterpart of userDocumentSnapshot, fed from the same listener callback.
    private val userDocSnapshot = BehaviorSubject.create<UserDoc>()
    // Holds the init subscriptions so shutdown can cancel them together.
    private val disposables = CompositeDisposable()

    // Synchronous read and write of the local preference, with no document involvement.
    var maxSessionLengthOneMinEnabled: Boolean
        get() = maxSessionLengthOneMinEnabledPref.get()
        set(v) = maxSessionLengthOneMinEnabledPref.set(v)

    var seenNotificationPermission: Boolean
        get() = seenNotificationPermissionPref.get()
        set(v) = seenNotificationPermissionPref.set(v)

    // rx-preferences observables emit the current value on subscribe and again on every later
    // change.
    val givenName: Observable<String>
        get() = userFirstNamePref.asObservable()

    val familyName: Observable<String>
        get() = userLastNamePref.asObservable()

    val anyHeadbandForPresleepEnabled: Observable<Boolean>
        get() = anyHeadbandForPresleepEnabledPref.asObservable()

    fun setAnyHeadbandForPresleepEnabled(enabled: Boolean) {
        anyHeadbandForPresleepEnabledPref.set(enabled)
    }

    val seenSocialShareableTooltip: Observable<Boolean>
        get() = seenSocialShareableTooltipPref.asObservable()

    fun setSeenSocialShareableTooltip(seen: Boolean) {
        seenSocialShareableTooltipPref.set(seen)
    }

    val seenMuseScoreInformationTooltip: Observable<Boolean>
        get() = seenMuseScoreInformationTooltipPref.asObservable()

    fun setSeenMuseScoreInformationTooltip(seen: Boolean) {
        seenMuseScoreInformationTooltipPref.set(seen)
    }

    fun setSeenJourneyIntroTooltip(seen: Boolean) {
        seenJourneyIntroTooltipPref.set(seen)
    }
    val seenJourneyIntroTooltip: Observable<Boolean>
        get() = seenJourneyIntroTooltipPref.asObservable()

    fun setTimeoutRealmMigration(timeout: Boolean) {
        timeoutRealmMigrationPref.set(timeout)
    }

    val timeoutRealmMigration: Observable<Boolean>
        get() = timeoutRealmMigrationPref.asObservable()


    var seenIgnoreBatteryOptimization: Boolean
        get() = seenIgnoreBatteryOptimizationPref.get()
        set(v) = seenIgnoreBatteryOptimizationPref.set(v)

    fun getUserEmailObservable(): Observable<String> = userEmailPref.asObservable()

    var userEmail: String
        // The JvmName keeps this getter from compiling to getUserEmail(), which would clash with
        // the explicit function below.
        @JvmName("userEmailValue") get() = userEmailPref.get()
        set(v) = userEmailPref.set(v)

    fun getUserEmail(): String = userEmail

    var userFirstName: String
        @JvmName("userFirstNameValue") get() = userFirstNamePref.get()
        set(v) = userFirstNamePref.set(v)

    fun getUserFirstName(): String = userFirstName

    var userLastName: String
        get() = userLastNamePref.get()
        set(v) = userLastNamePref.set(v)

    var userSelectedTab: String
        get() = tabPref.get()
        set(v) = tabPref.set(v)

    // Stored as an ISO local date string. For example, "1990-04-12" reads back as
    // 1990-04-12T00:00. An empty string gives null, and an unparsable one is logged and also gives
    // null.
    var dob: LocalDateTime?
        get() {
            return try {
                if (dobPref.get().isNotEmpty())
                    LocalDateTime.of(LocalDate.parse(dobPref.get(), DateTimeFormatter.ISO_LOCAL_DATE), LocalTime.MIDNIGHT)
                else
                    null
            } catch (e: Exception) {
                logNonFatal(e)
                return null
            }
        }
        set(value) {
           // Only the date part is kept, so any time of day is lost. Assigning null leaves the
           // stored string unchanged.
           value?.format(DateTimeFormatter.ISO_LOCAL_DATE)
               ?.let { dobPref.set(it) }
        }

    // Each subscription here starts as soon as the repository is created. The copying
    // subscriptions below stay silent until the listener delivers its first snapshot.
    init {
        // Attach the user document listener once the user is authenticated
        disposables.add(
            auth.status
                .filter { it == FirebaseAuthenticator.Status.AUTHENTICATED }
                .distinctUntilChanged()
                .take(1)
                .subscribe {
                    // take(1) attaches only one listener, even if the status later drops and
                    // returns to AUTHENTICATED.
                    userDocumentListenerRegistration = userDocument.addSnapshotListener { snapshot, e ->
                        if (e != null) {
                            // On a listener error nothing is emitted, so both subjects keep their
                            // last value.
                            logNonFatal(e)
                            return@addSnapshotListener
                        }

                        // A missing document has null data. It emits an empty map and a default
                        // UserDoc, so subscribers see every field as absent rather than keeping
                        // stale values.
                        val data = snapshot?.data
                        if (data != null) {
                            userDocumentSnapshot.onNext(data)
                            // If toObject gives null, a default UserDoc is used so the typed
                            // stream still emits.
                            userDocSnapshot.onNext(snapshot!!.toObject(UserDoc::class.java) ?: UserDoc())
                        } else {
                            userDocumentSnapshot.onNext(emptyMap())
                            userDocSnapshot.onNext(UserDoc())
                        }
                    }
                })

        // When baseProfile is absent, its empty-map default yields null lookups. Both names are
        // then stored as "".
        disposables.add(userBaseProfile.subscribe {
            userFirstNamePref.set(it[GIVEN_NAME] ?: "")
            userLastNamePref.set(it[FAMILY_NAME] ?: "")
        })

        // email emits only when the field holds a String, so an absent email leaves the local
        // value unchanged.
        disposables.add(
            email.subscribe { userEmailPref.set(it) }
        )
    }

    // Clearing the disposables also cancels the wait for authentication if it has not happened
    // yet. The subjects are not completed, so existing subscribers just stop receiving updates.
    fun shutdown() {
        disposables.clear()
        userDocumentListenerRegistration?.remove()
    }

    // Setters

    fun setMeditationSessionDurationSecs(durationSecs: Long) = setFieldValue(Field.MEDITATION_DURATION_SECS.key(), durationSecs)

    // Written as Long. Firestore returns integers as Long, which is the type the duration getters
    // filter for.
    fun setSleepSessionDurationSecs(durationSecs: Long) = setFieldValue(Field.SLEEP_DURATION_SECS.key(), durationSecs)

    fun setEndingBellVolume(volume: Double) = setFieldValue(Field.ENDING_BELL_VOLUME.key(), volume)

    fun setSyncLargeFilesOnWifiOnly(isSyncedWifi: Boolean) = setFieldValue(Field.SYNC_LARGE_FILES_ON_WIFI_ONLY.key(), isSyncedWifi)

    fun setAddedExtraMeditationTime(isAddedTime: Boolean) = setFieldValue(Field.ADD_EXTRA_MEDITATION_TIME.key(), isAddedTime)

    // Writes nothing when the region has no answer mapping. Otherwise it stores that answer's
    // firestoreValue, not the Region itself.
    fun setRegion(region: Region) {
        RegionAnswer.getAnswerRegion(region)?.let {
            setFieldValue(Field.REGION.key(), it.firestoreValue)
        }
    }

    // Same pattern as setRegion: a frequency without a PowerGridAnswer leaves the field untouched.
    fun setPowerGrid(powerGrid: NotchFrequency) {
        PowerGridAnswer.getPowerGridAnswer(powerGrid)?.let {
            setFieldValue(Field.POWER_GRID.key(), it.firestoreValue)
        }
    }

    // Getters

    val createdDatetime: Flowable<OffsetDateTime>
        get() = getFieldValue(Field.CREATED_DATETIME.key())
            .filter { it is String }
            .map { OffsetDateTime.parse(it as String) }

    // Values of any other type are dropped rather than converted. A snapshot whose field is
    // missing or mistyped therefore produces no emission.
    val meditationDurationSecs: Flowable<Long>
        get() = getFieldValue(Field.MEDITATION_DURATION_SECS.key())
            .filter { it is Long }
            .map { it as Long }

    val sleepDurationSecs: Flowable<Long>
        get() = getFieldValue(Field.SLEEP_DURATION_SECS.key())
            .filter { it is Long }
            .map { it as Long }

    val endingBellVolume: Flowable<Double>
        get() = getFieldValue(Field.ENDING_BELL_VOLUME.key())
            .filter { it is Double }
            .map { it as Double }

    // The default replaces an absent field. Non-string entries are dropped and duplicates merge,
    // so ["a", 3, "a"] yields {"a"}.
    fun getFlags(default: List<String> = emptyList()) =
        getFieldValue(Field.FLAGS.key(), default)
            .filter { it is List<*> }
            .map { (it as List<*>).filterIsInstance<String>().toSet() }

    // arrayUnion adds the value only if it is not already present. arrayRemove deletes every
    // occurrence.
    fun addFlag(value: String) = setFieldValue(Field.FLAGS.key(), FieldValue.arrayUnion(value))

    fun removeFlag(value: String) = setFieldValue(Field.FLAGS.key(), FieldValue.arrayRemove(value))

    // An absent field emits the default, true here and false for the extra-time setting below, on
    // each snapshot.
    fun getSyncLargeFilesOnWifiOnly(defaultValue: Boolean = true) =
        getFieldValue(Field.SYNC_LARGE_FILES_ON_WIFI_ONLY.key(), defaultValue).map { it as Boolean }

    fun getAddedExtraMeditationTime(defaultValue: Boolean = false) =
        getFieldValue(Field.ADD_EXTRA_MEDITATION_TIME.key(), defaultValue).map { it as Boolean }

    // Private because it only feeds the init subscription that mirrors the email into local
    // preferences.
    private val email: Flowable<String>
        get() = getFieldValue(Field.EMAIL.key())
            .filter { it is String }
            .map { it as String }


    // Reads the latest snapshot synchronously and returns an empty map before the first one
    // arrives. Values go through their text form, so a stored 12 becomes 12, while text that is
    // not an integer, such as "12.0", throws NumberFormatException.
    @Suppress("UNCHECKED_CAST")
    fun getAggregatedSessionData() : Map<String, Int> {
        val data = userDocumentSnapshot.value?.get(Field.AGGREGATED_SESSION_DATA.key())
        if (data is Map<*, *>) {
            return data.map {
                it.key.toString() to it.value.toString().toInt()
            }.toMap()
        }

        return emptyMap()
    }

    // Keys and values are both converted to strings. An absent field emits an empty map, not
    // nothing.
    @Suppress("UNCHECKED_CAST")
    private val userBaseProfile: Flowable<Map<String, String>>
        get() = getFieldValue(Field.BASE_PROFILE.key(), emptyMap<String, String>())
            .filter { it is Map<*, *> }
            .map { (it as Map<*, *>).map { entry -> entry.key.toString() to entry.value.toString() }.toMap() }

    // A banner type without a key deletes the field instead of writing a value.
    fun setMeditationBanner(bannerType: BannerType) {
        bannerType.key()?.let { setFieldValue(Field.MEDITATION_BANNER.key(), it) } ?: run {
            deleteField(Field.MEDITATION_BANNER.key())
        }
    }

    // When the field is absent, the default NO_BANNER enum is passed to getBannerType. It matches
    // no key string and falls through to NO_BANNER, as any unknown string does.
    fun getMeditateBanner() = getFieldValue(Field.MEDITATION_BANNER.key(), BannerType.NO_BANNER)
        .map { getBannerType(it) }

    // Null before the first snapshot or when the document has no banner field.
    val meditateBannerSnapshot: BannerType?
        get() = userDocSnapshot.value?.meditateBanner?.let {
            // This return exits the getter itself, not just the let block.
            return getBannerType(it)
        }

    // Compares the stored value by equality against each key string. Anything else, including
    // null, is treated as NO_BANNER.
    private fun getBannerType(string: Any?) = when (string) {
        BannerType.MUSE_S.key() -> BannerType.MUSE_S
        BannerType.MUSE_2.key() -> BannerType.MUSE_2
        BannerType.NO_HEADBAND.key() -> BannerType.NO_HEADBAND
        else -> BannerType.NO_BANNER
    }

    // When the field is absent, Region.NONE goes through the same legacy conversion as a stored
    // value.
    val region get() =
        getFieldValue(Field.REGION.key(), Region.NONE)
            .map { getLegacyRegion(it) }

    private fun getLegacyRegion(string: Any) = RegionAnswer.getLegacyRegionAnswer(string)

    val powerGrid get() =
        getFieldValue(Field.POWER_GRID.key(), NotchFrequency.NOTCH_NONE)
            .map { getLegacyPowerGrid(it) }

    private fun getLegacyPowerGrid(string: Any) = PowerGridAnswer.getLegacyPowerGridAnswer(string)

    // Set with merge replaces the whole array field, so the list passed in becomes the complete
    // stored list.
    fun setPracticeReminders(practiceReminders: List<PracticeReminder>) = setFieldValue(Field.PRACTICE_REMINDERS.key(), practiceReminders)

    // Emits on every snapshot, including ones where only unrelated fields changed. An absent field
    // emits an empty list.
    fun getPracticeReminders() = userDocSnapshot.map { it.practiceReminders ?: emptyList() }.toFlowable(BackpressureStrategy.DROP)

    // Unlike getPracticeReminders, this returns null rather than an empty list when there is no
    // snapshot or no field.
    fun getPracticeRemindersSnapshot() = userDocSnapshot.value?.practiceReminders

    fun getPinnedProgramIds() = userDocSnapshot.map { it.pinnedPrograms ?: emptyList() }.toFlowable(BackpressureStrategy.DROP)

    // Pinning uses arrayUnion, so pinning twice stores the id once. Unpinning removes every copy.
    fun setPinProgram(programId: String, pinned: Boolean) {
        if (pinned) {
            setFieldValue(Field.PINNED_PROGRAMS.key(), FieldValue.arrayUnion(programId))
        } else {
            setFieldValue(Field.PINNED_PROGRAMS.key(), FieldValue.arrayRemove(programId))
        }
    }


    // Uses update rather than set, so the deletion only applies to a document that already exists.
    private fun deleteField(key: String) = userDocument.update(mapOf(key to FieldValue.delete()))

    /**
     * Merges the non-null properties of the given UserDoc into the user document; null properties are skipped.
     */
    fun mergeUserDoc(userDoc: UserDoc, onComplete: () -> Unit) {
        // Properties are found by reflection and their names become field keys. For example,
        // UserDoc(email = "x") writes only {"email": "x"}. onComplete runs whether the write
        // succeeds or fails.
        userDoc::class.members
            .filterIsInstance<KProperty1<Any, *>>()
            .mapNotNull { prop -> prop.get(userDoc)?.let { prop.name to it } }
            .toMap()
            .let {
                return@let userDocument.set(it, SetOptions.merge())
            }
            .addOnCompleteListener { onComplete() }
    }

    // set with merge creates the document if it is missing and leaves other fields alone. The
    // result is not observed by callers.
    private fun setFieldValue(key: String, value: Any?) {
        userDocument.set(hashMapOf(key to value), SetOptions.merge())
    }

    // Emits once per snapshot, even when this field did not change.
    private fun getFieldValue(key: String, default: Any? = null) =
        userDocumentSnapshot.flatMap {
            val retrievedValue = it[key]
            when {
                // Absent with no default means the snapshot is skipped entirely. Absent with a
                // default emits the default instead.
                retrievedValue == null && default == null -> Observable.empty()
                retrievedValue == null && default != null -> Observable.just(default)
                else -> Observable.just(retrievedValue)
            }
        }.toFlowable(BackpressureStrategy.MISSING)

    // Waits for the first authenticated status before writing, so the Completable stays pending
    // while the user is signed out.
    fun createUpdateMuserDocCompletable(values: Map<String, Any>): Completable =
        auth.status
            .filter { it == FirebaseAuthenticator.Status.AUTHENTICATED }
            .distinctUntilChanged()
            .take(1)
            .flatMapCompletable { authStatus ->
                Completable.create { emitter ->
                    userDocument.set(values, SetOptions.merge())
                        .addOnFailureListener {
                            // The complete listener also fires after a failure, but the emitter
                            // ignores onComplete once onError has been delivered.
                            logNonFatal(it)
                            emitter.onError(it)
                        }
                        .addOnCompleteListener {
                            emitter.onComplete()
                        }

                    // Checked right after the write starts, because an offline write may not
                    // complete for a long time. Erroring early lets callers stop waiting, though
                    // the write itself is not cancelled.
                    if (!reachability.isReachable) {
                        emitter.onError(Reachability.NoInternetConnectionException())
                    }
                }
            }

    companion object {
        /**
         * Keys looked up inside the baseProfile map when copying names into local preferences.
         */
        const val GIVEN_NAME = "givenName"
        const val FAMILY_NAME = "familyName"
        const val HISTORICAL_HEART_BPM_MIN = "historicalHeartBpmMin"
        const val HISTORICAL_HEART_BPM_MAX = "historicalHeartBpmMax"
        const val AVERAGE_HEART_BPM_MIN = "averageHeartBpmMin"
        const val AVERAGE_HEART_BPM_MAX = "averageHeartBpmMax"
    }
}
