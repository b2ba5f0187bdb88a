/*
 * Persists user metrics as one JSON string in shared preferences and exposes it reactively. Reads
 * go through the preference observable, which parses each stored string and falls back to
 * EMPTY_METRICS. Writes go through the consumer, which serializes and stores, and that makes the
 * observable emit again. Presence checks and one-off loads read SharedPreferences directly.
 */
package com.belletia.muse.user.metrics

import android.content.SharedPreferences
import android.util.Log
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.metrics.UserMetrics.Companion.EMPTY_METRICS
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@UserScope
class UserMetricsSharedPreferencesStorage(private val sharedPrefs: SharedPreferences,
                                          private val metricsPref: Preference<String>) : UserMetricsStorage {

    private val metricsObservable: Observable<UserMetrics>
    private val metricsConsumer: Consumer<UserMetrics>

    @Inject
    constructor(sharedPrefs: SharedPreferences, @SharedPrefName(type = PreferenceType.USER) rxSharedPrefs: RxSharedPreferences) : this(sharedPrefs, rxSharedPrefs.getString(METRICS_KEY, Gson().toJson(EMPTY_METRICS)))

    init {
        metricsObservable = metricsPref.asObservable()
                .map {
                    val gson = Gson()
                    var metrics: UserMetrics = EMPTY_METRICS
                    // Unparsable JSON is logged and mapped to EMPTY_METRICS, so the stream keeps
                    // going instead of failing.
                    try {
                        metrics = gson.fromJson(it, UserMetrics::class.java)
                    } catch (e: Exception) {
                        Log.e(TAG, "", e)
                    }
                    return@map metrics
                }

        metricsConsumer = Consumer {
            val s = Gson().toJson(it)
            metricsPref.set(s)
        }
    }

    override fun getMetricsObservable(): Observable<UserMetrics> {
        return metricsObservable
    }

    override fun getMetricsConsumer(): Consumer<UserMetrics> {
        return metricsConsumer
    }

    override fun isMetricsEmpty(): Boolean {
        // Checks only that the key exists, so saved empty metrics still count as present.
        if (sharedPrefs.contains(METRICS_KEY)) {
            return false
        }

        return true
    }

    /**
     * Null when the key is missing or the stored JSON cannot be parsed.
     */
    override fun loadUserMetrics(): UserMetrics? {
        if (sharedPrefs.contains(METRICS_KEY)) {
            var metrics: UserMetrics? = null
            val gson = Gson()
            val json = sharedPrefs.getString(METRICS_KEY, null)
            if (json != null) {
                try {
                    metrics = gson.fromJson(json, UserMetrics::class.java)
                } catch (e: Exception) {
                    Log.e(TAG, "", e)
                }
            }

            return metrics
        } else {
            return null
        }
    }

    companion object {
        internal val TAG = UserMetricsSharedPreferencesStorage::class.java.name
        private const val METRICS_KEY = "metrics"
    }
}
