/*
 * Shows the intro layout and hands each tap on the next button to the host activity through
 * Callback. While this screen is showing, back sends the whole task to the background instead of
 * popping the screen.
 */
package com.belletia.muse.main.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentOnboardingIntroBinding

/**
 * First screen of onboarding, before the questions. Back moves the app to the background instead
 * of leaving this screen.
 */
class OnboardingIntroFragment : BaseFragment(R.layout.fragment_onboarding_intro) {

    interface Callback {
        fun onIntroNext()
    }

    private var callback: Callback? = null
    private val binding: FragmentOnboardingIntroBinding by viewBinding(FragmentOnboardingIntroBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is registered with this fragment as its lifecycle owner. It therefore
        // intercepts back only while the fragment is started and is removed once the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().moveTaskToBack(true)
        }
        binding.nextButton.setOnClickListener { callback?.onIntroNext() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement Callback, callback stays null and the next button does
        // nothing.
        if (context is Callback) {
            callback = context
        }
    }
}
