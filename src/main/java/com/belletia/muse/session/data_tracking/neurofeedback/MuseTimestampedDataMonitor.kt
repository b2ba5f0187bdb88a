/*
 * Stamps each EEG and accelerometer packet with the seconds elapsed since tracking began, and
 * records when data gaps start and end, whether from a lost headband connection or an explicit
 * pause. startTracking fixes the reference time once and subscribes to connection state. That
 * subscription and pause/resume all open and close gaps through the same two helpers under one
 * lock, so overlapping causes yield a single gap. A gap closes only when the band is connected and
 * not paused. Readers get copies of the gap lists, and stopTracking drops only the subscription,
 * keeping start time and gaps.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.MuseDataPacket
import com.belletia.muse.session.SessionScope
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.Instant

@SessionScope
class MuseTimestampedDataMonitor @Inject constructor(
    private val connectionState: Observable<ConnectionState>,
    @Named("eeg") eegPackets: Flowable<MuseDataPacket>,
    @Named("acc") accPackets: Flowable<MuseDataPacket>,
) {
    /**
     * The timestamp is read when a packet passes through the map, not taken from the packet
     * itself, and is 0 until startTracking has run.
     */
    val timestampedEeg: Flowable<Pair<Float, ArrayList<Double>>> =
        eegPackets.map { timeSinceStart to it.values() }

    val timestampedAcc: Flowable<Pair<Float, ArrayList<Double>>> =
        accPackets.map { timeSinceStart to it.values() }

    /**
     * Synch objects used to guard read/writes from the [starts], [ends], [connected] and [paused] fields.
     */
    private val lock = Object()

    /**
     * Timestamps when a gap starts
     */
    private val starts = mutableListOf<Float>()

    /**
     * Timestamps when a gap ends
     */
    private val ends = mutableListOf<Float>()

    /**
     * Keeps starts and ends alternating, so ends is never longer than starts and is shorter by one
     * only while a gap is open.
     */
    private var isInGap: Boolean = false
    /**
     * Starts true, so the first non-connected state opens a gap and an initial CONNECTED does
     * nothing.
     */
    private var connected = true
    private var paused = false

    /**
     * Time that recording started ([startTracking] was called) in milliseconds since the unix epoch.
     */
    private var startTimeEpochMs: Long? = null

    private val disposable = CompositeDisposable()

    fun startTracking() {
        // Only the first call sets the reference, so after stop and start again, timestamps and
        // gaps stay on one timeline.
        if (startTimeEpochMs == null) {
            startTimeEpochMs = Instant.now().toEpochMilli()
        }

        disposable.add(
            connectionState.subscribe {
                synchronized(lock) {
                    when (it) {
                        ConnectionState.CONNECTED -> {
                            if (!connected) {
                                connected = true
                                // Reconnecting while paused leaves the gap open; resume closes it
                                // later.
                                if (!paused) {
                                    addGapEndTime()
                                }
                            }
                        }
                        ConnectionState.NEEDS_LICENSE,
                        ConnectionState.DISCONNECTED,
                        ConnectionState.NEEDS_UPDATE,
                        ConnectionState.CONNECTING,
                        ConnectionState.UNKNOWN -> {
                            if (connected) {
                                connected = false
                                addGapStartTime()
                            }
                        }

                        // Do nothing
                        else -> Unit
                    }
                }
            }
        )
    }

    fun stopTracking() {
        disposable.clear()
    }

    fun pause() {
        synchronized(lock) {
            if (!paused) {
                paused = true
                addGapStartTime()
            }
        }
    }

    fun resume() {
        synchronized(lock) {
            if (paused) {
                paused = false
                // Resuming while disconnected keeps the gap open until CONNECTED arrives.
                if (connected) {
                    addGapEndTime()
                }
            }
        }
    }

    /**
     * Time passed since this recording started. Returns 0 if [startTracking] was not called
     */
    val timeSinceStart: Float
        get() {
            startTimeEpochMs?.let { startMs ->
                val nowMs = Instant.now().toEpochMilli()
                // For example, a start at 1,000,000 ms and now at 1,090,500 ms gives 90.5 seconds.
                return (nowMs - startMs).toFloat() / 1000.0f
            }
            return 0f
        }

    /**
     * Called only while holding lock; a second cause during an open gap adds nothing.
     */
    private fun addGapStartTime() {
        if (isInGap)
            return
        isInGap = true
        starts.add(timeSinceStart)
    }

    private fun addGapEndTime() {
        if (!isInGap)
            return
        isInGap = false
        ends.add(timeSinceStart)
    }

    /**
     * Returns a copy, so callers can read it while tracking keeps appending.
     */
    fun getGapStartTimes(): ArrayList<Float> {
        synchronized(lock) {
            return ArrayList(starts)
        }
    }

    fun getGapEndTimes(): ArrayList<Float> {
        synchronized(lock) {
            return ArrayList(ends)
        }
    }
}
