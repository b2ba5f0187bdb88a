/*
 * Reads the FMOD configuration that journeys and modules carry as raw JSON text, and maps the
 * session type strings it holds to SessionType and back.
 */
package com.belletia.muse.user.content

import com.google.gson.GsonBuilder
import com.belletia.muse.app.services.cloud.NfbControlDeserializer
import com.belletia.muse.djinni.FmodConfig
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SessionTypeUtils
import com.belletia.muse.utils.logNonFatal

object FmodConfigUtils {

    /**
     * Null or blank JSON gives null; JSON that fails to parse is reported and gives null.
     */
    fun parseConfig(fmodJSON: String?): FmodConfig? {
        if (fmodJSON.isNullOrBlank()) {
            return null
        }
        return try {
            GsonBuilder()
                .registerTypeAdapter(NfbControl::class.java, NfbControlDeserializer())
                .create()
                .fromJson(fmodJSON, FmodConfig::class.java)
        } catch (e: Exception) {
            logNonFatal(e)
            null
        }
    }

    /**
     * A missing or unknown session type string gives defaultSessionType.
     */
    fun parseSessionType(sessionType: String?, defaultSessionType: SessionType? = null): SessionType? =
        sessionType?.let { runCatching { SessionTypeUtils.fromUserValue(it) }.getOrNull() }
            ?: defaultSessionType

    fun toString(sessionType: SessionType): String = SessionTypeUtils.toUserValue(sessionType)
}
