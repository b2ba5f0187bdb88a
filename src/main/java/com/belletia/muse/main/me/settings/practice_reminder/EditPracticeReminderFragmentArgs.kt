/*
 * Carries the edit-reminder screen's four navigation arguments and converts them in both
 * directions between a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write every
 * field under its property name, and fromBundle and fromSavedStateHandle read those same keys
 * back. Both readers throw IllegalArgumentException when a required key is absent or holds null.
 * They differ in one case: fromSavedStateHandle also rejects a null stored under a primitive key,
 * while fromBundle reads primitives through typed getters. Writing with one method and reading
 * with its partner gives back an equal instance.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the edit screen. reminderId, secondsSinceStartOfDay and weekDays are required;
 * onboarding defaults to false. The keys match the ones PracticeReminderFragmentDirections writes.
 */
data class EditPracticeReminderFragmentArgs(
  val reminderId: String,
  val secondsSinceStartOfDay: Long,
  val weekDays: Int,
  val onboarding: Boolean = false
) : NavArgs {
  /**
   * Each field goes in through its typed putter, so fromBundle's typed getters find it. onboarding
   * is written even when it is false, so the reader never needs its default for a bundle built
   * here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reminderId", this.reminderId)
    result.putLong("secondsSinceStartOfDay", this.secondsSinceStartOfDay)
    result.putInt("weekDays", this.weekDays)
    result.putBoolean("onboarding", this.onboarding)
    return result
  }

  /**
   * Uses the same four keys as toBundle, with boxed values. This is the input fromSavedStateHandle
   * expects.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reminderId", this.reminderId)
    result.set("secondsSinceStartOfDay", this.secondsSinceStartOfDay)
    result.set("weekDays", this.weekDays)
    result.set("onboarding", this.onboarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPracticeReminderFragmentArgs {
      // Sets this class's loader on the bundle before the first read, so the reads that follow
      // unparcel the bundle with it.
      bundle.setClassLoader(EditPracticeReminderFragmentArgs::class.java.classLoader)
      val __reminderId : String?
      if (bundle.containsKey("reminderId")) {
        __reminderId = bundle.getString("reminderId")
        // Having the key is not enough: a key stored with a null string is rejected here as well.
        if (__reminderId == null) {
          throw IllegalArgumentException("Argument \"reminderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminderId\" is missing and does not have an android:defaultValue")
      }
      val __secondsSinceStartOfDay : Long
      if (bundle.containsKey("secondsSinceStartOfDay")) {
        // Bundle.getLong returns 0 when the key holds a value of another type, so a wrongly typed
        // entry reads as 0 seconds rather than failing.
        __secondsSinceStartOfDay = bundle.getLong("secondsSinceStartOfDay")
      } else {
        throw IllegalArgumentException("Required argument \"secondsSinceStartOfDay\" is missing and does not have an android:defaultValue")
      }
      val __weekDays : Int
      if (bundle.containsKey("weekDays")) {
        // Like the seconds above, a non-int entry here reads as 0.
        __weekDays = bundle.getInt("weekDays")
      } else {
        throw IllegalArgumentException("Required argument \"weekDays\" is missing and does not have an android:defaultValue")
      }
      // Unlike the three above, a missing onboarding flag falls back to its default.
      val __onboarding : Boolean
      if (bundle.containsKey("onboarding")) {
        __onboarding = bundle.getBoolean("onboarding")
      } else {
        __onboarding = false
      }
      return EditPracticeReminderFragmentArgs(__reminderId, __secondsSinceStartOfDay, __weekDays,
          __onboarding)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditPracticeReminderFragmentArgs {
      val __reminderId : String?
      if (savedStateHandle.contains("reminderId")) {
        __reminderId = savedStateHandle["reminderId"]
        if (__reminderId == null) {
          throw IllegalArgumentException("Argument \"reminderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminderId\" is missing and does not have an android:defaultValue")
      }
      val __secondsSinceStartOfDay : Long?
      if (savedStateHandle.contains("secondsSinceStartOfDay")) {
        __secondsSinceStartOfDay = savedStateHandle["secondsSinceStartOfDay"]
        // Values in a SavedStateHandle are boxed, so a key can be present with null. That case is
        // rejected here, whereas fromBundle would read a primitive default.
        if (__secondsSinceStartOfDay == null) {
          throw IllegalArgumentException("Argument \"secondsSinceStartOfDay\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"secondsSinceStartOfDay\" is missing and does not have an android:defaultValue")
      }
      val __weekDays : Int?
      if (savedStateHandle.contains("weekDays")) {
        __weekDays = savedStateHandle["weekDays"]
        if (__weekDays == null) {
          throw IllegalArgumentException("Argument \"weekDays\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"weekDays\" is missing and does not have an android:defaultValue")
      }
      val __onboarding : Boolean?
      if (savedStateHandle.contains("onboarding")) {
        // Only a missing onboarding key falls back to false. A key that is present but holds null
        // still throws.
        __onboarding = savedStateHandle["onboarding"]
        if (__onboarding == null) {
          throw IllegalArgumentException("Argument \"onboarding\" of type boolean does not support null values")
        }
      } else {
        __onboarding = false
      }
      return EditPracticeReminderFragmentArgs(__reminderId, __secondsSinceStartOfDay, __weekDays,
          __onboarding)
    }
  }
}
