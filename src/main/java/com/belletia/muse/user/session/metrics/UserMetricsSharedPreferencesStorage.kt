/*
 * Persists UserMetrics as Gson JSON under METRICS_KEY. Writes go through metricsConsumer into the
 * rx preference, whose observable re-parses each stored value for readers, while loadUserMetrics
 * reads the key once through plain SharedPreferences.
 */
package com.belletia.muse.user.session.metrics

import android.content.SharedPreferences
import android.util.Log
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@UserScope
class UserMetricsSharedPreferencesStorage(private val sharedPrefs: SharedPreferences, private val metricsPref: Preference<String>)
    : UserMetricsStorage {

    @Inject
    constructor(sharedPrefs: SharedPreferences, @SharedPrefName(PreferenceType.USER)
                rxSharedPrefs: RxSharedPreferences) : this(
            sharedPrefs,
            rxSharedPrefs.getString(METRICS_KEY, Gson().toJson(UserMetrics.EMPTY_METRICS))
    )

    /**
     * Returns null when the key is absent, holds null, or fails to parse; a parse failure is also
     * logged.
     */
    override fun loadUserMetrics(): UserMetrics? {
        if (!sharedPrefs.contains(METRICS_KEY)) {
            return null
        }

        val gson = Gson()
        val metricsJson = sharedPrefs.getString(METRICS_KEY, null) ?: return null

        try {
            return gson.fromJson(metricsJson, UserMetrics::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "", e)
        }

        return null
    }

    /**
     * Each accepted snapshot is serialized and set on the preference, which makes
     * metricsObservable emit it.
     */
    override val metricsConsumer: Consumer<UserMetrics> = Consumer {
        metrics ->
        val metricsJson = Gson().toJson(metrics)
        metricsPref.set(metricsJson)
    }

    /**
     * A value that fails to parse is logged and replaced by EMPTY_METRICS, so the stream keeps
     * going instead of erroring.
     */
    override val metricsObservable: Observable<UserMetrics> = metricsPref.asObservable()
            .map {
                jsonMetrics -> val converter = Gson()
                try {
                    converter.fromJson(jsonMetrics, UserMetrics::class.java)
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "", e)
                    UserMetrics.EMPTY_METRICS
                }
            }

    companion object {
        private const val METRICS_KEY = "metrics"
        internal val TAG = UserMetricsSharedPreferencesStorage::class.java.name
    }
}
