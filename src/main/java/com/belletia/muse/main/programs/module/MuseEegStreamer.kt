/*
 * Streams EEG from whichever device the manager currently emits, publishing four baseline-removed
 * channel values in batches roughly 30 times a second. startStreamingEeg subscribes to the device
 * stream and replaces the packet subscription for each device, while stopStreamingEeg disposes
 * both. EegPresenter keeps the running average and buffer between packets.
 */
package com.belletia.muse.main.programs.module

import com.valsaza.libmuse.Eeg
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.MuseDataPacketType
import com.belletia.muse.main.muse.MuseDataObservableFactory
import com.belletia.muse.main.muse.MuseManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class MuseEegStreamer @Inject constructor(
    private val museManager: MuseManager,
    private val dataObservableFactory: MuseDataObservableFactory
) {

    internal val eegPresenter = EegPresenter()
    internal val mutableEeg = BehaviorSubject.create<List<List<Float>>>()

    private var museDisponsable: Disposable? = null
    private var eegDisposable: Disposable? = null

    val eeg: Observable<List<List<Float>>> = mutableEeg

    fun startStreamingEeg() {
        // Disposing earlier subscriptions first stops two device streams from feeding the same
        // subject.
        stopStreamingEeg()

        museDisponsable = museManager.museObservable.subscribe { muse ->
            eegDisposable?.dispose()
            eegDisposable = null

            eegDisposable = dataObservableFactory
                .createDataObservable(muse, MuseDataPacketType.EEG)
                .subscribe { it ->
                    eegPresenter.zeroEeg(it)?.let { mutableEeg.onNext(it) }
                }
        }
    }

    fun stopStreamingEeg() {
        eegDisposable?.dispose()
        eegDisposable = null

        museDisponsable?.dispose()
        museDisponsable = null
    }

    internal class EegPresenter {
        private val FPS = 30.0
        private val maxDelta = 1000 / FPS
        private val EEG_SAMPLING_RATE = 128.0
        private val samplesPerFrame = EEG_SAMPLING_RATE / FPS
        private var sampleCount: Int = 0
        private var average: List<Float> = listOf(0f, 0f, 0f, 0f)
        private var bufferedEeg = arrayListOf<List<Float>>()
        private var currentTime = Date().time

        fun zeroEeg(packet: MuseDataPacket): List<List<Float>>? {
            val data = listOf(Eeg.EEG1, Eeg.EEG2, Eeg.EEG3, Eeg.EEG4).map { packet.getEegChannelValue(it).toFloat() }
            // Running average with weight one half: an average of 0 and a sample of 800 gives 400,
            // and another 800 then gives 600.
            val newAverage = data.mapIndexed { index, datapoint -> (average[index] + datapoint)/2 }

            // A NaN would poison the average permanently, so the packet is dropped and the old
            // average is kept.
            if (newAverage.any { it.isNaN() }) {
                return null
            }
            average = newAverage

            // Centre each channel around a fixed offset of 50
            val zeroedData = data.mapIndexed { index, datapoint -> datapoint - average[index] + 50 }

            // samplesPerFrame is about 4.27, so at most 5 samples are buffered per frame, and
            // later ones are discarded until the next flush.
            if (sampleCount < samplesPerFrame) {
                bufferedEeg.add(zeroedData)
                sampleCount++
            }

            // maxDelta is about 33.3 ms. Once that much time has passed since the last flush, the
            // buffer is returned as a copy and cleared. Otherwise null means there is nothing to
            // emit.
            return if (Date().time - currentTime > maxDelta) {
                currentTime = Date().time
                sampleCount = 0
                val copy = ArrayList(bufferedEeg)
                bufferedEeg.clear()
                copy
            } else {
                null
            }
        }
    }
}
