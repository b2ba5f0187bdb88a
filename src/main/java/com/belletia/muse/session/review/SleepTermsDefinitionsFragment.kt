/*
 * Shows a sleep terms screen with a close button and an underlined learn-more link, and tints the
 * activity status bar with the sleep session color while the fragment is visible. The view binding
 * exists only between onCreateView and onDestroyView. onStart records the current status bar color
 * before replacing it, and onStop puts it back, so the two calls must run in that order.
 */
package com.belletia.muse.session.review

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSleepTermsDefinitionsBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.utils.ViewUtils.Companion.adjustMarginsForInsets
import com.belletia.muse.utils.ext.sessionConfigColor
import com.belletia.muse.utils.openSleepLearnMore

class SleepTermsDefinitionsFragment : BaseFragment() {

    private var _binding: FragmentSleepTermsDefinitionsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    private var callBack: CallBack? = null

    /**
     * Color saved by setupStatusBar so that onStop can restore it.
     */
    private var initialStatusBarColor: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSleepTermsDefinitionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onStart() {
        super.onStart()
        setupStatusBar()
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.statusBarColor = initialStatusBarColor
    }

    private fun setupStatusBar() {
        val sessionType = SessionType.SLEEP

        activity?.window?.apply {
            // This flag lets the window paint the status bar background, which statusBarColor
            // needs in order to show.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            initialStatusBarColor = statusBarColor
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                sessionType.sessionConfigColor
            )
        }
    }

    private fun initUi() {
        binding.layout.adjustMarginsForInsets(WindowInsetsCompat.Type.systemBars())
        binding.closeButton.setOnClickListener {
            // Close hands off to the activity's back handling rather than removing the fragment
            // itself.
            requireActivity().onBackPressed()
        }

        with(binding.tvLearnMore){
            val learnMoreContent = SpannableString(getString(R.string.learn_more))
            // The span runs from index 0 to the string's length, so the whole label is underlined.
            learnMoreContent.setSpan(UnderlineSpan(), 0, learnMoreContent.length, 0)
            text = learnMoreContent
            setOnClickListener {
                openSleepLearnMore(requireContext())
            }
        }
    }

    fun onBackButtonPress() {
        callBack?.onBackButtonPressed()
    }

    interface CallBack {
        fun onBackButtonPressed()
    }
}
