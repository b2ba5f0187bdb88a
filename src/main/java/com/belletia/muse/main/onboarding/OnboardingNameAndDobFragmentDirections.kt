/*
 * Builds the navigation action from the onboarding questions screen to the module web view,
 * packing a ModuleWebContent into the argument Bundle. Callers can get it only through the
 * companion factory, because both the outer class and the action type are private.
 */
package com.belletia.muse.main.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.main.webview.ModuleWebContent
import java.io.Serializable

class OnboardingNameAndDobFragmentDirections private constructor() {
  private data class ActionOnboardingQuestionsFragmentToModuleWebViewFragment(
    val moduleWebContent: ModuleWebContent
  ) : NavDirections {
    override val actionId: Int = R.id.action_onboardingQuestionsFragment_to_moduleWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen by type at run time. Parcelable wins when a type implements
        // both interfaces. A type that implements neither makes every read of arguments throw
        // UnsupportedOperationException.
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
    fun actionOnboardingQuestionsFragmentToModuleWebViewFragment(moduleWebContent: ModuleWebContent):
        NavDirections = ActionOnboardingQuestionsFragmentToModuleWebViewFragment(moduleWebContent)
  }
}
