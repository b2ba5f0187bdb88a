/*
 * Carries the eight arguments of the journey configuration screen and converts them to and from a
 * Bundle and a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every property under its own name, null values included. fromBundle and fromSavedStateHandle
 * read those same keys back, so an object written by one side round-trips through the matching
 * reader. For each object-typed argument, the code checks at runtime whether the declared class
 * implements Parcelable or Serializable, stores or accepts it by that route, and otherwise throws
 * UnsupportedOperationException. The readers require every key to be present and reject null for
 * the four non-null properties with IllegalArgumentException.
 */
package com.belletia.muse.main.programs.journey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.programs.module.ModuleWebContent
import com.belletia.muse.user.session.reports.ResultsMode
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Implementing NavArgs lets this class serve as a navigation arguments holder. The two mode
 * values, playEndingBell and journeyId must be non-null. The program ids and both web contents may
 * be null, but their keys must still be present when reading back.
 */
data class JourneyConfigActivityArgs(
    val defaultResultsMode: ResultsMode,
    val defaultSessionType: SessionType,
    val playEndingBell: Boolean,
    val journeyId: String,
    val programId: String?,
    val programModuleId: String?,
    val preReviewModuleWebContent: ModuleWebContent?,
    val postReviewModuleWebContent: ModuleWebContent?
) : NavArgs {
    /**
     * Builds a new Bundle holding all eight properties. Every property is written, even when null,
     * so fromBundle finds each required key. The key strings must stay identical to those read in
     * fromBundle.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the instance, so a given build takes the same
        // branch on every call. Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java)) {
            result.putParcelable("defaultResultsMode", this.defaultResultsMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
            result.putSerializable("defaultResultsMode", this.defaultResultsMode as Serializable)
        } else {
            // Throwing here abandons the half-filled Bundle, so a caller never receives a Bundle
            // missing defaultResultsMode.
            throw UnsupportedOperationException(ResultsMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
            result.putParcelable("defaultSessionType", this.defaultSessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
            result.putSerializable("defaultSessionType", this.defaultSessionType as Serializable)
        } else {
            throw UnsupportedOperationException(SessionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive boolean, which fromBundle reads back with getBoolean.
        result.putBoolean("playEndingBell", this.playEndingBell)
        result.putString("journeyId", this.journeyId)
        // putString with a null value still creates the key, so containsKey in fromBundle is true
        // and null survives the round trip instead of tripping the "missing" error.
        result.putString("programId", this.programId)
        result.putString("programModuleId", this.programModuleId)
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            // The cast to Parcelable? lets a null pre-review content be stored as a present key
            // with a null value. fromBundle accepts that, because it does no null check for this
            // field.
            result.putParcelable("preReviewModuleWebContent", this.preReviewModuleWebContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.putSerializable("preReviewModuleWebContent", this.preReviewModuleWebContent as Serializable?)
        } else {
            throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same type check is repeated for the second ModuleWebContent field, and its outcome
        // is always the same as the one just above.
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.putParcelable("postReviewModuleWebContent", this.postReviewModuleWebContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.putSerializable("postReviewModuleWebContent", this.postReviewModuleWebContent as Serializable?)
        } else {
            throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle, using the same keys that fromSavedStateHandle
     * expects.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java)) {
            // Storing by the Parcelable or Serializable route keeps the value in a form a
            // SavedStateHandle can persist into a Bundle.
            result.set("defaultResultsMode", this.defaultResultsMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
            result.set("defaultResultsMode", this.defaultResultsMode as Serializable)
        } else {
            throw UnsupportedOperationException(ResultsMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
            result.set("defaultSessionType", this.defaultSessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
            result.set("defaultSessionType", this.defaultSessionType as Serializable)
        } else {
            throw UnsupportedOperationException(SessionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The boolean is stored boxed. fromSavedStateHandle reads it as Boolean? and rejects a
        // null value.
        result.set("playEndingBell", this.playEndingBell)
        result.set("journeyId", this.journeyId)
        // Setting a null value still registers the key, so contains("programId") is true on read
        // and a null program id is accepted.
        result.set("programId", this.programId)
        result.set("programModuleId", this.programModuleId)
        // As in toBundle, the nullable cast allows a null web content to be stored under a present
        // key.
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("preReviewModuleWebContent",
                    this.preReviewModuleWebContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("preReviewModuleWebContent",
                    this.preReviewModuleWebContent as Serializable?)
        } else {
            throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("postReviewModuleWebContent",
                    this.postReviewModuleWebContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("postReviewModuleWebContent",
                    this.postReviewModuleWebContent as Serializable?)
        } else {
            throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JourneyConfigActivityArgs {
            // The class loader must be set before the first read. A Bundle that arrived through a
            // Parcel unmarshals lazily, and without the app's loader the Parcelable or
            // Serializable classes may fail to load.
            bundle.classLoader = JourneyConfigActivityArgs::class.java.classLoader
            // Each object argument is checked in the same order: key present, then declared type
            // storable, then non-null. Example: a Bundle mapping "defaultResultsMode" to null
            // passes containsKey and the cast, then fails at the null check with
            // IllegalArgumentException.
            val __defaultResultsMode : ResultsMode?
            if (bundle.containsKey("defaultResultsMode")) {
                if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
                    // bundle.get returns an untyped value. If the key holds an object of another
                    // class, this cast throws ClassCastException rather than
                    // IllegalArgumentException.
                    __defaultResultsMode = bundle.get("defaultResultsMode") as ResultsMode?
                } else {
                    throw UnsupportedOperationException(ResultsMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__defaultResultsMode == null) {
                    throw IllegalArgumentException("Argument \"defaultResultsMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is reported separately from a null value, so the message shows
                // which of the two conditions failed.
                throw IllegalArgumentException("Required argument \"defaultResultsMode\" is missing and does not have an android:defaultValue")
            }
            val __defaultSessionType : SessionType?
            if (bundle.containsKey("defaultSessionType")) {
                if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
                    __defaultSessionType = bundle.get("defaultSessionType") as SessionType?
                } else {
                    throw UnsupportedOperationException(SessionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__defaultSessionType == null) {
                    throw IllegalArgumentException("Argument \"defaultSessionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultSessionType\" is missing and does not have an android:defaultValue")
            }
            // playEndingBell has no null check here, because getBoolean yields a primitive. That
            // differs from fromSavedStateHandle, which reads a Boolean? and rejects null.
            val __playEndingBell : Boolean
            if (bundle.containsKey("playEndingBell")) {
                // getBoolean returns false when the mapped value is not a Boolean, so a wrongly
                // typed entry reads as false instead of throwing.
                __playEndingBell = bundle.getBoolean("playEndingBell")
            } else {
                throw IllegalArgumentException("Required argument \"playEndingBell\" is missing and does not have an android:defaultValue")
            }
            // journeyId is declared nullable only so the null check below can reject a
            // present-but-null value before it reaches the non-null constructor parameter.
            val __journeyId : String?
            if (bundle.containsKey("journeyId")) {
                __journeyId = bundle.getString("journeyId")
                if (__journeyId == null) {
                    throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            // The key is required even though the value is nullable. A Bundle built by hand that
            // simply omits "programId" is rejected, so "no program" must be expressed as the key
            // mapped to null, as toBundle does.
            val __programId : String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            // Same rule as programId: the key must be present, and a null value is accepted as is.
            val __programModuleId : String?
            if (bundle.containsKey("programModuleId")) {
                __programModuleId = bundle.getString("programModuleId")
            } else {
                throw IllegalArgumentException("Required argument \"programModuleId\" is missing and does not have an android:defaultValue")
            }
            // No null check follows for this field, so a present key mapped to null yields a null
            // pre-review content.
            val __preReviewModuleWebContent : ModuleWebContent?
            if (bundle.containsKey("preReviewModuleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    __preReviewModuleWebContent =
                            bundle.get("preReviewModuleWebContent") as ModuleWebContent?
                } else {
                    throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preReviewModuleWebContent\" is missing and does not have an android:defaultValue")
            }
            // Handled exactly like the pre-review content, with its own required key.
            val __postReviewModuleWebContent : ModuleWebContent?
            if (bundle.containsKey("postReviewModuleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    __postReviewModuleWebContent =
                            bundle.get("postReviewModuleWebContent") as ModuleWebContent?
                } else {
                    throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postReviewModuleWebContent\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and must match the constructor's declaration order.
            // Swapping programId and programModuleId, both String?, would still compile but
            // silently exchange the two ids.
            return JourneyConfigActivityArgs(__defaultResultsMode, __defaultSessionType,
                    __playEndingBell, __journeyId, __programId, __programModuleId,
                    __preReviewModuleWebContent, __postReviewModuleWebContent)
        }

        /**
         * Mirrors fromBundle key for key, with the same required-key and null rules. No class
         * loader is set on this path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JourneyConfigActivityArgs {
            val __defaultResultsMode : ResultsMode?
            if (savedStateHandle.contains("defaultResultsMode")) {
                if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
                    // Values come back from the handle's map through a generic get, typed as
                    // ResultsMode?, and the null check below still guards the non-null property.
                    __defaultResultsMode = savedStateHandle.get<ResultsMode?>("defaultResultsMode")
                } else {
                    throw UnsupportedOperationException(ResultsMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__defaultResultsMode == null) {
                    throw IllegalArgumentException("Argument \"defaultResultsMode\" is marked as non-null but was passed a null value")
                }
            } else {
                // As in fromBundle, a missing key and a null value raise different
                // IllegalArgumentException messages.
                throw IllegalArgumentException("Required argument \"defaultResultsMode\" is missing and does not have an android:defaultValue")
            }
            val __defaultSessionType : SessionType?
            if (savedStateHandle.contains("defaultSessionType")) {
                if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
                    __defaultSessionType = savedStateHandle.get<SessionType?>("defaultSessionType")
                } else {
                    throw UnsupportedOperationException(SessionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__defaultSessionType == null) {
                    throw IllegalArgumentException("Argument \"defaultSessionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultSessionType\" is missing and does not have an android:defaultValue")
            }
            // Declared Boolean? because SavedStateHandle returns boxed values that can be null,
            // unlike Bundle.getBoolean.
            val __playEndingBell : Boolean?
            if (savedStateHandle.contains("playEndingBell")) {
                __playEndingBell = savedStateHandle.get<Boolean?>("playEndingBell")
                if (__playEndingBell == null) {
                    // Rejecting null here keeps the primitive Boolean constructor parameter from
                    // receiving null through unboxing.
                    throw IllegalArgumentException("Argument \"playEndingBell\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playEndingBell\" is missing and does not have an android:defaultValue")
            }
            // The non-null journeyId is enforced the same way as in fromBundle.
            val __journeyId : String?
            if (savedStateHandle.contains("journeyId")) {
                __journeyId = savedStateHandle.get<String?>("journeyId")
                if (__journeyId == null) {
                    throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            // Nullable: the key must exist, but a null value passes through unchanged.
            val __programId : String?
            if (savedStateHandle.contains("programId")) {
                __programId = savedStateHandle.get<String?>("programId")
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            // Same rule as programId for the module id.
            val __programModuleId : String?
            if (savedStateHandle.contains("programModuleId")) {
                __programModuleId = savedStateHandle.get<String?>("programModuleId")
            } else {
                throw IllegalArgumentException("Required argument \"programModuleId\" is missing and does not have an android:defaultValue")
            }
            // The type-route check throws UnsupportedOperationException before any value is read
            // if ModuleWebContent is neither Parcelable nor Serializable.
            val __preReviewModuleWebContent : ModuleWebContent?
            if (savedStateHandle.contains("preReviewModuleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    __preReviewModuleWebContent =
                            savedStateHandle.get<ModuleWebContent?>("preReviewModuleWebContent")
                } else {
                    throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preReviewModuleWebContent\" is missing and does not have an android:defaultValue")
            }
            // A present key mapped to null yields a null post-review content, matching what
            // toSavedStateHandle writes for a null property.
            val __postReviewModuleWebContent : ModuleWebContent?
            if (savedStateHandle.contains("postReviewModuleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    __postReviewModuleWebContent =
                            savedStateHandle.get<ModuleWebContent?>("postReviewModuleWebContent")
                } else {
                    throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postReviewModuleWebContent\" is missing and does not have an android:defaultValue")
            }
            // Same positional order as in fromBundle, so both readers build identical objects from
            // equal data.
            return JourneyConfigActivityArgs(__defaultResultsMode, __defaultSessionType,
                    __playEndingBell, __journeyId, __programId, __programModuleId,
                    __preReviewModuleWebContent, __postReviewModuleWebContent)
        }
    }
}
