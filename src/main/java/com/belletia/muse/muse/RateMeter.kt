package com.belletia.muse.muse

internal class RateMeter(private val windowMs: Long = 1_000L) {
    @Volatile
    var ratePerSec = 0.0
        private set
    private val times = ArrayDeque<Long>()

    fun tick(now: Long) {
        times.addLast(now)
        val cutoff = now - windowMs
        // Assumes non-decreasing timestamps; only the head is checked for expiry.
        while (times.isNotEmpty() && times.first() < cutoff) {
            times.removeFirst()
        }
        // convert to Hz based on event count in the window
        val ms = windowMs.toDouble()
        // For example, 30 ticks within the last 1000 ms gives 30.0 Hz.
        ratePerSec = times.size * (1000.0 / ms)
    }
}
