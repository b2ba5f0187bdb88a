/*
 * Shows one of three promotional pages, chosen by an integer index in the fragment arguments, and
 * fills its image, title, subtitle and body text from the matching enum value. newInstance stores
 * the index and a purchase link in a Bundle, and onViewCreated reads them back, so fragments must
 * be created through newInstance. The button opens the stored link with an ACTION_VIEW intent, and
 * the third page also turns a phrase in its body into a link.
 */
package com.belletia.muse.session.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import java.util.regex.Matcher
import java.util.regex.Pattern

class MTCTAPage : BaseFragment() {

    /**
     * Ordinal order matters: a stored index of 0 shows REDUCE_UNCERTAINTY, 1 shows TRACK_PROGRESS
     * and 2 shows BE_EFFECTIVE, so reordering the entries changes which page an index shows.
     */
    enum class CTAPage {
        REDUCE_UNCERTAINTY,
        TRACK_PROGRESS,
        BE_EFFECTIVE
    }

    companion object {
        fun newInstance(pageIndex: Int, ctaUrlLink: String): MTCTAPage {
            val mtCTAPage: MTCTAPage = MTCTAPage()
            val args = Bundle()
            args.putInt(keyPageIndex, pageIndex)
            args.putString(keyCtaLink, ctaUrlLink)
            mtCTAPage.arguments = args
            return mtCTAPage
        }

        fun getImage(page: CTAPage): Int {
            return when (page) {
                CTAPage.REDUCE_UNCERTAINTY -> R.drawable.cta_weather
                CTAPage.TRACK_PROGRESS -> R.drawable.cta_results
                CTAPage.BE_EFFECTIVE -> R.drawable.cta_group
            }
        }
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_mtcta_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        val pageIndex = arguments.getInt(keyPageIndex)
        // A missing index reads as 0 and shows the first page; any value outside 0..2 throws when
        // indexing the enum array.
        val page = CTAPage.values()[pageIndex]

        val image = requireView().findViewById<ImageView>(R.id.ivCtaImage)
        image.setImageResource(getImage(page))

        val btnBuyNow = requireView().findViewById<MuseoButton>(R.id.btnBuyNow)
        btnBuyNow.setOnClickListener {
            // The link is read when the button is tapped, not when the view is created; if the
            // fragment has no context at that moment, the tap does nothing.
            val url = requireArguments().getString(keyCtaLink)
            val uri = Uri.parse(url)
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            context?.startActivity(browserIntent)
        }

        val mbTvCtaTitle = requireView().findViewById<MuseoTextView>(R.id.tvCtaTitle)
        mbTvCtaTitle.text = when (page) {
            CTAPage.REDUCE_UNCERTAINTY -> getString(R.string.meditation_timer_reduce_uncertainty_title)
            CTAPage.TRACK_PROGRESS -> getString(R.string.meditation_timer_track_your_progress_title)
            CTAPage.BE_EFFECTIVE -> getString(R.string.meditation_timer_be_more_effective_title)
        }

        val pntvCtaSubtitle = requireView().findViewById<ProximaNovaTextView>(R.id.tvCtaSubtitle)
        pntvCtaSubtitle.text = when (page) {
            CTAPage.REDUCE_UNCERTAINTY -> getString(R.string.meditation_timer_reduce_uncertainty_subtitle)
            CTAPage.TRACK_PROGRESS -> getString(R.string.meditation_timer_track_your_progress_subtitle)
            // Null leaves the subtitle empty, so the visibility check below hides it on this page.
            CTAPage.BE_EFFECTIVE -> null
        }
        pntvCtaSubtitle.visibility = if (pntvCtaSubtitle.text.isNotEmpty()) View.VISIBLE else View.GONE

        val pntvCtaText = requireView().findViewById<ProximaNovaTextView>(R.id.tvCtaText)
        pntvCtaText.text = when (page) {
            CTAPage.REDUCE_UNCERTAINTY -> getString(R.string.meditation_timer_reduce_uncertainty_text)
            CTAPage.TRACK_PROGRESS -> getString(R.string.meditation_timer_track_your_progress_text)
            // The phrase resource fills the format placeholder and is also searched for below, so
            // the link appears only if the formatted text contains it verbatim.
            CTAPage.BE_EFFECTIVE -> getString(R.string.meditation_timer_be_more_effective_text_format,
                getString(R.string.meditation_timer_be_more_effective_text_recent_study))
        }

        // The phrase is compiled as a regular expression, so any pattern characters in it act as
        // syntax; the transform filter ignores the match and returns researchUrl, so every match
        // links to that one address.
        if (page == CTAPage.BE_EFFECTIVE) {
            // Link the "recent study" phrase to the research paper
            Linkify.addLinks(pntvCtaText,
                Pattern.compile(getString(R.string.meditation_timer_be_more_effective_text_recent_study)),
                researchUrl,
                Linkify.sUrlMatchFilter,
                Linkify.TransformFilter { match: Matcher, url: String -> researchUrl })
        }
    }
}

/**
 * Bundle keys shared by newInstance and onViewCreated.
 */
const val keyPageIndex: String = "KEY_PAGE_INDEX"
const val keyCtaLink: String = "KEY_CTA_LINK"
const val researchUrl: String = "https://doi.org/10.1007/s12671-018-0975-3"
