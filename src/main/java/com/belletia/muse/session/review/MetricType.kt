/*
 * Lists the four kinds a metric value can take; no behavior is attached.
 */
package com.belletia.muse.session.review

enum class MetricType {
    PERCENTAGE,
    BPM,
    TIME,
    POINTS
}
