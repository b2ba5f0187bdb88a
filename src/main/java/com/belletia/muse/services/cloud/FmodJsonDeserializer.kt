/*
 * Turns a journeys JSON object into a JourneysItem one field at a time, reading each key through
 * getNullable so that a missing key and a JSON null both leave the field null. A new plain Gson,
 * with no custom adapters, is used only to parse the nested teacher object.
 */
package com.belletia.muse.services.cloud

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.belletia.muse.user.content.legacy_journeys_item.JourneysItem
import com.belletia.muse.user.content.Teacher
import com.belletia.muse.utils.ext.getNullable

import java.lang.reflect.Type

class FmodJsonDeserializer : JsonDeserializer<JourneysItem> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JourneysItem {

        val gson = Gson()
        // If json is null, the let block is skipped and an empty JourneysItem is returned, while
        // an element that is not an object makes asJsonObject throw.
        val jelement: JsonObject? = json?.asJsonObject
        val journeysItem = JourneysItem()

        jelement?.let {
            // id is read without getNullable, so a missing or JSON-null id makes deserialize throw
            // instead of leaving id null.
            journeysItem.id = it.get("id").asString
            journeysItem.duration = it.getNullable("duration")?.asInt
            journeysItem.thumbnailImageURL = it.getNullable("thumbnailImageURL")?.asString
            journeysItem.assetFileID = it.getNullable("assetFileID")?.asString
            // Gson.fromJson returns null for a null element, so an absent teacher leaves teacher
            // null.
            journeysItem.teacher = gson.fromJson(it.getNullable("teacher"), Teacher::class.java)
            journeysItem.previewImageURL = it.getNullable("previewImageURL")?.asString
            journeysItem.assetFileURL = it.getNullable("assetFileURL")?.asString
            journeysItem.bankFileName = it.getNullable("bankFileName")?.asString
            journeysItem.stringsBankFileName = it.getNullable("stringsBankFileName")?.asString
            journeysItem.name = it.getNullable("name")?.asString
            journeysItem.description = it.getNullable("description")?.asString
            journeysItem.technique = it.getNullable("technique")?.asString
            journeysItem.isFeatured = it.getNullable("isFeatured")?.asBoolean
            journeysItem.standaloneJourney = it.getNullable("standaloneJourney")?.asBoolean
            journeysItem.assetFileSizeBytes = it.getNullable("assetFileSizeBytes")?.asLong
            // The FMOD definition is kept as its raw JSON text
            journeysItem.fmodJSON = it.getNullable("fmodJSON")?.toString()
        }

        return journeysItem
    }

}
