/*
 * Holds the pages, upsell rules and tap analytics for the Cognitive Performance info sheet, all in
 * a companion object so callers need no instance. getUpsell derives its page index from
 * BOTTOM_SHEET_PAGES, so adding or removing a page moves the upsell button along with the last
 * page without other edits. getButtonTappedAttributes pairs the fixed event name and paywall
 * feature with the session's result.
 */
package com.belletia.muse.session.review.metrics.cognitive_performance

import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.main.health.InfoContentFragment
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment

/**
 * Static configuration for the Cognitive Performance info bottom sheet, as BrainRechargeInfo is
 * for Brain Recharge. The private constructor means it is never instantiated.
 */
class CognitivePerformanceInfo private constructor() {

    companion object {

        /**
         * List order is page order.
         */
        val BOTTOM_SHEET_PAGES = ViewPagerBottomSheetDialogFragment.Pages(listOf(
                InfoContentFragment.Content(
                        R.string.session_results_cp_info_sheet_title0,
                        R.layout.fragment_cognitive_performance_info_1,
                        R.drawable.whatiscognitiveperformance
                ),
                InfoContentFragment.Content(
                        R.string.session_results_cp_info_sheet_title1,
                        R.layout.fragment_cognitive_performance_info_2,
                        R.drawable.whywouldiusecognitiveperformance
                ),
                InfoContentFragment.Content(
                        R.string.session_results_cp_info_sheet_title2,
                        R.layout.fragment_cognitive_performance_info_3,
                        R.drawable.whycognitiveperformancematters
                ),
                InfoContentFragment.Content(
                        R.string.session_results_cp_info_sheet_title3,
                        R.layout.fragment_cognitive_performance_info_4,
                        R.drawable.alphapeakvsalphapower
                ),
                InfoContentFragment.Content(
                        R.string.session_results_cp_info_sheet_title4,
                        R.layout.fragment_cognitive_performance_info_5,
                        R.drawable.improvingcognitiveperformance
                ),
                InfoContentFragment.Content(
                        R.string.session_results_cp_info_sheet_title5,
                        R.layout.fragment_cognitive_performance_info_6,
                        R.drawable.whyresultscouldvary
                )
        ))

        /**
         * As for Brain Recharge: the first pages stay readable, and when locked the last page
         * offers the upsell.
         */
        fun getUpsell(locked: Boolean) = ViewPagerBottomSheetDialogFragment.Upsell(
                showUpsellFirstPage = false,
                pageIndiciesWithVisibleUpsellButton = when {
                    // With six pages lastIndex is 5, so a locked sheet shows the upsell button
                    // only on page index 5. An unlocked sheet gets an empty list, and no page
                    // shows the button. showUpsellFirstPage stays false in both cases.
                    locked -> listOf(BOTTOM_SHEET_PAGES.pages.lastIndex)
                    else -> listOf()
                }
        )

        /**
         * The result is null when there is none to report.
         */
        fun getButtonTappedAttributes(result: CognitivePerformance.Result?) = ViewPagerBottomSheetDialogFragment.ButtonTapAnalyticsAttributes(
                eventName = Analytics.COGNITIVE_PERFORMANCE_BUTTON_TAPPED_EVENT_NAME,
                feature = Analytics.PaywallFeature.COG_PERF,
                result = result?.toCloudValue()
        )
    }
}
