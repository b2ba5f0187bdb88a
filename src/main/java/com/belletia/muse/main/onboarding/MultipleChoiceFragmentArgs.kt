/*
 * Holds the one required navigation argument, questionId, for the multiple-choice screen and
 * converts it to and from a Bundle or a SavedStateHandle. The writers store the value under the
 * same "questionId" key that the readers look up, so a round trip gives back equal args. Both
 * readers throw IllegalArgumentException if the key is missing or holds null.
 */
package com.belletia.muse.main.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MultipleChoiceFragmentArgs(
    val questionId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("questionId", this.questionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("questionId", this.questionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleChoiceFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(MultipleChoiceFragmentArgs::class.java.classLoader)
            val __questionId : String?
            if (bundle.containsKey("questionId")) {
                __questionId = bundle.getString("questionId")
                if (__questionId == null) {
                    throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue")
            }
            return MultipleChoiceFragmentArgs(__questionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultipleChoiceFragmentArgs {
            // Follows the same rules as fromBundle, but reads from a SavedStateHandle instead of a
            // Bundle.
            val __questionId : String?
            if (savedStateHandle.contains("questionId")) {
                __questionId = savedStateHandle["questionId"]
                if (__questionId == null) {
                    throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue")
            }
            return MultipleChoiceFragmentArgs(__questionId)
        }
    }
}
