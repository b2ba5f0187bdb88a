/*
 * Provides the single navigation action from the program screen to the module activity; the
 * private constructor leaves only the companion factory usable.
 */
package com.belletia.muse.main.programs.program

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class ProgramFragmentDirections private constructor() {
  companion object {
    fun actionProgramFragmentToModuleActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_programFragment_to_moduleActivity)
  }
}
