/*
 * Wraps a Timed flowable in a pass-through doOnNext that measures input and output rates, delivery
 * lag percentiles and gaps in sequence numbers. Lost items are reported as a non-fatal error, but
 * only when the lost count has grown and at most once per ten minutes. Each call to probe gets its
 * own meters and counters.
 */
package com.belletia.muse.muse

import android.os.SystemClock
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import java.util.Date

/**
 * Adds rate, lag, and sequence-gap diagnostics to any `Timed<T>` flowable.
 */
fun <T> Flowable<Timed<T>>.probe(): Flowable<Timed<T>> {
    val inRate = RateMeter()
    val outRate = RateMeter()
    val lag = LagStats()
    var lastSeq = -1L
    var lost = 0L
    var lastLoggedLost = 0L
    var lastLogged = 0L
    return doOnNext { timed ->
        val nowForInRate = timed.tCreatedMs
        val nowForOutRate = SystemClock.elapsedRealtime()

        inRate.tick(nowForInRate)
        outRate.tick(nowForOutRate)

        // Lag subtracts the item's creation time from the elapsed-realtime clock.
        lag.sample(nowForOutRate - timed.tCreatedMs)

        // A jump from seq 7 to 10 adds 2 to lost. The first item (lastSeq -1) and repeated or
        // lower seqs add nothing.
        if (lastSeq >= 0 && timed.seq > lastSeq + 1) {
            lost += timed.seq - lastSeq - 1
        }
        lastSeq = timed.seq

        if (lastLoggedLost != lost && Date().time > lastLogged + 10 * 60 * 1000) {
            lastLoggedLost = lost
            lastLogged = Date().time

            logNonFatal(
                RuntimeException("Dropped MuseDataPacket"),
                mapOf(
                    Pair("inRate", inRate.ratePerSec.toString()),
                    Pair("outRate", outRate.ratePerSec.toString()),
                    Pair("p50", lag.p50.toString()),
                    Pair("p95", lag.p95.toString()),
                    Pair("lost", lost.toString())
                )
            )
        }
    }
}
