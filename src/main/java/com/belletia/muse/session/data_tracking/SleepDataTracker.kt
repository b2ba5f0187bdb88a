/*
 * Turns live EEG and accelerometer samples into sleep position, sleep stage and deep sleep
 * intensity results for one session. After startTracking, subscriptions fill the EEG and
 * accelerometer buffers. Each run of the processing observable hands the buffered windows to
 * TFLite classifiers and adds the output to predictions kept across runs. It then runs presenters
 * that also take the connect and disconnect times, and writes their output into the SessionUpdate.
 * The buffers, the kept predictions and the tracking flag are shared by both paths, and stopping
 * does not reset the buffers or predictions.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.MuseDataUtils
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.SleepPosition
import com.belletia.muse.djinni.SleepStage
import com.belletia.muse.djinni.TimestampedData
import com.belletia.muse.user.session.PresleepUserSession
import com.belletia.muse.user.session.SessionUpdate
import com.belletia.muse.user.session.SleepPositionsUserSession
import com.belletia.muse.user.session.SleepStagesUserSession
import com.belletia.muse.user.session.UserSessionTimeSeries
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import javax.inject.Inject

/**
 * The primary constructor takes the two feature switches directly, and both default to enabled;
 * the injected constructor below reads them from feature flags instead.
 */
@SessionScope
class SleepDataTracker(
    private val tfliteFactory: TfliteFactory,
    private val museDataTracker: MuseDataTracker,
    private val deepSleepIntensityOn: Boolean = true,
    mnetSleepStagesOn: Boolean = true
) {
    /**
     * Both flags default to false when the flag service has no value, so under injection both
     * features are off unless enabled.
     */
    @Inject
    constructor(
        tfliteFactory: TfliteFactory,
        featureFlags: PlatformFeatureFlags,
        museDataTracker: MuseDataTracker
    ) : this(
        tfliteFactory,
        museDataTracker,
        featureFlags.isFeatureFlagEnabled("deep_sleep_intensity", false),
        featureFlags.isFeatureFlagEnabled("maurice_net_sleep_stages", false)
    )

    /**
     * The flag picks both the EEG buffer here and the classifier below, so the buffer always
     * matches the classifier that reads its windows.
     */
    val sleepStagesEegBuffer = if (mnetSleepStagesOn) {
        tfliteFactory.createMnetSleepStageEegBuffer()
    } else {
        tfliteFactory.createSleepStageEegBuffer()
    }
    val deepSleepIntensityEegBuffer = tfliteFactory.createDeepSleepIntensityEegBuffer()
    val accBuffer = tfliteFactory.createAccBuffer()
    /**
     * Created once and reused on every run, while the other classifiers and all presenters come
     * fresh from the factory on each run; null means the default stage classifier is used.
     */
    private val mnetSleepStagesClassifier = if (mnetSleepStagesOn) {
        tfliteFactory.createMnetSleepStagesClassifier()
    } else {
        null
    }

    /**
     * These hold all predictions so far, not just the latest batch, because each run's presenters
     * need the whole night's series.
     */
    private var sleepPositionsPredictions: TimestampedData? = null
    private var sleepStagesPredictions: TimestampedData? = null
    private var deepSleepIntensityPredictions: TimestampedData? = null

    /**
     * Prevents a second startTracking from adding duplicate subscriptions that would feed every
     * sample into the buffers twice.
     */
    private var tracking = false

    private val disposable = CompositeDisposable()

    /**
     * Subscribes the buffers first and only then starts the data source, so the buffers are
     * already attached when the source starts.
     */
    fun startTracking() {
        if (tracking) return
        tracking = true

        // Deep sleep intensity windows are filled only when that feature is on; otherwise its
        // buffer gets no EEG and its classifier receives only what that empty buffer yields.
        museDataTracker.eeg.subscribe {
            sleepStagesEegBuffer.updateBuffer(it.first, it.second)
            if (deepSleepIntensityOn) {
                deepSleepIntensityEegBuffer.updateBuffer(it.first, it.second)
            }
        }?.let { disposable.add(it) }

        museDataTracker.acc.subscribe {
            accBuffer.updateBuffer(it.first, it.second)
        }?.let { disposable.add(it) }

        museDataTracker.startTracking()
    }

    /**
     * Buffers and accumulated predictions are left intact, so tracking can resume and later runs
     * still include earlier data.
     */
    fun stopTracking() {
        museDataTracker.stopTracking()
        tracking = false
        // clear() disposes the subscriptions but leaves the CompositeDisposable usable, which lets
        // a later startTracking add new ones.
        disposable.clear()
    }

    /**
     * Creates the time series container on first use so the writes below never land on null; the
     * later timeSeries!! reads rely on this having just run.
     */
    private fun SessionUpdate.getTimeSeries(): UserSessionTimeSeries {
        if (timeSeries == null) {
            timeSeries = UserSessionTimeSeries()
        }
        return timeSeries!!
    }

    private fun SessionUpdate.getPresleep(): PresleepUserSession {
        if (presleep == null) {
            presleep = PresleepUserSession()
        }
        return presleep!!
    }

    /**
     * Runs when subscribed and emits the same session object after changing it in place. Every
     * subscription draws new windows from the buffers and extends the kept predictions, so
     * subscribing twice processes the data twice.
     */
    fun createProcessSleepDataObservable(session: SessionUpdate): Observable<SessionUpdate> = Observable.fromCallable {
        val connectTimes = museDataTracker.connectTimes
        val disconnectTimes = museDataTracker.disconnectTimes
        val nowTimestamp = museDataTracker.timeSinceStart

        // A null classifier result keeps the previous predictions; otherwise the new batch is
        // appended, or becomes the series if none existed yet.
        sleepPositionsPredictions =
            tfliteFactory.createSleepPositionsClassifier().processData(accBuffer.flushWindows())
                ?.let { newPredictions ->
                    sleepPositionsPredictions?.append(newPredictions) ?: newPredictions
                } ?: sleepPositionsPredictions

        // Falls back to a newly created default stage classifier when the MNet one is disabled.
        sleepStagesPredictions = (mnetSleepStagesClassifier
            ?: tfliteFactory.createSleepStagesClassifier()).processData(
            sleepStagesEegBuffer.flushWindows()
        )?.let { newPredictions ->
            sleepStagesPredictions?.append(newPredictions) ?: newPredictions
        } ?: sleepStagesPredictions

        deepSleepIntensityPredictions =
            tfliteFactory.createDeepSleepIntensityClassifier().processData(
                deepSleepIntensityEegBuffer.flushWindows()
            )?.let { newPredictions ->
                deepSleepIntensityPredictions?.append(newPredictions)
                    ?: newPredictions
            } ?: deepSleepIntensityPredictions

        // Each presenter gets the current time and the reconnect and disconnect times along with
        // the predictions, so its output covers the whole session up to now.
        sleepPositionsPredictions?.let { predictions ->
            tfliteFactory.createSleepPositionsPresenter().setNowTimestamp(nowTimestamp)
                .setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData().let {
                    session.getTimeSeries().sleepPositions = RealmList(*it.map { pos ->
                        pos.toDouble()
                    }.toTypedArray())
                    // The downsampled field gets the same list object as the full series.
                    session.getTimeSeries().sleepPositionsDownSampled =
                        session.timeSeries!!.sleepPositions
                    // Gaps are filled before the per-position totals are computed, so every second
                    // counts toward some position, the sitting fallback before the first valid
                    // value.
                    session.sleepPositions = extractSleepPositionsUserSession(
                        createGaplessTimeseries(
                            FALLBACK_INITIAL_SLEEP_POSITION,
                            ArrayList(it.map { pos -> pos.toDouble() })
                        ),
                        session.completedSeconds
                    )
                }
        }

        deepSleepIntensityPredictions?.let { predictions ->
            tfliteFactory.createDeepSleepIntensityPresenter().setNowTimestamp(nowTimestamp)
                .setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData().let {
                    session.getTimeSeries().deepSleepIntensity =
                        RealmList(*it.map { pred ->
                            pred.toDouble()
                        }.toTypedArray())
                    session.getTimeSeries().deepSleepIntensityDownSampled =
                        session.timeSeries!!.deepSleepIntensity
                }

            // The score presenter reads the same predictions as the series presenter above it.
            tfliteFactory.createDeepSleepIntensityScorePresenter()
                .setNowTimestamp(nowTimestamp).setTimestampedData(predictions)
                .setReconnectTimestamps(connectTimes).setDisconnectTimestamps(disconnectTimes)
                .processData().let {
                    // Only the first value is used; an empty result stores null.
                    session.getPresleep().deepSleepIntensityPoints = it.firstOrNull()?.toInt()
                }
        }

        // Like positions, except that a sleep score is also derived from the same stage
        // predictions.
        sleepStagesPredictions?.let { predictions ->
            tfliteFactory.createSleepStagesPresenter().setNowTimestamp(nowTimestamp)
                .setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData().let {
                    session.getTimeSeries().sleepStages =
                        RealmList(*it.map { stage ->
                            stage.toDouble()
                        }.toTypedArray())
                    session.getTimeSeries().sleepStagesDownSampled =
                        session.timeSeries!!.sleepStages
                    // Before the first valid prediction, seconds count as awake.
                    session.sleepStages = extractSleepStagesUserSession(
                        createGaplessTimeseries(
                            FALLBACK_INITIAL_SLEEP_STAGE,
                            ArrayList(it.map { stage -> stage.toDouble() })
                        ),
                        session.completedSeconds
                    )
                }

            tfliteFactory.createSleepScorePresenter().setTimestampedData(predictions)
                .setReconnectTimestamps(connectTimes).setDisconnectTimestamps(disconnectTimes)
                .processData().let {
                    session.getPresleep().sleepScore = it.firstOrNull()?.toInt()
                }
        }

        // These per-second series are written elsewhere; when present, each is reduced by its
        // presenter to the values stored as the downsampled series. The timeSeries!! inside is
        // safe because this block runs only when timeSeries is non-null.
        session.timeSeries?.mindCalmPerSecond?.let {
            tfliteFactory.createMindPresenter().setData(ArrayList(it.map { value ->
                value.toFloat()
            })).setReconnectTimestamps(connectTimes).setDisconnectTimestamps(disconnectTimes)
                .processData().let { valuesPerMinute ->
                    session.timeSeries!!.mindCalmDownSampled =
                        RealmList(*valuesPerMinute.map { value -> value.toDouble() }.toTypedArray())
                }
        }

        session.timeSeries?.bodyMovementPerSecond?.let {
            tfliteFactory.createBodyPresenter().setData(ArrayList(it.map { value ->
                value.toFloat()
            })).setReconnectTimestamps(connectTimes).setDisconnectTimestamps(disconnectTimes)
                .processData().let { valuesPerMinute ->
                    session.timeSeries!!.bodyMovementDownSampled =
                        RealmList(*valuesPerMinute.map { value -> value.toDouble() }.toTypedArray())
                }
        }

        session.timeSeries?.heartRatePerSecond?.let {
            tfliteFactory.createHeartPresenter().setData(ArrayList(it.map { value ->
                value.toFloat()
            })).setReconnectTimestamps(connectTimes).setDisconnectTimestamps(disconnectTimes)
                .processData().let { valuesPerMinute ->
                    session.timeSeries!!.heartRateDownSampled =
                        RealmList(*valuesPerMinute.map { value -> value.toDouble() }.toTypedArray())
                }
        }

        // Returning the session makes it the single item the observable emits.
        session
    }

    companion object {
        /**
         * Stored as the ordinal in double form, matching how predictions appear in the time
         * series.
         */
        val FALLBACK_INITIAL_SLEEP_POSITION = SleepPosition.SITTING.ordinal.toDouble()
        val FALLBACK_INITIAL_SLEEP_STAGE = SleepStage.AWAKE.ordinal.toDouble()

        /**
         * Boundaries at half-steps put each integer ordinal 0 to 4 in its own range, so
         * secondsPerRange can be indexed directly by SleepPosition ordinal. For example, a value
         * of 2.0 falls between 1.5 and 2.5, range index 2.
         */
        fun extractSleepPositionsUserSession(
            timeseries: ArrayList<Double>,
            completedSeconds: Long
        ): SleepPositionsUserSession {
            val boundariesOfInterest = ArrayList(listOf(-0.5, 0.5, 1.5, 2.5, 3.5, 4.5))
            val secondsPerRange =
                MuseDataUtils.calcSecondsPerRange(timeseries, completedSeconds, boundariesOfInterest)
            val sleepPositionPercentages = MuseDataUtils.calcPercentages(secondsPerRange)
            // positionMax is the largest percentage among the positions, not the position itself.
            return SleepPositionsUserSession(
                positionWaro = secondsPerRange[SleepPosition.SITTING.ordinal].toInt(),
                positionLeft = secondsPerRange[SleepPosition.LEFT.ordinal].toInt(),
                positionBack = secondsPerRange[SleepPosition.BACK.ordinal].toInt(),
                positionRight = secondsPerRange[SleepPosition.RIGHT.ordinal].toInt(),
                positionFront = secondsPerRange[SleepPosition.FRONT.ordinal].toInt(),
                positionMax = sleepPositionPercentages.maxOrNull()?.toInt()
            )
        }

        /**
         * Four ranges around ordinals 0 to 3, indexed by SleepStage ordinal as for positions.
         */
        fun extractSleepStagesUserSession(
            timeseries: ArrayList<Double>,
            completedSeconds: Long
        ): SleepStagesUserSession {
            val boundariesOfInterest = ArrayList(listOf(-0.5, 0.5, 1.5, 2.5, 3.5))
            val secondsPerRange =
                MuseDataUtils.calcSecondsPerRange(timeseries, completedSeconds, boundariesOfInterest)
            val sleepStagePercentages = MuseDataUtils.calcPercentages(secondsPerRange)
            return SleepStagesUserSession(
                stageWake = secondsPerRange[SleepStage.AWAKE.ordinal].toInt(),
                stageRem = secondsPerRange[SleepStage.REM.ordinal].toInt(),
                stageLight = secondsPerRange[SleepStage.LIGHT.ordinal].toInt(),
                stageDeep = secondsPerRange[SleepStage.DEEP.ordinal].toInt(),
                stageDeepPercentage = sleepStagePercentages[SleepStage.DEEP.ordinal].toInt()
            )
        }

        /**
         * Replaces NaN and negative values of the time series with the last valid (non-negative) value,
         * or with [fallbackInitialValue] before the first valid value.
         */
        fun createGaplessTimeseries(
            fallbackInitialValue: Double,
            timeseries: ArrayList<Double>
        ): ArrayList<Double> {
            // Output has the same length as the input, one value per input element.
            val gaplessTimeseries = ArrayList<Double>(timeseries.size)
            var nextNonNegativeValueOrPreviousOrFallback: Double = fallbackInitialValue

            timeseries.forEach { value ->
                val gaplessValue: Double
                // A value counts as valid only if it is neither NaN nor negative. For example,
                // with fallback 0.0, the input [NaN, 2.0, -1.0, 3.0] gives [0.0, 2.0, 2.0, 3.0].
                if (!value.isNaN() && value >= 0.0) {
                    gaplessValue = value
                    nextNonNegativeValueOrPreviousOrFallback = value
                } else {
                    gaplessValue = nextNonNegativeValueOrPreviousOrFallback
                }
                // The value added always equals gaplessValue, since in both branches the carried
                // value was set equal to it.
                gaplessTimeseries.add(nextNonNegativeValueOrPreviousOrFallback)
                nextNonNegativeValueOrPreviousOrFallback = gaplessValue
            }

            return gaplessTimeseries
        }
    }
}
