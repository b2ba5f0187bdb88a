/*
 * Holds the fixed content for the Brain Recharge info bottom sheet: its six pages, where the
 * upsell button appears, and the attributes sent when a sheet button is tapped. The private
 * constructor stops instances, so everything is reached through the companion. getUpsell takes its
 * page index from BOTTOM_SHEET_PAGES, so adding or removing pages moves the upsell button along
 * with whichever page ends up last.
 */
package com.belletia.muse.session.review.metrics.brain_recharge

import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.main.health.InfoContentFragment
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment
import com.belletia.muse.user.session.reports.AlphaPowerUserSession

class BrainRechargeInfo private constructor() {

    companion object {

        /**
         * The list order is the display order. Each entry pairs a title string, a body layout and
         * an image.
         */
        val BOTTOM_SHEET_PAGES = ViewPagerBottomSheetDialogFragment.Pages(listOf(
                InfoContentFragment.Content(
                        R.string.session_results_brrec_info_sheet_title0,
                        R.layout.fragment_brain_recharge_info_1,
                        R.drawable.whatisbrainrecharge
                ),
                InfoContentFragment.Content(
                        R.string.session_results_brrec_info_sheet_title1,
                        R.layout.fragment_brain_recharge_info_2,
                        R.drawable.whywouldiusebrainrecharge
                ),
                InfoContentFragment.Content(
                        R.string.session_results_brrec_info_sheet_title2,
                        R.layout.fragment_brain_recharge_info_3,
                        R.drawable.whybrainrechargematters
                ),
                InfoContentFragment.Content(
                        R.string.session_results_brrec_info_sheet_title3,
                        R.layout.fragment_brain_recharge_info_4,
                        R.drawable.alphapeakvsalphapower
                ),
                InfoContentFragment.Content(
                        R.string.session_results_brrec_info_sheet_title4,
                        R.layout.fragment_brain_recharge_info_5,
                        R.drawable.improvingbrainrecharge
                ),
                InfoContentFragment.Content(
                        R.string.session_results_brrec_info_sheet_title5,
                        R.layout.fragment_brain_recharge_info_6,
                        R.drawable.whyresultscouldvary
                )
        ))

        /**
         * The upsell is never shown on the first page. When locked, only the last page shows the
         * button, which is index 5 with the six pages above; when unlocked the list is empty and
         * no page shows it.
         */
        fun getUpsell(locked: Boolean) = ViewPagerBottomSheetDialogFragment.Upsell(
                showUpsellFirstPage = false,
                pageIndiciesWithVisibleUpsellButton = when {
                    locked -> listOf(BOTTOM_SHEET_PAGES.pages.lastIndex)
                    else -> listOf()
                }
        )

        /**
         * A null result sends a null result attribute. Otherwise it sends the result's
         * parsableValue, under a fixed event name and the Brain Recharge paywall feature.
         */
        fun getButtonTappedAttributes(result: AlphaPowerUserSession.Result?) = ViewPagerBottomSheetDialogFragment.ButtonTapAnalyticsAttributes(
                eventName = "brainRechargeButtonTapped",
                feature = Analytics.PaywallFeature.BRAIN_RECHARGE,
                result = result?.parsableValue
        )
    }
}
