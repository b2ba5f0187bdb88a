package com.belletia.muse.user.content.modules

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.user.content.FmodConfigUtils
import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.user.content.meditations.Meditation
import com.belletia.muse.user.content.programs.Program
import com.belletia.muse.services.cloud.getNullable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.lang.reflect.Type

/**
 * Realm fills programs from each Program's programModules list. It is not stored on this object
 * and is not set from JSON.
 */
open class ProgramModule(
        @LinkingObjects("programModules") val programs: RealmResults<Program>? = null,
        @PrimaryKey
        var id: String = "",
        var name: String? = null,
        var description: String? = null,
        var assetFileURL: String? = null,
        var assetFileSizeBytes: Int? = null,
        var assetSections: ProgramModuleSections? = null,
        var contentGroups: RealmList<String> = RealmList(),
        var journey: Journey? = null,
        var meditation: Meditation? = null,
        var fmodJSON: String? = null,
        var journeyStartsNativeSession: Boolean? = null,
        var sessionType: String? = null
) : RealmObject() {
    /**
     * Membership in the "subscription" content group is the only thing that makes a module
     * lockable.
     */
    val isLockable get() = contentGroups.contains("subscription")

    val isExternalAudioEnabled get() = contentGroups.contains("external-audio-enabled")

    val parsedSessionType get() = FmodConfigUtils.parseSessionType(sessionType)

    fun isRequiringConnectedHeadbandCheck(): Boolean {
        // The journey's fmodJSON takes precedence over the module's own. A null parsed config
        // counts as not requiring a connected headband.
        val parsedFmodConfig = FmodConfigUtils.parseConfig(journey?.fmodJSON ?: fmodJSON)
        return parsedFmodConfig?.requiresConnectedMuseOnModuleStart ?: false
    }

    fun getMuseRequirement() =
            MuseRequirement.toMuseRequirement(parsedSessionType, isRequiringConnectedHeadbandCheck())

    fun getMusePresetMode() = MusePresetSetter.PresetMode.toPresetMode(parsedSessionType)

    class Deserializer : JsonDeserializer<ProgramModule> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProgramModule {
            val module = json?.asJsonObject?.let { jsonObject ->
                // fmodJSON arrives as a nested JSON object and is stored as its raw string instead
                val exclusionStrategy = object : ExclusionStrategy {
                    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
                    // Without this skip, Gson would try to read the nested fmodJSON object into a
                    // String field.
                    override fun shouldSkipField(f: FieldAttributes?): Boolean =
                            f?.name == ProgramModule::fmodJSON.name
                }

                val programModel = GsonBuilder()
                        .setExclusionStrategies(exclusionStrategy)
                        .registerTypeAdapter(Journey::class.java, Journey.Deserializer())
                        .create()
                        .fromJson(jsonObject, ProgramModule::class.java)

                // The nested object is kept as its serialized JSON text, for example {"a":1}.
                programModel.fmodJSON = jsonObject.getNullable("fmodJSON")?.toString()
                programModel
            }

            // A null element gives a default module with an empty id.
            return module ?: ProgramModule()
        }
    }
}
