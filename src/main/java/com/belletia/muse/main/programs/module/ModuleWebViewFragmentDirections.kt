/*
 * Builds navigation directions for leaving the module web view: each companion factory wraps one
 * action ID from R in an ActionOnlyNavDirections, which carries no arguments, ready to hand to a
 * NavController.
 */
package com.belletia.muse.main.programs.module

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belletia.muse.R

/**
 * The private constructor blocks instantiation, so callers reach the factories only through the
 * companion object.
 */
class ModuleWebViewFragmentDirections private constructor() {
    companion object {
        fun actionModuleWebViewFragmentToSessionActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_moduleWebViewFragment_to_sessionActivity)
        fun actionModuleWebViewFragmentToSqcActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_moduleWebViewFragment_to_sqcActivity)
        fun actionModuleWebViewFragmentToSessionReviewActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_moduleWebViewFragment_to_sessionReviewActivity)
        fun actionModuleWebViewFragmentToSessionDurationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moduleWebViewFragment_to_sessionDurationFragment)
        fun actionModuleWebViewFragmentToJourneyDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moduleWebViewFragment_to_journeyDetailFragment)
    }
}
