/*
 * Builds an NfbControl from JSON in two passes. The description is read by hand through
 * getNullable, a plain Gson fills the other fields by reflection, and a new NfbControl is then
 * assembled from those reflected fields plus the hand-read description.
 */
package com.belletia.muse.services.cloud

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.belletia.muse.djinni.NfbControl

import java.lang.reflect.Type

class NfbControlDeserializer : JsonDeserializer<NfbControl> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?)
            : NfbControl {
        // json must be a JSON object, or asJsonObject throws.
        val jsonObject: JsonObject = json.asJsonObject
        var description : String? = null
        jsonObject.getNullable("description")?.let {
            description = it.asString
        }

        val gson = Gson()
        val nfbControl = gson.fromJson(json, NfbControl::class.java)
        return NfbControl(nfbControl.type, nfbControl.id,
                nfbControl.name, description, nfbControl.fmodParameter,
                nfbControl.sliderSettings, nfbControl.switchSettings)
    }
}
