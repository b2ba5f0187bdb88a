/*
 * Records when a Muse headband's connection drops and returns during a session, as seconds since
 * tracking began. It also exposes the headband's EEG and accelerometer packets as streams stamped
 * on the same clock. startTracking fixes the start time and subscribes to a connection-state
 * stream; its handler flips the connected flag under lock and adds to one of two time lists only
 * on a real transition. The getters hand out copies taken under the same lock. The data streams do
 * not depend on tracking: each subscriber registers its own listener with the Muse and removes it
 * on dispose.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseArtifactPacket
import com.valsaza.libmuse.MuseConnectionListener
import com.valsaza.libmuse.MuseConnectionPacket
import com.valsaza.libmuse.MuseDataListener
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.MuseDataPacketType
import com.belletia.muse.session.SessionScope
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import javax.inject.Inject
import org.threeten.bp.Instant

@SessionScope
class MuseDataTracker @Inject constructor(private val muse: Muse?) {

    private val lock = Object()
    /**
     * Null until startTracking; getTimeSinceStart measures from it and returns 0 while it is null.
     */
    private var startTimeEpochMs: Long? = null
    /**
     * Seconds since start at each change to not connected, appended only by the handler while
     * holding lock.
     */
    private val disconnectTimes = arrayListOf<Float>()
    private val connectTimes = arrayListOf<Float>()
    /**
     * Starts true, so if the Muse's current state, emitted first, is anything but CONNECTED, a
     * disconnect is recorded at about 0 seconds; if it is CONNECTED, nothing is recorded.
     */
    private var connected = true

    private val disposable = CompositeDisposable()
    /**
     * Nothing is registered with the Muse until someone subscribes, and timestamps read 0 until
     * startTracking has run.
     */
    val eeg: Observable<Pair<Float, ArrayList<Float>>> = createDataObservable(MuseDataPacketType.EEG)
    val acc: Observable<Pair<Float, ArrayList<Float>>> = createDataObservable(MuseDataPacketType.ACCELEROMETER)

    fun startTracking() {
        // The start time is set only once; a call while tracking returns without adding a second
        // subscription, and a call after stopTracking subscribes again.
        if (disposable.size() > 0) {
            return
        }
        if (startTimeEpochMs == null) {
            startTimeEpochMs = Instant.now().toEpochMilli()
        }

        val detected = createConnectionStateObservable()
                .subscribe {
                    synchronized(lock) {
                        when (it) {
                            ConnectionState.CONNECTED -> {
                                if (!connected) {
                                    connected = true
                                    connectTimes.add(getTimeSinceStart())
                                }
                            }
                            // Every state other than CONNECTED, CONNECTING included, counts as
                            // disconnected.
                            ConnectionState.DISCONNECTED,
                            ConnectionState.NEEDS_UPDATE,
                            ConnectionState.NEEDS_LICENSE,
                            ConnectionState.CONNECTING,
                            ConnectionState.UNKNOWN -> {
                                if (connected) {
                                    connected = false
                                    disconnectTimes.add(getTimeSinceStart())
                                }
                            }
                        }
                    }
                }
        disposable.add(detected)
    }

    fun stopTracking() {
        // clear disposes the connection subscription so no further times are recorded; the start
        // time and both lists are kept.
        disposable.clear()
    }

    fun getTimeSinceStart(): Float {
        startTimeEpochMs?.let {
            // Example: a start at 10,000 ms and now at 12,500 ms give 2500 / 1000f = 2.5 seconds.
            return (Instant.now().toEpochMilli() - it) / 1000f
        } ?: return 0f
    }

    /**
     * Returns a copy taken under lock so callers can read it while the handler keeps appending.
     */
    fun getDisconnectTimes(): ArrayList<Float> = synchronized(lock) { ArrayList(disconnectTimes) }

    fun getConnectTimes(): ArrayList<Float> = synchronized(lock) { ArrayList(connectTimes) }

    private fun createDataObservable(type: MuseDataPacketType): Observable<Pair<Float, ArrayList<Float>>> {
        muse?.let { muse ->
            return Observable.create {
                var disposed = false
                val listener = object: MuseDataListener() {
                    override fun receiveMuseDataPacket(p: MuseDataPacket?, muse: Muse?) {
                        p?.values()?.let { values ->
                            val timeStamp = getTimeSinceStart()
                            // Every value is turned into a Float, and all values of one packet
                            // share one timestamp.
                            val dataPoints = ArrayList(values.map { it.toFloat() })
                            it.onNext(Pair(timeStamp, dataPoints))
                        }
                    }

                    override fun receiveMuseArtifactPacket(p: MuseArtifactPacket?, muse: Muse?) { }
                }

                // Each subscription gets its own listener, which its Disposable unregisters for
                // the same packet type.
                muse.registerDataListener(listener, type)
                it.setDisposable(object: Disposable {
                    override fun dispose() {
                        muse.unregisterDataListener(listener, type)
                        disposed = true
                    }

                    override fun isDisposed(): Boolean = disposed
                })
            }
        }

        // Without a Muse, a new BehaviorSubject with no value is returned, so subscribers receive
        // no items.
        return BehaviorSubject.create()
    }

    private fun createConnectionStateObservable(): Observable<ConnectionState> {
        muse?.let { muse ->
            return Observable.create {
                var disposed = false
                val listener = object : MuseConnectionListener() {
                    override fun receiveMuseConnectionPacket(packet: MuseConnectionPacket?, muse: Muse?) {
                        packet?.currentConnectionState?.let { connectionState ->
                            it.onNext(connectionState)
                        }
                    }
                }

                // The current state is emitted before the listener is registered, so the handler
                // starts from the real state rather than waiting for a change.
                it.onNext(muse.connectionState)

                muse.registerConnectionListener(listener)
                it.setDisposable(object : Disposable {
                    override fun dispose() {
                        muse.unregisterConnectionListener(listener)
                        disposed = true
                    }

                    override fun isDisposed(): Boolean = disposed
                })
            }
        }

        return BehaviorSubject.create()
    }

}
