/*
 * Runs the Health tab: a swipe-to-refresh screen whose header, section titles, two metric cards
 * and insights list are all driven by LiveData from a HealthViewModel shared with the host
 * activity. onViewCreated fits the layout to the status bar, wires every observer and listener,
 * and then asks the view model for a non-forced refresh. User taps are not acted on here; after
 * optional analytics logging they are forwarded to a Callback that the host activity supplies by
 * implementing it. The view binding exists only between onCreateView and onDestroyView, which is
 * why every observer is tied to viewLifecycleOwner.
 */
package com.belletia.muse.main.health

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.HealthFragmentBinding
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.session.review.metrics.brain_recharge.BrainRechargeInfo
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformanceInfo
import com.belletia.muse.utils.ViewUtils

class HealthFragment : BaseFragment() {

    /**
     * Implemented by the host activity. If the activity does not implement it, callback stays null
     * and every forwarded tap is dropped by the safe calls.
     */
    interface Callback {
        fun onViewMusePremiumClicked(paywallFeature: Analytics.PaywallFeature)
        fun onMetricTapped(metric: Metric, isLocked: Boolean)
        fun onHealthInsightClicked(insight: HealthInsight)
        fun onMetricInfoTapped(
            upsell: ViewPagerBottomSheetDialogFragment.Upsell,
            infoPages: ViewPagerBottomSheetDialogFragment.Pages,
            analytics: ViewPagerBottomSheetDialogFragment.ButtonTapAnalyticsAttributes
        )
    }

    private var _binding: HealthFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    internal var callback: Callback? = null

    /**
     * Scoped to the activity, so the same instance survives view recreation. injectSelf runs first
     * so vmFactory is set before the provider uses it. The first access must come after attach,
     * because requireActivity throws otherwise.
     */
    private val viewModel: HealthViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(
            HealthViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HealthFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.swipeRefreshLayout) {
            ViewUtils.adjustMarginsForInsets(this, WindowInsetsCompat.Type.statusBars())
        }
        setupSwipeRefreshing()
        setupLockedState()
        setupHealthMetrics()
        setupInsightsView()
        // Each new view asks for an ordinary refresh; only the swipe gesture passes force = true.
        viewModel.refresh(force = false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned only when the attaching context implements Callback.
        if (context is Callback) callback = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here along with the views
        // it references.
        _binding = null
    }

    private fun setupSwipeRefreshing() {
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh(force = true)
        }
        viewModel.contentError.observe(viewLifecycleOwner) {
            binding.serverError.error = it
            // Compares the emitted error against NONE: NONE hides the banner, and any other value
            // is set on the banner and shown.
            binding.serverError.visibility = when (ContentError.NONE) {
                it -> View.GONE
                else -> View.VISIBLE
            }
        }
        // Once laid out, start the refresh indicator at the refreshPosition view; runs only once
        binding.swipeRefreshLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val offset = binding.refreshPosition.top
                    binding.swipeRefreshLayout.setProgressViewOffset(
                        true,
                        offset,
                        binding.swipeRefreshLayout.progressViewEndOffset + offset
                    )
                    binding.swipeRefreshLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun setupLockedState() {
        // A single flag switches the header artwork, the premium text, the upgrade button and both
        // section titles between the sample wording and the real wording.
        viewModel.brainHealthLocked.observe(viewLifecycleOwner) { isLocked ->
            binding.headerImage.setImageResource(
                if (isLocked) R.drawable.brainhealthheader_locked else R.drawable.brainhealthheader_unlocked
            )
            binding.headerPremiumText.visibility = if (isLocked) View.VISIBLE else View.GONE
            binding.upgradeButton.root.visibility = if (isLocked) View.VISIBLE else View.GONE
            binding.sectionTitle.text = if (isLocked) {
                getString(R.string.health_sample_metrics)
            } else {
                getString(R.string.health_latest_update)
            }
            binding.habitsSectionText.text = if (isLocked) {
                getString(R.string.health_sample_healthy_habits_title)
            } else {
                getString(R.string.health_healthy_habits_title)
            }

            // This listener is reassigned on each emission, but it always opens the paywall with
            // the HEALTH feature.
            binding.upgradeButton.root.setOnClickListener {
                callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.HEALTH)
            }
        }
    }

    private fun setupHealthMetrics() {
        // Each emission carries the metric and its lock state. The lambdas below capture that
        // emission, so taps report the most recent lock state. The card and section title are made
        // visible on the first emission.
        viewModel.cognitivePerformance.observe(viewLifecycleOwner) { metric ->
            binding.cognitivePerformanceResults.setCognitivePerformance(
                cogPerf = metric.metric,
                locked = metric.locked,
                collapsed = false
            )
            // The analytics value here is the result run through toCloudValue, whereas the brain
            // recharge card logs its raw result.
            binding.cognitivePerformanceResults.onViewTrendsClicked = {
                Analytics.getInstance().logButtonTapped(
                    Metric.COGNITIVE_PERFORMANCE.analyticsButtonTapEventName,
                    Analytics.Location.HEALTH,
                    Analytics.Button.VIEW_TRENDS,
                    metric.metric.result.toCloudValue()
                )
                callback?.onMetricTapped(Metric.COGNITIVE_PERFORMANCE, metric.locked)
            }
            binding.cognitivePerformanceResults.onInfoIconClicked = {
                callback?.onMetricInfoTapped(
                    infoPages = CognitivePerformanceInfo.BOTTOM_SHEET_PAGES,
                    upsell = CognitivePerformanceInfo.getUpsell(metric.locked),
                    analytics = CognitivePerformanceInfo.getButtonTappedAttributes(metric.metric.result),
                )
            }
            // The card's own upgrade button, which shows while the card is locked, offers Muse
            // Premium as the tab's does.
            binding.cognitivePerformanceResults.onUpgradeButtonClicked = {
                callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.HEALTH)
            }
            binding.cognitivePerformanceResults.visibility = View.VISIBLE
            binding.sectionTitle.visibility = View.VISIBLE
        }

        // Follows the same pattern as the cognitive performance card, but with no upgrade-button
        // handler.
        viewModel.brainRecharge.observe(viewLifecycleOwner) { metric ->
            binding.brainRechargeResults.setAlphaPower(
                alphaPower = metric.metric,
                locked = metric.locked,
                collapsed = false,
            )
            binding.brainRechargeResults.onViewTrendsClicked = {
                Analytics.getInstance().logButtonTapped(
                    Metric.BRAIN_RECHARGE.analyticsButtonTapEventName,
                    Analytics.Location.HEALTH,
                    Analytics.Button.VIEW_TRENDS,
                    metric.metric.result
                )
                callback?.onMetricTapped(Metric.BRAIN_RECHARGE, metric.locked)
            }
            binding.brainRechargeResults.onInfoIconClicked = {
                callback?.onMetricInfoTapped(
                    infoPages = BrainRechargeInfo.BOTTOM_SHEET_PAGES,
                    upsell = BrainRechargeInfo.getUpsell(metric.locked),
                    analytics = BrainRechargeInfo.getButtonTappedAttributes(metric.metric.getParsedResult()),
                )
            }
            binding.brainRechargeResults.visibility = View.VISIBLE
            binding.sectionTitle.visibility = View.VISIBLE
        }
    }

    private fun setupInsightsView() {
        // Every insight tap first logs a cognitive performance tap with the latest cognitive
        // performance result, which is null if nothing has been emitted yet. Then it dispatches on
        // the insight's action.
        val adapter = HealthInsightAdapter { insight ->
            Analytics.getInstance().logCogPerfButtonTapped(
                location = Analytics.Location.HEALTH,
                insight = insight.name,
                result = viewModel.cognitivePerformance.value?.metric?.result
            )
            when (insight.callbackAction) {
                HealthInsight.CallbackAction.BRAIN_RECOVERY -> {
                    // Opens the brain recharge info sheet with the unlocked upsell and no result
                    // for analytics, whatever the current lock state.
                    callback?.onMetricInfoTapped(
                        upsell = BrainRechargeInfo.getUpsell(false),
                        infoPages = BrainRechargeInfo.BOTTOM_SHEET_PAGES,
                        analytics = BrainRechargeInfo.getButtonTappedAttributes(null),
                    )
                }

                // Insights with any other action only produce the analytics log above.
                HealthInsight.CallbackAction.INSIGHTS -> {
                    callback?.onHealthInsightClicked(insight)
                }

                else -> {}
            }
        }
        binding.insightsRecycler.adapter = adapter

        viewModel.insights.observe(viewLifecycleOwner) { insights ->
            // The cognitive flexibility insight is always appended after the loaded ones
            adapter.submitList(insights + listOf(HealthInsight.getInsight(HealthInsight.Name.COGNITIVE_FLEXIBILITY)))
            // Visibility depends on the loaded list, not on the submitted one. An empty load still
            // gives the adapter one item, the appended insight, but both views are hidden.
            listOf(binding.habitsSectionText, binding.insightsRecycler).forEach {
                it.visibility = if (insights.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
