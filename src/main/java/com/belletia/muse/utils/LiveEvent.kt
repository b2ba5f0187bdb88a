package com.belletia.muse.utils

/**
 * Used as a wrapper for data that represents an event.
 */
class LiveEvent<out T>(private val content: T) {

    /**
     * Becomes true on the first getContentIfNotHandled call and is never reset, so content is
     * handed out once.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * The same as getContentIfNotHandled(), for callers that read it as a property.
     */
    @get:JvmName("contentIfNotHandled")
    val contentIfNotHandled: T?
        get() = getContentIfNotHandled()

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
