/*
 * Keeps the last 512 lag samples in a ring buffer and recomputes the median and 95th percentile
 * from a sorted copy on every sample.
 */
package com.belletia.muse.muse

internal class LagStats {
    private val buf = LongArray(512); private var i = 0; private var n = 0
    @Volatile var p50 = 0L; private set; @Volatile var p95 = 0L; private set
    fun sample(v: Long) {
        buf[i] = v; i = (i + 1) % buf.size; if (n < buf.size) n++
        val s = buf.copyOf(n).also { it.sort() }
        p50 = s[(n * 0.50).toInt().coerceAtMost(n - 1)]
        p95 = s[(n * 0.95).toInt().coerceAtMost(n - 1)]
    }
}
