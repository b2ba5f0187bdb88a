package com.belletia.muse.app.services.cloud

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.services.cloud.getNullable
import java.lang.reflect.Type

/**
 * Converts a JSON object into NfbControl. The input must be a JSON object, because asJsonObject
 * throws otherwise.
 */
class NfbControlDeserializer : JsonDeserializer<NfbControl> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NfbControl {

        val nfbControl = json.asJsonObject
        // The description is read directly from the JSON object rather than taken from the parsed
        // object.
        val nfbControlDescription = nfbControl.getNullable("description")?.asString
        // A plain Gson is used rather than the context, so parsing does not call back into this
        // deserializer.
        val nfbControlObj = Gson().fromJson(json, NfbControl::class.java)

        // Final Nfb Control object
        return NfbControl(
            nfbControlObj.type,
            nfbControlObj.id,
            nfbControlObj.name,
            nfbControlDescription,
            nfbControlObj.fmodParameter,
            nfbControlObj.busymindParameter,
            nfbControlObj.visible,
            nfbControlObj.sliderSettings,
            nfbControlObj.switchSettings
        )
    }
}
