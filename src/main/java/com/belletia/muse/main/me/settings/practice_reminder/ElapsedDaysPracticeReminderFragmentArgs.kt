/*
 * Carries the two navigation arguments for the elapsed-days reminder screen and converts them to
 * and from a Bundle or a SavedStateHandle. The writers put the same two keys that the readers take
 * back, so the key strings must match on both sides. Each reader throws IllegalArgumentException
 * when a key is absent or its value is null, because neither argument has a default.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ElapsedDaysPracticeReminderFragmentArgs(
  val reminderId: String,
  val weekDays: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reminderId", this.reminderId)
    result.putInt("weekDays", this.weekDays)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reminderId", this.reminderId)
    result.set("weekDays", this.weekDays)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ElapsedDaysPracticeReminderFragmentArgs {
      // Sets the class loader the bundle uses to unparcel its contents, before any key is read.
      bundle.setClassLoader(ElapsedDaysPracticeReminderFragmentArgs::class.java.classLoader)
      val __reminderId : String?
      if (bundle.containsKey("reminderId")) {
        __reminderId = bundle.getString("reminderId")
        // getString can still give null when the key is present with a null value, so presence
        // alone is not enough.
        if (__reminderId == null) {
          throw IllegalArgumentException("Argument \"reminderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminderId\" is missing and does not have an android:defaultValue")
      }
      val __weekDays : Int
      // containsKey is checked first because getInt gives 0 for a missing key, which could not be
      // told apart from a real 0.
      if (bundle.containsKey("weekDays")) {
        __weekDays = bundle.getInt("weekDays")
      } else {
        throw IllegalArgumentException("Required argument \"weekDays\" is missing and does not have an android:defaultValue")
      }
      return ElapsedDaysPracticeReminderFragmentArgs(__reminderId, __weekDays)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ElapsedDaysPracticeReminderFragmentArgs {
      val __reminderId : String?
      if (savedStateHandle.contains("reminderId")) {
        __reminderId = savedStateHandle["reminderId"]
        if (__reminderId == null) {
          throw IllegalArgumentException("Argument \"reminderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminderId\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because the handle, unlike getInt on a Bundle, can return null for a
      // present key; that case is rejected below.
      val __weekDays : Int?
      if (savedStateHandle.contains("weekDays")) {
        __weekDays = savedStateHandle["weekDays"]
        if (__weekDays == null) {
          throw IllegalArgumentException("Argument \"weekDays\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"weekDays\" is missing and does not have an android:defaultValue")
      }
      return ElapsedDaysPracticeReminderFragmentArgs(__reminderId, __weekDays)
    }
  }
}
