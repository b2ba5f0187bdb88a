package com.belletia.muse.user.content.journeys

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.belletia.muse.user.content.Teacher
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.services.cloud.getNullable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Type

/**
 * Realm fills modules from the ProgramModule objects whose journey points here, not from JSON.
 */
open class Journey(

  @LinkingObjects("journey")
  val modules: RealmResults<ProgramModule>? = null,

  @PrimaryKey
  var id: String = "",

  var name: String? = null,

  var description: String? = null,

  var duration: Int? = null,

  var techniques: RealmList<String> = RealmList<String>(),

  var teacher: Teacher? = null,

  var assetFileID: String? = null,

  var assetFileURL: String? = null,

  var assetFileSizeBytes: Long? = null,

  var bankFileName: String? = null,

  var stringsBankFileName: String? = null,

  var previewImageURL: String? = null,

  var thumbnailImageURL: String? = null,

  var fmodJSON: String? = null,

  var contentGroups: RealmList<String> = RealmList<String>(),

  var resultsMode: String? = null

) : RealmObject() {

  /**
   * Deserializer for [Journey]
   */
  class Deserializer : JsonDeserializer<Journey> {
    override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext?
    ): Journey {
      val jo = json?.asJsonObject

      if (jo != null) {
        // We'll deserialize all fields except `fmodJSON`
        val gson = GsonBuilder()
          .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
              // The match is by field name alone, so a field called fmodJSON in any nested class
              // is skipped as well.
              return if (f?.name == "fmodJSON") {
                true
              } else {
                false
              }
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
              return false
            }
          })
          .create()

        // This Gson has no deserializer registered for Journey, so parsing does not recurse back
        // here. fmodJSON comes out null and is filled in below.
        val journey = gson.fromJson(jo, Journey::class.java)

        // Handle `fmodJSON` manually, keeping its raw JSON text
        journey.fmodJSON = jo.getNullable("fmodJSON")?.toString()

        return journey
      }

      // Only reached when json is null, and the result has an empty id. A non-object element
      // throws at asJsonObject instead.
      return Journey()
    }
  }
}
