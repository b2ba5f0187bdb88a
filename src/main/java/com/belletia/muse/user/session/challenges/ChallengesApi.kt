/*
 * Declares the Retrofit endpoints that fetch a user's past challenges, the current challenge and
 * the requirements for completing a challenge, each returned once as an RxJava Single. Every call
 * takes its Authorization and Accept-Language header values from the caller, and the response
 * wrappers nest Challenge objects. The companion turns a SessionType into the session_type query
 * value that the requirements call needs.
 */
package com.belletia.muse.user.session.challenges

import com.belletia.muse.djinni.SessionType
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ChallengesApi {

    data class MeChallengesPastResponse(
        val past: List<Challenge>?
    )

    data class MeChallengesCurrentResponse(
        val current: Challenge?
    )

    data class MeChallengesChallengeCompletionRequirementsResponse(
        val current: CurrentRequirement?
    )

    /**
     * Every field is nullable, so callers must check canComplete, resultRequirement and
     * nextChallenge before using them.
     */
    data class CurrentRequirement(
        val canComplete: Boolean? = null,
        val resultRequirement: ChallengeResultRequirement? = null,
        val nextChallenge: Challenge? = null
    )

    data class ChallengeResultRequirement(
        val level: Int? = null,
        val variable: String? = null,
        val threshold: Int? = null
    )

    @GET("me/challenges/past")
    fun getPastChallenges(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Single<MeChallengesPastResponse>

    @GET("me/challenges/current")
    fun getCurrentChallenge(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Single<MeChallengesCurrentResponse>

    /**
     * Both query values are sent verbatim, so passing the output of toString below keeps
     * session_type within the values that function produces.
     */
    @GET("me/challenges/challenge_completion_requirements")
    fun getChallengeCompletionRequirements(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
        @Query("start_time") startTime: String,
        @Query("session_type") sessionType: String
    ): Single<MeChallengesChallengeCompletionRequirementsResponse>

    companion object {
        // Maps a session type to the value the "session_type" query parameter expects.
        fun toString(sessionType: SessionType): String = when(sessionType) {
            // Both types map to the same value, so this query cannot tell them apart.
            SessionType.MIND, SessionType.FRONTAL_OXYGENATION -> "normal"
            SessionType.TIMED -> "no_headband"

            SessionType.BODY -> "body"
            SessionType.HEART -> "heart"
            SessionType.BREATH -> "breath"
            SessionType.GUIDED -> "guided"
            SessionType.SLEEP -> "sleep"
        }
    }
}
