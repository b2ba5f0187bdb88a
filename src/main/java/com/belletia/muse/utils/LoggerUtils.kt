/*
 * Top-level shortcuts to the app's Logger for crash reports, log lines and analytics events.
 */
package com.belletia.muse.utils

import com.belletia.muse.app.services.Logger

/**
 * Reports a non-fatal error; each meta entry is attached to the report as a key.
 */
fun logNonFatal(exception: Throwable, meta: Map<String, String>? = null) {
    if (meta == null) {
        Logger.getInstance().logNonFatal(exception)
    } else {
        Logger.getInstance().logNonFatal(exception, meta)
    }
}

@JvmName("logNonFatalException")
fun Throwable.logNonFatal(meta: Map<String, String>? = null) = logNonFatal(this, meta)

fun logError(tag: String, msg: String, throwable: Throwable) {
    Logger.getInstance().logError(tag, msg, throwable)
}

fun logWarn(tag: String, msg: String) {
    Logger.getInstance().logWarn(tag, msg)
}

@JvmOverloads
fun logAnalyticsEvent(event: String, params: Map<String, Any>? = null) {
    if (params == null) {
        Logger.getInstance().logAnalyticsEvent(event)
    } else {
        Logger.getInstance().logAnalyticsEvent(event, params)
    }
}

fun flushAnalyticsEvents() {
    Logger.getInstance().flushEvents()
}

fun logFirebaseScreenViewEvent(screenName: String, screenClass: String) {
    Logger.getInstance().logFirebaseScreenViewEvent(screenName, screenClass)
}
