/*
 * Provides the single navigation action out of the insight dialog, to the practice reminder
 * screen. It carries no arguments, and the private constructor leaves the companion function as
 * the only way to reach it.
 */
package com.belletia.muse.main.health

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class HealthInsightDialogFragmentDirections private constructor() {
  companion object {
    fun actionHealthInsightDialogFragmentToPracticeReminderActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthInsightDialogFragment_to_practiceReminderActivity)
  }
}
