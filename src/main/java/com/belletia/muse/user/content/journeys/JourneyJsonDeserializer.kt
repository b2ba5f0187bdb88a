package com.belletia.muse.user.content.journeys

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.belletia.muse.user.content.Teacher
import com.belletia.muse.services.cloud.getNullable
import io.realm.RealmList
import java.lang.reflect.Type

class JourneyJsonDeserializer : JsonDeserializer<Journey> {

    override fun deserialize(jsonElement: JsonElement?, type: Type, context: JsonDeserializationContext?): Journey {
        val jsonObject = jsonElement?.asJsonObject
        val gson = Gson()
        return Journey().apply {
            // A missing JSON object yields an empty Journey
            if (jsonObject != null) {
                // The id is required: if the key is missing, get returns null and the whole parse
                // fails.
                id = jsonObject.get("id").asString
                duration = jsonObject.getNullable("duration")?.asInt
                thumbnailImageURL = jsonObject.getNullable("thumbnailImageURL")?.asString
                assetFileID = jsonObject.getNullable("assetFileID")?.asString
                // A fresh plain Gson parses the teacher, so adapters registered on the outer Gson
                // do not apply here.
                teacher = gson.fromJson(jsonObject.getNullable("teacher"), Teacher::class.java)
                previewImageURL = jsonObject.getNullable("previewImageURL")?.asString
                assetFileURL = jsonObject.getNullable("assetFileURL")?.asString
                bankFileName = jsonObject.getNullable("bankFileName")?.asString
                stringsBankFileName = jsonObject.getNullable("stringsBankFileName")?.asString
                name = jsonObject.getNullable("name")?.asString
                description = jsonObject.getNullable("description")?.asString
                // A missing techniques array gives an empty list, not null, and each element must
                // be a string.
                techniques = RealmList<String>().apply {
                    addAll(
                            jsonObject.getNullable("techniques")?.asJsonArray?.map { it.asString } ?: emptyList()
                    )
                }
                assetFileSizeBytes = jsonObject.getNullable("assetFileSizeBytes")?.asLong
                // This stores the raw JSON text of the element rather than a parsed value.
                fmodJSON = jsonObject.getNullable("fmodJSON")?.toString()
                contentGroups = RealmList<String>().apply {
                    addAll(
                            jsonObject.getNullable("contentGroups")?.asJsonArray?.map { it.asString } ?: emptyList()
                    )
                }
                resultsMode = jsonObject.getNullable("resultsMode")?.asString
            }
        }
    }
}
