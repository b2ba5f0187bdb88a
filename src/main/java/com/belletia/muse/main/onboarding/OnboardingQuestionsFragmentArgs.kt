/*
 * Moves the two arguments of the onboarding questions screen, a device answer and a flag for
 * skipping the personal questions, into and out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "deviceAnswer" and "skipPersonalQuestions",
 * and fromBundle and fromSavedStateHandle read them back under those same keys, so both sides must
 * use matching keys. The device answer is stored as Parcelable or Serializable, depending on which
 * interface its class implements. If it implements neither, every method throws
 * UnsupportedOperationException. Both readers reject a missing key or a null value with
 * IllegalArgumentException.
 */
package com.belletia.muse.main.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OnboardingQuestionsFragmentArgs(
  val deviceAnswer: OnboardingQuestions.DeviceAnswer,
  val skipPersonalQuestions: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the class and not at the instance, so every call takes the same branch.
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // Enums implement Serializable, so an enum type takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java)) {
      result.putParcelable("deviceAnswer", this.deviceAnswer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java)) {
      result.putSerializable("deviceAnswer", this.deviceAnswer as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingQuestions.DeviceAnswer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("skipPersonalQuestions", this.skipPersonalQuestions)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java)) {
      result.set("deviceAnswer", this.deviceAnswer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java)) {
      result.set("deviceAnswer", this.deviceAnswer as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingQuestions.DeviceAnswer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("skipPersonalQuestions", this.skipPersonalQuestions)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingQuestionsFragmentArgs {
      // Setting the class loader first lets the bundle unparcel the app's own Parcelable classes
      // when it reads them back.
      bundle.classLoader = OnboardingQuestionsFragmentArgs::class.java.classLoader
      val __deviceAnswer : OnboardingQuestions.DeviceAnswer?
      if (bundle.containsKey("deviceAnswer")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java)) {
          // Bundle.get returns the value in whichever form it was stored, so one cast covers both
          // cases. A value of any other type under this key throws ClassCastException here.
          __deviceAnswer = bundle.get("deviceAnswer") as OnboardingQuestions.DeviceAnswer?
        } else {
          throw UnsupportedOperationException(OnboardingQuestions.DeviceAnswer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deviceAnswer == null) {
          throw IllegalArgumentException("Argument \"deviceAnswer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceAnswer\" is missing and does not have an android:defaultValue")
      }
      val __skipPersonalQuestions : Boolean
      if (bundle.containsKey("skipPersonalQuestions")) {
        // getBoolean is reached only after containsKey succeeds, so its default of false never
        // stands in for a missing key.
        __skipPersonalQuestions = bundle.getBoolean("skipPersonalQuestions")
      } else {
        throw IllegalArgumentException("Required argument \"skipPersonalQuestions\" is missing and does not have an android:defaultValue")
      }
      return OnboardingQuestionsFragmentArgs(__deviceAnswer, __skipPersonalQuestions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnboardingQuestionsFragmentArgs {
      val __deviceAnswer : OnboardingQuestions.DeviceAnswer?
      if (savedStateHandle.contains("deviceAnswer")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingQuestions.DeviceAnswer::class.java)) {
          __deviceAnswer = savedStateHandle.get<OnboardingQuestions.DeviceAnswer?>("deviceAnswer")
        } else {
          throw UnsupportedOperationException(OnboardingQuestions.DeviceAnswer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deviceAnswer == null) {
          throw IllegalArgumentException("Argument \"deviceAnswer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceAnswer\" is missing and does not have an android:defaultValue")
      }
      val __skipPersonalQuestions : Boolean?
      if (savedStateHandle.contains("skipPersonalQuestions")) {
        // A SavedStateHandle holds boxed values, so a stored null must be rejected explicitly. For
        // example, set("skipPersonalQuestions", null) ends in the exception below rather than
        // being read as false.
        __skipPersonalQuestions = savedStateHandle.get<Boolean?>("skipPersonalQuestions")
        if (__skipPersonalQuestions == null) {
          throw IllegalArgumentException("Argument \"skipPersonalQuestions\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"skipPersonalQuestions\" is missing and does not have an android:defaultValue")
      }
      // The null checks above let both nullable locals smart-cast to non-null types here.
      return OnboardingQuestionsFragmentArgs(__deviceAnswer, __skipPersonalQuestions)
    }
  }
}
