package com.belletia.muse.main.health

/** A metric together with whether it is locked. */
data class LockableMetric<T>(val metric: T, val locked: Boolean)
