/*
 * Builds the navigation action that opens the multiple-choice screen from itself for another
 * questionId. Only the companion factory creates it, because both constructors are private.
 * Equality and hash depend only on questionId, so two actions for the same question compare equal.
 * The arguments Bundle uses the "questionId" key that MultipleChoiceFragmentArgs.fromBundle reads.
 */
package com.belletia.muse.main.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class MultipleChoiceFragmentDirections private constructor() {
    companion object {
        fun actionMultipleChoiceFragmentToMultipleChoiceFragment(questionId: String): NavDirections = ActionMultipleChoiceFragmentToMultipleChoiceFragment(questionId)
    }

    private data class ActionMultipleChoiceFragmentToMultipleChoiceFragment(
        val questionId: String
    ) : NavDirections {
        /**
         * This is the navigation graph action that the navigation controller looks up when this
         * direction is navigated.
         */
        override val actionId: Int = R.id.action_multipleChoiceFragment_to_multipleChoiceFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false
            if (questionId != (other as ActionMultipleChoiceFragmentToMultipleChoiceFragment).questionId) return false
            return true
        }

        override fun hashCode(): Int {
            return questionId.hashCode()
        }

        override fun toString(): String = "ActionMultipleChoiceFragmentToMultipleChoiceFragment(questionId=$questionId)"

        /**
         * A new Bundle is built on each access, so changing a returned Bundle does not affect the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("questionId", this.questionId)
                return result
            }
    }
}
