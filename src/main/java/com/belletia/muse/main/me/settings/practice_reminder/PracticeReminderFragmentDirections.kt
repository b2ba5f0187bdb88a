/*
 * Builds the navigation directions for the two actions that leave the practice reminder screen,
 * one to the elapsed-days screen and one to the edit screen. The outer class cannot be
 * instantiated and both action classes are private, so callers get these objects only through the
 * companion factory functions, typed as NavDirections. Each action pairs a fixed action id with a
 * Bundle of its constructor values, stored under keys that match the property names.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class PracticeReminderFragmentDirections private constructor() {
  private data class ActionPracticeReminderFragmentToElapsedDaysPracticeReminderFragment(
    val reminderId: String,
    val weekDays: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_practiceReminderFragment_to_elapsedDaysPracticeReminderFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString("reminderId", this.reminderId)
        result.putInt("weekDays", this.weekDays)
        return result
      }
  }

  private data class ActionPracticeReminderFragmentToEditPracticeReminderFragment(
    val reminderId: String,
    val secondsSinceStartOfDay: Long,
    val weekDays: Int,
    val onboarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_practiceReminderFragment_to_editPracticeReminderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reminderId", this.reminderId)
        result.putLong("secondsSinceStartOfDay", this.secondsSinceStartOfDay)
        result.putInt("weekDays", this.weekDays)
        // onboarding is always written and is false when the caller leaves it out.
        result.putBoolean("onboarding", this.onboarding)
        return result
      }
  }

  companion object {
    fun actionPracticeReminderFragmentToElapsedDaysPracticeReminderFragment(reminderId: String,
        weekDays: Int): NavDirections =
        ActionPracticeReminderFragmentToElapsedDaysPracticeReminderFragment(reminderId, weekDays)

    fun actionPracticeReminderFragmentToEditPracticeReminderFragment(reminderId: String,
        secondsSinceStartOfDay: Long, weekDays: Int, onboarding: Boolean = false): NavDirections =
        ActionPracticeReminderFragmentToEditPracticeReminderFragment(reminderId,
            secondsSinceStartOfDay, weekDays, onboarding)
  }
}
