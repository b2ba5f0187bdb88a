/*
 * Holds the assistant server base URL and the conversation-step values, and builds the HTTP header
 * map sent with assistant requests. createHeaders always adds the locale header, then adds the
 * Authorization, step, thread and session headers only for arguments that are non-null.
 */
package com.belletia.muse.main.webview.ai

import com.belletia.muse.utils.LocaleResolver

/**
 * The private constructor blocks instances, so callers use only the companion members.
 */
class MuseAiUrl private constructor() {
    
    companion object {
        // Server base URL
        const val BASE_URL = "https://assistant.example"

        const val CONVERSATION_STEP_RECOMMEND = "recommend"
        const val CONVERSATION_STEP_RESULTS = "results"
        fun createHeaders(
            accessToken: String?,
            conversationStep: String? = null,
            threadId: String? = null,
            sessionId: String? = null
        ): Map<String, String> {
            val myHeaders = mutableMapOf<String, String>()
            myHeaders["X-User-Locale"] = LocaleResolver.getPreferredLanguage()
            
            accessToken?.let {
                // For example, a token "abc" yields "Bearer abc", while a null token leaves the
                // header out entirely.
                myHeaders["Authorization"] = "Bearer $it"
            }

            conversationStep?.let {
                myHeaders["X-Conversation-Step"] = it
            }

            threadId?.let {
                myHeaders["X-Thread-Id"] = it
            }

            sessionId?.let {
                myHeaders["X-Session-Id"] = it
            }
            
            // toMap returns a read-only copy, so callers cannot change the builder map.
            return myHeaders.toMap()
        }

    }    
}
