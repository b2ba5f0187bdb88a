/*
 * Declares the Retrofit contract for reading, paging, updating and deleting the signed-in user's
 * recorded sessions, along with the data classes that hold request and response bodies. The list
 * call returns one page, and its nextURL can be fed back through the URL-based call, which yields
 * the same response type. Single-session reads and updates share MeSessionsSession, so the shape a
 * client receives is the shape it sends back. Every call except the list calls also carries a
 * fixed set of app and device headers.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.utils.appAcceptLanguage
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every call takes the Authorization value as its first argument, so token handling stays with the
 * caller. Kotlin default values on trailing parameters only apply when callers omit those
 * arguments.
 */
interface SessionsApi {

  /**
   * Paging is driven by limit and cursor, so a caller passing limit 20 receives at most that page
   * plus an optional nextURL. The type query narrows which kind of session is returned.
   */
  @Headers("Content-Type:application/json")
  @GET("me/sessions")
  fun getMeSessions(
    @Header("Authorization") authorization: String,
    @Query("limit") limit: Int,
    @Query("cursor") cursor: String,
    @Query("type") type: String,
    @Header("X-Fields") xFields: String = "",
    @Header("Accept-Language") acceptLanguage: String = appAcceptLanguage()
  ): Observable<GetMeSessionsResponse>

  @Headers("Content-Type:application/json")
  @GET
  fun getSessions(
    @Header("Authorization") authorization: String,
    @Url url: String,
    @Header("Accept-Language") acceptLanguage: String = appAcceptLanguage()
  ): Observable<GetMeSessionsResponse>

  /**
   * Returns Completable, so subscribers only learn success or an error and never see a response
   * body. All six device headers are required arguments with no defaults.
   */
  @Headers("Content-Type:application/json")
  @DELETE("me/sessions/{session_id}")
  fun deleteMeSessionsSession(
    @Header("Authorization") authorization: String,
    @Path("session_id") sessionId: String,
    @Header("Muse-App-Name") museAppName: String,
    @Header("Muse-App-Version") museAppVersion: String,
    @Header("Muse-Client-Device-OS") museClientDeviceOS: String,
    @Header("Muse-Client-Device-OS-Version") museClientDeviceOSVersion: String,
    @Header("Muse-Client-Device-Model") museClientDeviceModel: String,
    @Header("Muse-Client-Device-MAC-Address") museClientDeviceMACAddress: String,
    @Header("Accept-Language") acceptLanguage: String = appAcceptLanguage()
  ): Completable

  /**
   * Unlike the other calls, this one declares no fixed Content-Type header. It still accepts
   * X-Fields and Accept-Language as trailing optional headers.
   */
  @GET("me/sessions/{session_id}")
  fun getMeSessionsSession(
    @Header("Authorization") authorization: String,
    @Path("session_id") sessionId: String,
    @Header("Muse-App-Name") museAppName: String,
    @Header("Muse-App-Version") museAppVersion: String,
    @Header("Muse-Client-Device-OS") museClientDeviceOS: String,
    @Header("Muse-Client-Device-OS-Version") museClientDeviceOSVersion: String,
    @Header("Muse-Client-Device-Model") museClientDeviceModel: String,
    @Header("Muse-Client-Device-MAC-Address") museClientDeviceMACAddress: String,
    @Header("X-Fields") xFields: String = "",
    @Header("Accept-Language") acceptLanguage: String = appAcceptLanguage()
  ): Observable<GetMeSessionsSessionResponse>

  /**
   * Accept-Language has no default here and sits before the device headers. Callers must therefore
   * supply it explicitly and keep this positional order, or use named arguments.
   */
  @PUT("me/sessions/{session_id}")
  fun putMeSessionsSession(
    @Header("Authorization") authorization: String,
    @Path("session_id") sessionId: String,
    @retrofit2.http.Body payload: PutMeSessionsSessionRequest,
    @Header("Accept-Language") acceptLanguage: String,
    @Header("Muse-App-Name") museAppName: String,
    @Header("Muse-App-Version") museAppVersion: String,
    @Header("Muse-Client-Device-OS") museClientDeviceOS: String,
    @Header("Muse-Client-Device-OS-Version") museClientDeviceOSVersion: String,
    @Header("Muse-Client-Device-Model") museClientDeviceModel: String,
    @Header("Muse-Client-Device-MAC-Address") museClientDeviceMACAddress: String
  ): Completable

  /**
   * The sessions list defaults to empty rather than null, so callers can iterate without a null
   * check. A null nextURL means no further page URL was provided.
   */
  data class GetMeSessionsResponse(
    val nextURL: String? = null,
    val sessions: List<MeSessionsSession> = listOf()
  )

  /**
   * session has no default and is non-null, so a Kotlin caller must always pass one when
   * constructing this type directly.
   */
  data class GetMeSessionsSessionResponse(
    val session: MeSessionsSession
  )

  /**
   * Every field defaults to null, so an instance can be built with any subset of values. The same
   * class serves both as single-session read data and as the PUT payload, so fields left null here
   * are also null in what gets sent.
   */
  @Suppress("unused")
  data class MeSessionsSession(
    val alphaPeak: AlphaPeak? = null,
    val alphaPower: AlphaPower? = null,
    val body: Body? = null,
    val breath: Breath? = null,
    val completedSeconds: Int? = null,
    val content: Content? = null,
    val createdAt: String? = null,
    val endDataTrackingDatetimeLocalWithTimezone: String? = null,
    val frontalOxygenation: FrontalOxygenation? = null,
    val heart: Heart? = null,
    val id: String? = null,
    val journal: Journal? = null,
    val journalEntries: JournalEntries? = null,
    val mind: Mind? = null,
    val modifiedAt: String? = null,
    val muse: Muse? = null,
    val presleep: Presleep? = null,
    val resultsMode: String? = null,
    val selectedSessionLengthSeconds: Int? = null,
    val sleepPositions: SleepPositions? = null,
    val sleepStages: SleepStages? = null,
    val startDataTrackingDatetimeLocalWithTimezone: String? = null,
    val startDatetimeLocalWithTimezone: String? = null,
    val stats: Stats? = null,
    val tags: List<String>? = null,
    val timeSeries: TimeSeries? = null,
    val type: String? = null,
    val userID: String? = null,
    val isEmpty: Boolean? = null
  )

  /**
   * Wraps the session under a session key for the PUT body. A PUT built with the default has a
   * null session.
   */
  data class PutMeSessionsSessionRequest(
    val session: MeSessionsSession? = null
  )

  /**
   * prevAlphaPeakHz and insights are lists held alongside the single current alphaPeakHz value.
   */
  @Suppress("unused")
  data class AlphaPeak(
    val alphaPeakHz: Double? = null,
    val prevAlphaPeakHz: List<Double>? = null,
    val insights: List<String>? = null,
    val result: String? = null
  )

  /**
   * These properties are var, so they can be reassigned after construction. Because this is a data
   * class, reassigning them also changes equals and hashCode results, which matters if an instance
   * sits in a hash-based collection.
   */
  @Suppress("unused")
  data class AlphaPower(
    var alphaPower: Double? = null,
    var remainingCalibrationSessions: Int? = null,
    var result: String? = null,
    var lowAlphaPower: Double? = null,
    var highAlphaPower: Double? = null,
    var alphaPowerNormalized: Double? = null,
    var lowAlphaPowerNormalized: Double? = null,
    var highAlphaPowerNormalized: Double? = null
  )

  /**
   * Seconds and percentage are stored as separate fields, with nothing here that computes one from
   * the other.
   */
  @Suppress("unused")
  data class Body(
    val activeSeconds: Int? = null,
    val relaxedPercentage: Int? = null,
    val relaxedSeconds: Int? = null
  )
  /**
   * Holds harmony durations in three separate buckets plus a single sync percentage.
   */
  @Suppress("unused")
  data class Breath(
    val highHarmonySeconds: Int? = null,
    val highSyncPercentage: Int? = null,
    val lowHarmonySeconds: Int? = null,
    val mediumHarmonySeconds: Int? = null
  )

  /**
   * The many unique-ID fields are independent nullables, so any combination may be present at
   * once.
   */
  @Suppress("unused")
  data class Content(
    val groupTitle: String? = null,
    val teacherImageURL: String? = null,
    val techniques: List<String>? = null,
    val title: String? = null,
    val collectionUniqueID: String? = null,
    val courseUniqueID: String? = null,
    val journeyUniqueID: String? = null,
    val legacyExerciseContentID: String? = null,
    val legacySoundscapeContentID: String? = null,
    val meditationUniqueID: String? = null,
    val programModuleUniqueID: String? = null,
    val programUniqueID: String? = null,
    val soundscapeUniqueID: String? = null
  )

  /**
   * This class carries no unused suppression, unlike its neighbours. Its fields are a score plus
   * three duration buckets.
   */
  data class FrontalOxygenation(
    val score: Int? = null,
    val lowSeconds: Int? = null,
    val mediumSeconds: Int? = null,
    val highSeconds: Int? = null
  )

  /**
   * All rates are stored as Int, so any fractional value cannot be represented in these fields.
   */
  @Suppress("unused")
  data class Heart(
    val historicalAbsMaxRate: Int? = null,
    val historicalAbsMinRate: Int? = null,
    val historicalAvgMaxRate: Int? = null,
    val historicalAvgMinRate: Int? = null,
    val lowRatePercentage: Int? = null
  )
  /**
   * Holds a single emotion and note, whereas JournalEntries holds lists of them.
   */
  @Suppress("unused")
  data class Journal(
    val emotion: String? = null,
    val note: String? = null
  )
  /**
   * Both each list and each element inside it may be null, so readers must check at both levels.
   */
  @Suppress("unused")
  data class JournalEntries(
    val emotion: List<String?>? = null,
    val note: List<String?>? = null,
    val time: List<String?>? = null
  )

  /**
   * Calm and neutral durations are kept as separate fields next to the overall activeSeconds.
   */
  @Suppress("unused")
  data class Mind(
    val activeSeconds: Int? = null,
    val calmPercentage: Int? = null,
    val calmSeconds: Int? = null,
    val neutralSeconds: Int? = null
  )
  /**
   * Holds identifiers and firmware details of the device, all stored as strings.
   */
  @Suppress("unused")
  data class Muse(
    val fabricBandSerialNumber: String? = null,
    val firmwareVersion: String? = null,
    val macAddress: String? = null,
    val serialNumber: String? = null
  )

  /**
   * Mood is a free string, while the other three fields are integer counts or scores.
   */
  @Suppress("unused")
  data class Presleep(
    val deepSleepIntensityPoints: Int? = null,
    val mood: String? = null,
    val sleepScore: Int? = null,
    val sleepSpindlesCount: Int? = null
  )

  /**
   * Holds one seconds field for each of five positions, plus a longest-position percentage.
   */
  @Suppress("unused")
  data class SleepPositions(
    val backPositionSeconds: Int? = null,
    val frontPositionSeconds: Int? = null,
    val leftPositionSeconds: Int? = null,
    val longestPositionPercentage: Int? = null,
    val rightPositionSeconds: Int? = null,
    val sittingPositionSeconds: Int? = null
  )

  /**
   * Per-stage durations are in seconds, with deep sleep also given as a percentage.
   */
  @Suppress("unused")
  data class SleepStages(
    val awakeSeconds: Int? = null,
    val deepSleepPercentage: Int? = null,
    val deepSleepSeconds: Int? = null,
    val lightSleepSeconds: Int? = null,
    val remSleepSeconds: Int? = null
  )

  /**
   * awards is a list of strings, and the remaining fields are plain counts.
   */
  @Suppress("unused")
  data class Stats(
    val awards: List<String>? = null,
    val birdCount: Int? = null,
    val points: Int? = null,
    val recoveryCount: Int? = null
  )

  /**
   * Fields named with TimestampsSecondsSinceStart hold Int offsets, while DownSampled and band
   * fields hold Double samples. The last five properties are var and can be reassigned after
   * parsing, unlike the rest.
   */
  @Suppress("unused")
  data class TimeSeries(
    val birdTimestampsSecondsSinceStart: List<Int>? = null,
    val bodyMovementDownSampled: List<Double>? = null,
    val breathSyncDownSampled: List<Double>? = null,
    val deepSleepIntensityDownSampled: List<Double>? = null,
    val heartRateDownSampled: List<Double>? = null,
    val mindCalmDownSampled: List<Double>? = null,
    val recoveryTimestampsSecondsSinceStart: List<Int>? = null,
    val sleepDisturbanceTimestampsSecondsSinceStart: List<Int>? = null,
    val sleepPositionsDownSampled: List<Double>? = null,
    val sleepSpindleTimestampsSecondsSinceStart: List<Int>? = null,
    val sleepStagesDownSampled: List<Double>? = null,
    val alpha: List<Double>? = null,
    val beta: List<Double>? = null,
    val delta: List<Double>? = null,
    val gamma: List<Double>? = null,
    val theta: List<Double>? = null,
    var frontalOxygenation: List<Double>? = null,
    var hboLeft: List<Double>? = null,
    var hboRight: List<Double>? = null,
    var hbrLeft: List<Double>? = null,
    var hbrRight: List<Double>? = null
  )
}
