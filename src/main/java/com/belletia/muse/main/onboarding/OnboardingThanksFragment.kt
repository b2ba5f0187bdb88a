/*
 * Shows the onboarding thank-you screen. Its next button notifies the host activity when that
 * activity implements Callback, and back presses move the whole task to the background.
 */
package com.belletia.muse.main.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentOnboardingThanksBinding

class OnboardingThanksFragment : BaseFragment(R.layout.fragment_onboarding_thanks) {

    interface Callback {
        fun onExploreMuseAppClicked()
    }

    private var callback: Callback? = null
    private val binding: FragmentOnboardingThanksBinding by viewBinding(FragmentOnboardingThanksBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().moveTaskToBack(true)
        }
        binding.nextButton.setOnClickListener { callback?.onExploreMuseAppClicked() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Callback, the next button does nothing.
        if (context is Callback) {
            callback = context
        }
    }
}
