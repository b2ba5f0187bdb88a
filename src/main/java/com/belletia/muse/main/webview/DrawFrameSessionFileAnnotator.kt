/*
 * Writes one JSON annotation per display frame to the session file while enabled. At construction
 * it samples the monotonic clock and the wall clock once to get an offset, and each Choreographer
 * frame time (on the System.nanoTime base) is shifted by that offset into epoch milliseconds.
 * Enabling posts the frame callback, and the callback reposts itself after each write, so
 * annotations continue every frame until disabling removes the pending post.
 */
package com.belletia.muse.main.webview

import android.view.Choreographer
import com.google.gson.Gson
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.SessionFileWriter
import javax.inject.Inject

@SessionScope
class DrawFrameSessionFileAnnotator @Inject constructor(
    private val sessionFileWriter: SessionFileWriter,
) {

    private val nanoTimeMs = System.nanoTime() / 1_000_000
    private val epochTimeMs = System.currentTimeMillis()
    /**
     * For example, if nanoTime gives 5_000 ms and currentTimeMillis gives 900_000, delta is
     * 895_000.
     */
    private val delta = epochTimeMs - nanoTimeMs

    // Converts a monotonic frame time in nanoseconds to epoch milliseconds
    private val toMs = fun(frameTimeNanos: Long): Long {
        // Integer division drops the sub-millisecond part, so 6_000_400_000 ns becomes 6_000 ms,
        // which the offset of 895_000 turns into 901_000.
        val ms = frameTimeNanos / 1_000_000
        return ms + delta
    }

    fun setFrameAnnotationsEnabled(enabled: Boolean) {
        if (enabled) {
            Choreographer.getInstance().postFrameCallback(frameCallback)
        } else {
            Choreographer.getInstance().removeFrameCallback(frameCallback)
        }
    }

    private val frameCallback: Choreographer.FrameCallback =
        object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                val annotation = FrameAnnotation(
                    frameEpochTimeMs = toMs(frameTimeNanos),
                    frameTimeNanos = frameTimeNanos,
                )
                val annotationJson = Gson().toJson(annotation)
                sessionFileWriter.writeAnnotation(FRAME_TITLE, annotationJson)
                // Choreographer callbacks run only once per post, so reposting here is what keeps
                // the per-frame chain alive.
                Choreographer.getInstance().postFrameCallback(this)
            }
        }

    companion object {
        private const val FRAME_TITLE = "frame"
    }

    data class FrameAnnotation(
        val frameEpochTimeMs: Long,
        val frameTimeNanos: Long
    )
}
