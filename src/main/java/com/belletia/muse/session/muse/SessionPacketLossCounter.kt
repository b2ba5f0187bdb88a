/*
 * Measures what share of channel samples in a session's Muse data packets arrive as NaN and
 * reports it as a percentage. start subscribes to the packet stream after first dropping any
 * earlier subscription, and end disposes of it. The two counters are never reset, so totals carry
 * over across start and end cycles.
 */
package com.belletia.muse.session.muse

import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.MuseDataPacketType
import com.belletia.muse.muse.MuseDataObservableFactory
import com.belletia.muse.session.SessionScope

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@SessionScope
class SessionPacketLossCounter(private val musePackets: Flowable<MuseDataPacket>) {


    companion object {

        /**
         * EEG packets count exactly four channels, and PPG packets count one channel read from
         * index 1.
         */
        private const val EEG_CH_COUNT = 4
        private const val PPG_CH_COUNT = 1
        private const val PPG_INDEX = 1
    }

    /**
     * With a null Muse the stream is empty, so start receives nothing and the percentage stays
     * 0.0.
     */
    @Inject
    constructor(muse: Muse?, dataObservableFactory: MuseDataObservableFactory) : this(
        muse?.let {
            dataObservableFactory.createMuseDataPacketRx(
                it,
                listOf(
                    MuseDataPacketType.EEG,
                    MuseDataPacketType.PPG,
                    MuseDataPacketType.ACCELEROMETER,
                    MuseDataPacketType.BATTERY,
                    MuseDataPacketType.DRL_REF,
                    MuseDataPacketType.GYRO,
                    MuseDataPacketType.THERMISTOR
                )
            )
        } ?: Flowable.empty()
    )

    private var disposable: Disposable? = null
    private var lostPacketCount: Long = 0
    private var packetCount: Long = 0

    val packetLossPercent: Double
        get() {
            if (packetCount > 0) {
                // For example, 8 lost samples out of 400 counted gives 8 / 400 * 100 = 2.0.
                return (lostPacketCount.toDouble() / packetCount.toDouble()) * 100.0
            }
            return 0.0
        }

    fun start() {
        // Disposing first stops a repeated start from leaving two subscriptions that would each
        // add to the counts.
        end()
        disposable = musePackets.subscribe { packet ->
            when (packet.packetType()) {
                MuseDataPacketType.EEG -> {
                    packetCount += EEG_CH_COUNT
                    for (i in 0 until EEG_CH_COUNT) {
                        if (packet.values()[i].isNaN()) lostPacketCount++
                    }
                }
                MuseDataPacketType.PPG -> {
                    packetCount += PPG_CH_COUNT
                    if (packet.values()[PPG_INDEX].isNaN()) lostPacketCount++
                }
                else -> {
                    // All other packet types count every value they carry, and each NaN value
                    // counts as lost.
                    packetCount += packet.values().size
                    lostPacketCount += packet.values().count { v -> v.isNaN() }
                }
            }
        }
    }

    fun end() {
        disposable?.dispose()
        disposable = null
    }
}
