/*
 * Main referral screen. It shows the user's referral link, lets the user copy or share it, and
 * opens the explanation screen. User actions go to the host activity through Callback, set in
 * onAttach; without a host that implements it, the share, explanation and exit taps do nothing.
 * setupUi fills in the text before setupReferralButtons wires the listeners, and both run on each
 * new view.
 */
package com.belletia.muse.main.me.settings.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentMuseReferralBinding
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.ext.copyToClipboard

class MuseReferralFragment : BaseFragment() {

    interface Callback {

        fun onHowReferralsWorkClicked()

        fun onShareButtonClicked()

        fun onExitReferralScreen()
    }

    private var callback: Callback? = null

    /**
     * Scoped to this fragment, so it is a separate instance from the activity's; both get the user
     * id by injection.
     */
    private val viewModel: MuseReferralViewModel by lazy {
        injectSelf()

        ViewModelProvider(this, vmFactory).get(MuseReferralViewModel::class.java)
    }

    private var _binding: FragmentMuseReferralBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMuseReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupReferralButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Callback) {
            callback = context
        }
    }

    private fun setupUi() {
        binding.referralInfoText.apply {
            text =
                FontUtils.underlineSubstring(
                    binding.referralInfoText.text,
                    binding.referralInfoText.text.toString()
                )
        }
        // Uses the same string resource and user id as the activity's share message, so copying
        // and sharing use one link format.
        binding.referralLink.text =
            getString(R.string.web_link_shared_referral, viewModel.userId)
    }

    private fun setupReferralButtons() {
        binding.shareButton.setOnClickListener {
            callback?.onShareButtonClicked()
        }

        binding.referralInfoText.setOnClickListener {
            Analytics.getInstance().logViewHowInvitesWork()
            callback?.onHowReferralsWorkClicked()
        }

        binding.copyText.apply {
            setOnClickListener {
                Analytics.getInstance()
                    .logReferralCopyButtonTapped(Analytics.Button.COPY_REFERRAL_LINK)
                // Copies the text currently shown in the link view, not a rebuilt link.
                requireActivity().copyToClipboard(binding.referralLink.text.toString())

                val copyText = this
                // The changed label and disabled state last until the view is recreated, when a
                // fresh inflation and setup replace them.
                copyText.text = getString(R.string.muse_credits_copied_text)
                copyText.isEnabled = false
            }
        }

        binding.closeButton.setOnClickListener {
            callback?.onExitReferralScreen()
        }

        // System back press exits the referral screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Registered with the fragment as lifecycle owner, so it only intercepts back while
            // the fragment is started. While the explanation screen is on top, back falls through
            // to normal navigation.
            callback?.onExitReferralScreen()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MuseReferralActivity::class.java)
        }
    }
}
