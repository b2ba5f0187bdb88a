/*
 * Builds the navigation action from this screen to the choice-list dialog, carrying one choice set
 * as its argument. Callers get a NavDirections from the companion factory, and navigation reads
 * its action id and argument bundle.
 */
package com.belletia.muse.main.me.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.main.me.trends.ChoiceListDialogFragment
import java.io.Serializable

class MeFragmentDirections private constructor() {
  private data class ActionMeFragmentToChoiceListDialogFragment(
    val choiceSet: ChoiceListDialogFragment.ChoiceSet
  ) : NavDirections {
    override val actionId: Int = R.id.action_me_fragment_to_choiceListDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new bundle is built on each read, with the choice set under the key "choiceSet", as
        // Parcelable if its class allows, else as Serializable.
        if (Parcelable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
          result.putParcelable("choiceSet", this.choiceSet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
          result.putSerializable("choiceSet", this.choiceSet as Serializable)
        } else {
          // This is thrown when the arguments are read, not when the action is created.
          throw UnsupportedOperationException(ChoiceListDialogFragment.ChoiceSet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionMeFragmentToChoiceListDialogFragment(choiceSet: ChoiceListDialogFragment.ChoiceSet):
        NavDirections = ActionMeFragmentToChoiceListDialogFragment(choiceSet)
  }
}
