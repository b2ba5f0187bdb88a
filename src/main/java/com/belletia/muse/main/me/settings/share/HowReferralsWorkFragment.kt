/*
 * Shows how referrals work and hands its two user actions, share and exit, to the host activity
 * through Callback, which is picked up in onAttach. If the host does not implement Callback, those
 * taps do nothing. The binding exists only between onCreateView and onDestroyView, so setupUi must
 * run after inflation.
 */
package com.belletia.muse.main.me.settings.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belletia.muse.databinding.FragmentHowReferralsWorkBinding
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.openReferralPrograms

class HowReferralsWorkFragment : Fragment() {

    interface Callback {

        fun onShareButtonClicked()

        fun onExitHowReferralsWork()
    }

    private var callback: Callback? = null

    private var _binding: FragmentHowReferralsWorkBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowReferralsWorkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Callback) {
            callback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.shareButton.setOnClickListener {
            callback?.onShareButtonClicked()
        }

        // The view's whole text is passed as the part to underline, and tapping it opens the
        // referral program terms with the fragment's context.
        binding.termsOfServiceText.apply {
            text =
                FontUtils.underlineSubstring(
                    binding.termsOfServiceText.text,
                    binding.termsOfServiceText.text.toString()
                )
            setOnClickListener {
                openReferralPrograms(requireContext())
            }
        }

        // The toolbar's left action leaves this screen, and the host pops it off the back stack.
        binding.layoutToolbar.toolbarActionLeft.setOnClickListener {
            callback?.onExitHowReferralsWork()
        }
    }
}
