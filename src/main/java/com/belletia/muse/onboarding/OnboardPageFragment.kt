/*
 * Renders one onboarding page from a shared layout. newInstance packs the page ordinal and the
 * guided flag into the arguments, and onViewCreated rebuilds the OnboardPage from them and fills
 * in the image, header and message through the OnboardPage mappings. Three helpers then show or
 * hide the swipe footer, the continue button and the play-video button for that page. Each helper
 * sets visibility in both branches because every page shares one layout, so nothing relies on the
 * layout's defaults.
 */
package com.belletia.muse.onboarding

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.SignUpProductIntroViewModel
import com.belletia.muse.meditate.tutorial.TutorialVideo
import com.belletia.muse.meditate.tutorial.TutorialVideoActivity
import com.belletia.muse.meditate.tutorial.TutorialVideoFragment
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.proximanova.ProximaNovaButton

class OnboardPageFragment: BaseFragment() {

    /**
     * This is built lazily on first use, which is the header lookup in onViewCreated, and it
     * supplies the first name for the header.
     */
    private val signupVm: SignUpProductIntroViewModel by lazy {
        MuseApplication.instance.vmFactory.createSignUpProductIntroVm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments must come from newInstance, because a fragment without them throws here.
        val guidedAvailable = arguments!!.getBoolean(GUIDED_AVAILABLE_KEY, false)
        val index = arguments!!.getInt(PAGE_INDEX_KEY, 0)
        // The index is an enum ordinal, so reordering OnboardPage changes which page a stored
        // index maps to. A missing key falls back to 0, which is PAGE_INTRO_1, and an index beyond
        // the enum size throws.
        val page = OnboardPage.values()[index]

        requireView().findViewById<ImageView>(R.id.ivIntroLogo).setImageResource(page.imageResource)
        val headerText = page.headerText
        requireView().findViewById<MuseoTextView>(R.id.tvHeader).apply {
            // The first name is passed as a format argument to every header, and headers without a
            // placeholder simply ignore it.
            text = getString(headerText, signupVm.firstName)
        }
        requireView().findViewById<ProximaNovaTextView>(R.id.tvMessage).apply {
            text = getString(page.getMessageText(guidedAvailable))
        }

        setFooterVisibility(page)
        setButtonsVisibility(page)
        playVideoButton(page)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_onboard_page_common
    }

    private fun setFooterVisibility(page: OnboardPage) {
        when (page) {
            OnboardPage.PAGE_INTRO_1 -> {
                requireView().findViewById<ProximaNovaTextView>(R.id.footerText)
                    .visibility = View.VISIBLE
                requireView().findViewById<ProximaNovaTextView>(R.id.footerText)
                    .text = getString(R.string.onboard_page1_swipe_text)
            }

            else -> requireView().findViewById<ProximaNovaTextView>(R.id.footerText)
                .visibility = View.GONE
        }
    }

    private fun setButtonsVisibility(page: OnboardPage) {
        when (page) {
            OnboardPage.PAGE_NO_HEADBAND -> {
                requireView().findViewById<ProximaNovaButton>(R.id.btnContinue).visibility = View.VISIBLE
                // Continuing from the no-headband page finishes the host activity instead of
                // moving to another page.
                requireView().findViewById<ProximaNovaButton>(R.id.btnContinue).setOnClickListener {
                    activity?.finish()
                }
            }

            else -> requireView().findViewById<ProximaNovaButton>(R.id.btnContinue).visibility = View.GONE
        }
    }

    private fun playVideoButton(page: OnboardPage) {
        when (page) {
            OnboardPage.PAGE_WEAR_HEADBAND_MUSE -> {
                requireView().findViewById<ImageButton>(R.id.buttonPlayVideo).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.buttonPlayVideo).setOnClickListener {
                    // activity?.let skips the launch if the fragment has been detached by the time
                    // of the tap.
                    activity?.let { activity ->
                        TutorialVideoActivity.startForResult(
                            activity,
                            TutorialVideo.MUSE,
                            TutorialVideoFragment.NavigationControl.BACK
                        )
                    }
                }
            }

            OnboardPage.PAGE_WEAR_HEADBAND_ASTER -> {
                requireView().findViewById<ImageButton>(R.id.buttonPlayVideo).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.buttonPlayVideo).setOnClickListener {
                    // This is the same flow as the Muse page, but it plays the MUSE_S video.
                    activity?.let { activity ->
                        TutorialVideoActivity.startForResult(
                            activity,
                            TutorialVideo.MUSE_S,
                            TutorialVideoFragment.NavigationControl.BACK
                        )
                    }
                }
            }

            else -> requireView().findViewById<ImageButton>(R.id.buttonPlayVideo).visibility = View.GONE
        }
    }

    companion object {
        private const val PAGE_INDEX_KEY = "page_index_key"
        private const val GUIDED_AVAILABLE_KEY = "guided_available_key"

        fun newInstance(page: OnboardPage, guidedAvailable: Boolean) =
            OnboardPageFragment().apply {
                arguments = Bundle().apply {
                    // The ordinal is stored instead of the enum so that it fits in an Int
                    // argument.
                    putInt(PAGE_INDEX_KEY, page.ordinal)
                    putBoolean(GUIDED_AVAILABLE_KEY, guidedAvailable)
                }
            }
    }
}
