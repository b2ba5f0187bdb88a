/*
 * Feeds raw Muse sensor packets into a Busymind instance on a dedicated scheduler and republishes
 * what Busymind emits as Rx streams. startMonitoring attaches a connection listener and, once the
 * headset is connected and its model is known, subscribes to a packet flowable. Each packet is
 * stamped with its arrival time and a sequence number, reduced to the latest item under
 * backpressure, moved to the processing scheduler and passed through probe, which measures rates
 * and lag and logs drops. Listeners registered in init split Busymind packets into NFB and
 * elapsed-time subjects and mirror mode changes into a subject. Changing the algorithm version
 * tears monitoring down and restarts it on the device that was being listened to.
 */
package com.belletia.muse.muse

import android.os.SystemClock
import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseConnectionListener
import com.valsaza.libmuse.MuseConnectionPacket
import com.valsaza.libmuse.MuseDataPacketType
import com.valsaza.libmuse.internal.Busymind
import com.valsaza.libmuse.internal.BusymindEventListener
import com.valsaza.libmuse.internal.BusymindListener
import com.valsaza.libmuse.internal.BusymindMode
import com.valsaza.libmuse.internal.BusymindPacket
import com.valsaza.libmuse.internal.BusymindParameters
import com.valsaza.libmuse.internal.BusymindVersion
import com.valsaza.libmuse.internal.SessionArgs
import com.valsaza.libmuse.internal.SignalQualityState
import com.valsaza.libmuse.internal.VolumeArgs
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.utils.ext.getMuseModelInternal
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class BusymindMonitor @Inject constructor(
    private val busymind: Busymind,
    private val museDataObservableFactory: MuseDataObservableFactory,
    @Named("BusymindProcessing") private val scheduler: Scheduler,
) {

    companion object {
        /**
         * Minimum wall-clock gap between two dropped-packet reports, so at most one report per
         * minute is logged, and only when the lost count has changed.
         */
        private const val LOST_DATA_LOG_INTERVAL_MS = 60_000L
        /**
         * Packet types requested from the factory; only these reach busymind.processData.
         */
        val RAW_INPUT_TYPES = listOf(
            MuseDataPacketType.EEG,
            MuseDataPacketType.ACCELEROMETER,
            MuseDataPacketType.DRL_REF,
            MuseDataPacketType.QUANTIZATION,
            MuseDataPacketType.PPG,
            MuseDataPacketType.OPTICS
        )

        fun createElapsedTimePacketRxListener(elapsedTimePackets: BehaviorSubject<BusymindPacket>): BusymindListener = object : BusymindListener() {
            override fun receiveBusymindPacket(packet: BusymindPacket?, muse: Muse?) {
                // Only packets flagged with an updated elapsed time are published; every other
                // packet is ignored here.
                if (packet != null && packet.isElapsedTimeUpdated) {
                    elapsedTimePackets.onNext(packet)
                }
            }
        }

        fun createNfbPacketRxListener(nfbPackets: BehaviorSubject<BusymindPacket>): BusymindListener = object : BusymindListener() {
            override fun receiveBusymindPacket(packet: BusymindPacket?, muse: Muse?) {
                // Every non-null packet not flagged as fmod-updated goes here, so one packet can
                // reach both subjects.
                if (packet != null && !packet.isFmodUpdated) {
                    nfbPackets.onNext(packet)
                }
            }


        }
    }

    /**
     * Set only once the device is connected and its model is known; listenedMuse is the device
     * carrying the connection listener, which may not be connected yet.
     */
    private var muse: Muse? = null
    private var listenedMuse: Muse? = null

    val busymindVersion: BusymindVersion get() = busymind.version

    private val mutableNfbPackets = BehaviorSubject.create<BusymindPacket>()
    /**
     * A BehaviorSubject, so a new subscriber immediately gets the last packet, on whatever thread
     * Busymind invoked the listener.
     */
    val nfbPacketsRx: Observable<BusymindPacket> get() = mutableNfbPackets

    private val mutableElapsedTimePackets = BehaviorSubject.create<BusymindPacket>()
    /**
     * Each read of this property builds a new observeOn wrapper that delivers on the Android main
     * thread.
     */
    val elapsedTimePacketsRx: Observable<BusymindPacket>
        get() = mutableElapsedTimePackets.observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads as IDLE until Busymind reports its first state change.
     */
    private val mutableBusymindMode = BehaviorSubject.createDefault(BusymindMode.IDLE)
    val busymindModeRx: Observable<BusymindMode> get() = mutableBusymindMode

    /**
     * Assigning sets the mode on Busymind, whose state change then updates this value.
     */
    var busymindMode: BusymindMode?
        get() = mutableBusymindMode.value
        /**
         * Without this name, the generated setter would clash on the JVM with the explicit
         * setBusymindMode(BusymindMode?) method.
         */
        @JvmName("assignBusymindMode")
        set(value) = setBusymindMode(value)

    val parameters: BusymindParameters get() = busymind.parameters

    private val eventListener = object:BusymindEventListener() {
        override fun busymindStateDidChange(mode: BusymindMode?, muse: Muse?) {
            // Null modes are skipped because the subject cannot hold null.
            mode?.let {
                mutableBusymindMode.onNext(it)
            }
        }
    }

    fun setBusymindVersion(busymindVersion: BusymindVersion) {
        // The muse listened to (monitored, or still awaited) is captured before stopMonitoring
        // clears it, so the same device is monitored again after the algorithm is replaced.
        val muse = listenedMuse
        stopMonitoring()
        // Runs after the stream subscription has been disposed and the listeners removed.
        busymind.replaceAlgorithm(busymindVersion)
        if (muse != null) {
            startMonitoring(muse)
        }
    }

    fun setBusymindMode(mode: BusymindMode?) {
        busymind.setBusymindMode(mode)
    }

    private var disposables = CompositeDisposable()

    init {
        busymind.registerListener(createNfbPacketRxListener(mutableNfbPackets))
        busymind.registerListener(createElapsedTimePacketRxListener(mutableElapsedTimePackets))
        busymind.registerEventListener(eventListener)
    }

    fun startMonitoring(muse: Muse) {
        // Compares against the processed muse, not listenedMuse. A device that is listened to but
        // not yet connected passes again, which is how the CONNECTED callback re-enters and starts
        // processing.
        if (this.muse != muse) {
            listenedMuse?.unregisterConnectionListener(connectionListener)

            if (muse.connectionState == ConnectionState.CONNECTED) {
                // Si el modelo de Muse no es conocido, no se inicia el monitoreo.
                val museModel = MuseDeviceSelector.getModelForMuse(muse) ?: return
                busymind.setMuseModelInternal(museModel.getMuseModelInternal())
                setupObservablesForConnectedMuse(muse)
                this.muse = muse
            }

            // Registered even when the device is disconnected, so a later CONNECTED packet calls
            // startMonitoring again.
            muse.registerConnectionListener(connectionListener)
            listenedMuse = muse
        }
    }

    private fun setupObservablesForConnectedMuse(muse: Muse) {
        // Disposes the previous packet subscription, so only one data stream feeds Busymind at a
        // time.
        disposables.clear()
        disposables = CompositeDisposable()

        // Captured by the map lambda and restarted for each setup. Numbers are assigned before
        // onBackpressureLatest, so gaps seen by probe count packets it discarded.
        var seq = 0L

        val flow = museDataObservableFactory
            .createMuseDataPacketRx(muse, RAW_INPUT_TYPES)
            // Capturar llegada al proceso y aplicar política de backpressure
            .map { pkt ->
                val now = SystemClock.elapsedRealtime()
                // For example, if seq 5 and then seq 9 reach probe, packets 6 to 8 were dropped,
                // and 3 is added to lost.
                seq++
                Timed(pkt, now, seq)
            }
            .onBackpressureLatest()                        // si DSP se atrasa, preferimos el dato más nuevo
            .observeOn(scheduler, false, 2048)            // buffer de 2048 elementos

        // Procesamiento: solo Busymind aquí
        val busymindProcessing = flow
            .doOnNext { timed ->
                val pkt = timed.value
                // Runs on the injected processing scheduler, not on the thread that delivered the
                // packet.
                busymind.processData(pkt.values(), pkt.packetType())
            }

        // Subscribing is what starts the whole chain. The disposable is kept so stopMonitoring or
        // the next setup can cancel it.
        val disposable = probe(busymindProcessing).subscribe()

        disposables.add(disposable)
    }

    // Probes de buffer y degradación
    private class RateMeter(private val windowMs: Long = 1000L) {
        /**
         * Holds the timestamps inside the window. It is only touched from probe's doOnNext.
         */
        private val times = ArrayDeque<Long>()
        @Volatile var ratePerSec: Double = 0.0; private set
        fun tick(now: Long) {
            times.addLast(now)
            val oldest = now - windowMs
            while (times.isNotEmpty() && times.first() < oldest) times.removeFirst()
            // For example, 256 timestamps in a 1000 ms window give 256.0 per second.
            ratePerSec = times.size * (1000.0 / windowMs)
        }
    }

    /**
     * Rolling median and 95th percentile over the last 512 lag samples.
     */
    private class LagStats {
        private val buf = LongArray(512)
        private var i = 0
        private var n = 0

        @Volatile
        var p50: Long = 0L
            private set
        @Volatile
        var p95: Long = 0L
            private set

        fun sample(v: Long) {
            buf[i] = v
            i = (i + 1) % buf.size
            // i wraps around the ring while n grows to 512 and then stays there.
            if (n < buf.size) n++

            val arr = buf.copyOf(n)
            arr.sort()

            // For example, n = 10 gives idx50 = 5 and idx95 = 9 (9.5 truncated); n = 1 gives 0 for
            // both.
            val idx50 = (n * 0.50).toInt().coerceAtMost(n - 1)
            val idx95 = (n * 0.95).toInt().coerceAtMost(n - 1)

            p50 = arr[idx50]
            p95 = arr[idx95]
        }
    }

    /**
     * Wraps a packet with its arrival time at the map step and its sequence number.
     */
    internal data class Timed<T>(val value: T, val tCreatedMs: Long, val seq: Long)

    private fun <T> probe(source: Flowable<Timed<T>>): Flowable<Timed<T>> {
        val inMeter = RateMeter()
        val outMeter = RateMeter()
        val lag = LagStats()

        // para detectar posible perdida de datos
        var lastSeq = -1L
        var lost = 0L
        var lastLoggedLost = 0L
        var lastLogged: Long = 0L

        return source.doOnNext { t ->
            val now = SystemClock.elapsedRealtime()
            // Input rate uses arrival times and output rate uses processing times, so a gap
            // between them shows processing falling behind.
            inMeter.tick(t.tCreatedMs)
            outMeter.tick(now)
            // Lag is the time from the arrival stamp to processing on the scheduler thread.
            lag.sample(now - t.tCreatedMs)

            // The first item only records lastSeq.
            if (lastSeq >= 0 && t.seq > lastSeq + 1) lost += (t.seq - lastSeq - 1)
            lastSeq = t.seq

            // log simples
            if (lastLoggedLost != lost && (Date().time > lastLogged+LOST_DATA_LOG_INTERVAL_MS)) {
                lastLoggedLost = lost
                lastLogged = Date().time
                logNonFatal(exception = RuntimeException("Dropped MuseDataPacket"), meta = mapOf(
                    "inRate" to "${inMeter.ratePerSec}",
                    "outRate" to "${outMeter.ratePerSec}",
                    "p50" to "${lag.p50}",
                    "p95" to "${lag.p95}",
                    "lost" to "$lost"))
            }
        }
    }

    private val connectionListener = object: MuseConnectionListener() {
        override fun receiveMuseConnectionPacket(packet: MuseConnectionPacket?, muse: Muse?) {
            // Only CONNECTED packets act here; a disconnect does not stop monitoring.
            if (packet?.currentConnectionState == ConnectionState.CONNECTED && muse != null) {
                startMonitoring(muse)
            }
        }
    }

    fun stopMonitoring() {
        // clear disposes the subscription but leaves the composite usable.
        disposables.clear()
        this.muse?.unregisterConnectionListener(connectionListener)
        listenedMuse?.unregisterConnectionListener(connectionListener)
        listenedMuse = null
        this.muse = null
    }

    fun resetBusymind(sessionArgs: SessionArgs, busymindMode: BusymindMode) {
        // Re-applies the current version, which rebuilds the algorithm and restarts monitoring on
        // the same device. Calibration, session args and mode are then applied to the fresh
        // algorithm.
        setBusymindVersion(busymindVersion)
        busymind.resetCalibration()
        setSessionArgs(sessionArgs)
        setBusymindMode(busymindMode)
    }

    fun setSessionArgs(sessionArgs: SessionArgs) {
        // Each call also overwrites any volume set through setVolume with fixed arguments.
        busymind.setSessionArgs(sessionArgs)

        // debería setearse aquí?
        busymind.setVolume(
            VolumeArgs(
                1.0, 1.0, 1.0, 1.0, 1.0, false, 0.5
            )
        )
    }

    fun setAux(index: Int, value: Double) {
        busymind.setAux(index, value)
    }

    fun setSignalQualityState(signalQualityState: SignalQualityState) {
        busymind.setSignalQualityState(signalQualityState)
    }

    fun processElapsedTime(progress: Double): ArrayList<Float> = busymind.processElapsedTime(progress)

    /**
     * The volume set here lasts only until the next setSessionArgs or resetBusymind.
     */
    fun setVolume(volumeArgs: VolumeArgs) {
        busymind.volume = volumeArgs
    }

    fun getVolume(): VolumeArgs = busymind.volume
}
