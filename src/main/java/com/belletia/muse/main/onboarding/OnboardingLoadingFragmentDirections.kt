/*
 * Builds the NavDirections for the two navigation actions that leave the loading screen. The intro
 * action carries no arguments. The web view action packs a ModuleWebContent into a Bundle under
 * the key "moduleWebContent". The private constructor leaves the companion functions as the only
 * way to obtain directions.
 */
package com.belletia.muse.main.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.main.webview.ModuleWebContent
import java.io.Serializable

class OnboardingLoadingFragmentDirections private constructor() {
  private data class ActionOnboardingLoadingFragmentToModuleWebViewFragment(
    val moduleWebContent: ModuleWebContent
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboardingLoadingFragment_to_moduleWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, reading arguments throws instead of returning a
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          result.putParcelable("moduleWebContent", this.moduleWebContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          result.putSerializable("moduleWebContent", this.moduleWebContent as Serializable)
        } else {
          throw UnsupportedOperationException(ModuleWebContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionOnboardingLoadingFragmentToOnboardingIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingLoadingFragment_to_onboardingIntroFragment)

    /**
     * Wraps the content in the private data class, so its arguments Bundle is built each time
     * arguments is read.
     */
    public fun actionOnboardingLoadingFragmentToModuleWebViewFragment(moduleWebContent:
        ModuleWebContent): NavDirections = ActionOnboardingLoadingFragmentToModuleWebViewFragment(moduleWebContent)
  }
}
