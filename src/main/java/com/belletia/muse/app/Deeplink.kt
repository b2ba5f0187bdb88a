/*
 * Turns deeplink data from intent extras, a string map or an AppsFlyer DeepLink into typed
 * Deeplink values that can be placed in a Parcel. The three public parsers each read a required
 * type string and an optional sub1 parameter string, then hand both to parseDeeplink.
 * parseDeeplink splits the parameters with parseDeepLinkSub1 and maps the type to a subtype,
 * rejecting types it does not know. parseDeeplinkData builds the same subtypes from fields that
 * are already separated. Each subtype implements Parcelable by hand with its own CREATOR.
 */
package com.belletia.muse.app

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.appsflyer.deeplink.DeepLink

/**
 * A new subtype needs its own CREATOR and writeToParcel, and must be added to both type-routing
 * when expressions.
 */
sealed class Deeplink : Parcelable {
    companion object {
        const val APP_SECTION = "app_section"
        const val APP_SECTION_SLEEP = "sleep"
        const val APP_SECTION_MEDITATE = "meditate"

        /**
         * Parse deeplink data from Clevertap.
         *
         * @param intent The intent that contains deeplink data.
         * @return A deeplink, or null if the parsing failed.
         */
        fun parseDeeplinkDataFromClevertap(intent: Intent): Deeplink? {
            // The type extra is required: without it the sub1 extra is never read and null is
            // returned.
            val type = intent.getStringExtra(DEEP_LINK_VALUE) ?: return null
            return parseDeeplink(type, intent.getStringExtra(DEEP_LINK_SUB1))
        }

        /**
         * Parse deeplink data from Clevertap.
         *
         * @param payload Map that contains deeplink data
         * @return A deeplink, or null if the parsing failed.
         */
        fun parseDeeplinkDataFromClevertap(payload: HashMap<String, String>?): Deeplink? {
            // A null payload and a payload missing the type key both give null.
            val type = payload?.get(DEEP_LINK_VALUE) ?: return null
            return parseDeeplink(type, payload[DEEP_LINK_SUB1])
        }

        /**
         * Remove Clevertap deeplink data from an intent.
         *
         * @param intent The intent that contains deeplink data
         */
        fun removeDeeplinkDataFromClevertapIntent(intent: Intent) {
            // With both extras gone, a later parseDeeplinkDataFromClevertap on this intent returns
            // null, so the same link is not parsed again.
            intent.removeExtra(DEEP_LINK_VALUE)
            intent.removeExtra(DEEP_LINK_SUB1)
        }

        /**
         * Parse deeplink data from AppsFlyer.
         *
         * @param appsFlyerDeepLink The deeplink data.
         * @return A deeplink, or null if the parsing failed.
         */
        fun parseDeeplinkDataFromAppsFlyer(appsFlyerDeepLink: DeepLink): Deeplink? {
            val type = appsFlyerDeepLink.deepLinkValue ?: return null
            // The literal key has the same value as DEEP_LINK_SUB1.
            return parseDeeplink(type, appsFlyerDeepLink.getStringValue("deep_link_sub1"))
        }

        private fun parseDeeplink(type: String, deeplinkParams: String?): Deeplink? {
            // Parameters are parsed before the type is checked, even for subtypes that ignore
            // them.
            val params = parseDeepLinkSub1(deeplinkParams)
            return when (type) {
                DEEPLINK_TYPE_MEDITATE -> Meditate
                DEEPLINK_TYPE_PAYWALL -> Paywall
                DEEPLINK_TYPE_SLEEP -> Sleep
                DEEPLINK_TYPE_GIFT_30_GET_30 -> Gift30Get30
                DEEPLINK_TYPE_HEADBAND_SETUP -> HeadbandSetup
                DEEPLINK_TYPE_MY_LIBRARY -> {
                    // A missing section rejects the whole link rather than producing
                    // MyLibrary(null).
                    val appSection = params[SECTION_KEY] ?: return null
                    MyLibrary(appSection)
                }
                DEEPLINK_TYPE_PROGRAMS -> {
                    val programId = params[PROGRAM_ID_KEY] ?: return null
                    // Only the module is optional. For example, "program(p1)section(sleep)" gives
                    // Program("p1", null, "sleep"), while a string without section gives null.
                    val moduleId = params[MODULE_ID_KEY]
                    val appSection = params[SECTION_KEY] ?: return null
                    Program(programId, moduleId, appSection)
                }
                else -> null
            }
        }

        // Params come as key(value)key(value)...; consecutive split parts form key/value pairs.
        private fun parseDeepLinkSub1(deeplinkParams: String?): Map<String, String> {
            val params = mutableMapOf<String, String>()

            deeplinkParams?.let {
                // For example, "program(p1)section(sleep)" splits into ["program", "p1",
                // "section", "sleep", ""].
                val paramsSplit = deeplinkParams.split("(", ")")

                // Stopping at size - 1 drops an unpaired last element, such as the trailing empty
                // string in the example above. If a key repeats, the later value wins.
                for (index in 0 until paramsSplit.size - 1 step 2) {
                    params[paramsSplit[index]] = paramsSplit[index + 1]
                }
            }

            return params
        }

        /**
         * Unlike parseDeeplink, this checks no required fields, so null id, moduleId or appSection
         * values are stored as they are. A null or unknown type returns null.
         */
        fun parseDeeplinkData(
            type: String?,
            id: String?,
            moduleId: String?,
            appSection: String?
        ): Deeplink? {
            // route the deeplink
            return when (type) {
                DEEPLINK_TYPE_MEDITATE -> Meditate
                DEEPLINK_TYPE_PAYWALL -> Paywall
                DEEPLINK_TYPE_SLEEP -> Sleep
                DEEPLINK_TYPE_MY_LIBRARY -> MyLibrary(appSection)
                DEEPLINK_TYPE_PROGRAMS -> Program(id, moduleId, appSection)
                DEEPLINK_TYPE_GIFT_30_GET_30 -> Gift30Get30
                DEEPLINK_TYPE_HEADBAND_SETUP -> HeadbandSetup
                else -> null
            }
        }

        const val DEEPLINK_ID = "deeplink_id"
        const val DEEPLINK_TYPE = "deeplink_type"
        const val DEEPLINK_MODULE_ID = "deeplink_module_id"
        /**
         * Keys read both from intent extras and from the map payload.
         */
        const val DEEP_LINK_VALUE = "deep_link_value"
        const val DEEP_LINK_SUB1 = "deep_link_sub1"

        /**
         * Keys inside the sub1 parameter string.
         */
        private const val PROGRAM_ID_KEY = "program"
        private const val MODULE_ID_KEY = "module"
        private const val SECTION_KEY = "section"

        /**
         * Type values are compared exactly, case included, in both routing functions.
         */
        private const val DEEPLINK_TYPE_MEDITATE = "meditate"
        private const val DEEPLINK_TYPE_SLEEP = "sleep"
        private const val DEEPLINK_TYPE_PROGRAMS = "programs"
        private const val DEEPLINK_TYPE_MY_LIBRARY = "my_library"
        private const val DEEPLINK_TYPE_HEADBAND_SETUP = "headband_setup"
        private const val DEEPLINK_TYPE_PAYWALL = "paywall"
        private const val DEEPLINK_TYPE_GIFT_30_GET_30 = "gift_30_get_30"
    }

    data class Program(
        val programId: String?,
        val moduleId: String?,
        val appSection: String?
    ) : Deeplink(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Program> {
                // The fields must be read in the same order that writeToParcel writes them, so a
                // change to one needs the same change to the other.
                override fun createFromParcel(parcel: Parcel) =
                    Program(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<Program>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(programId)
            dest.writeString(moduleId)
            dest.writeString(appSection)
        }
    }

    /**
     * The single appSection string is the whole parcel content, written and read as a pair.
     */
    data class MyLibrary(val appSection: String?) : Deeplink(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MyLibrary> {
                override fun createFromParcel(parcel: Parcel) =
                    MyLibrary(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<MyLibrary>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appSection)
        }
    }

    /**
     * The placeholder int 1 is written and then read and discarded, so both sides consume the same
     * data. createFromParcel returns the same singleton, so equality holds after a round trip.
     */
    data object Meditate : Deeplink(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Meditate> {
            override fun createFromParcel(parcel: Parcel): Meditate {
                parcel.readInt()
                return Meditate
            }

            override fun newArray(size: Int) = arrayOfNulls<Meditate>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Uses the same placeholder-int parcel scheme as Meditate.
     */
    data object Sleep : Deeplink(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sleep> {
            override fun createFromParcel(parcel: Parcel): Sleep {
                parcel.readInt()
                return Sleep
            }

            override fun newArray(size: Int) = arrayOfNulls<Sleep>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Uses the same placeholder-int parcel scheme as Meditate.
     */
    data object Paywall : Deeplink(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Paywall> {
            override fun createFromParcel(parcel: Parcel): Paywall {
                parcel.readInt()
                return Paywall
            }

            override fun newArray(size: Int) = arrayOfNulls<Paywall>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Uses the same placeholder-int parcel scheme as Meditate.
     */
    data object Gift30Get30 : Deeplink(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Gift30Get30> {
            override fun createFromParcel(parcel: Parcel): Gift30Get30 {
                parcel.readInt()
                return Gift30Get30
            }

            override fun newArray(size: Int) = arrayOfNulls<Gift30Get30>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Uses the same placeholder-int parcel scheme as Meditate.
     */
    data object HeadbandSetup : Deeplink(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeadbandSetup> {
            override fun createFromParcel(parcel: Parcel): HeadbandSetup {
                parcel.readInt()
                return HeadbandSetup
            }

            override fun newArray(size: Int) = arrayOfNulls<HeadbandSetup>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
