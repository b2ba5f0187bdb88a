/*
 * Shows one session's Brain Recharge (alpha power) result in a collapsible card with a header
 * badge, a range bar, a description and a trends link. Callers set the three callback properties
 * and then call setAlphaPower, which maps the parsed result and the locked flag onto each widget.
 * In every branch the locked flag is checked before the result, so it wins. The header click
 * handlers are reassigned on each call and capture that call's session. The companion functions
 * log collapse and expand taps separately from the view.
 */
package com.belletia.muse.session.review.metrics.brain_recharge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.databinding.CardViewBrainRechargeResultsBinding
import com.belletia.muse.session.review.metrics.MetricResultHeaderLayout
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import java.util.Locale

class BrainRechargeCardView@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding = CardViewBrainRechargeResultsBinding.inflate(LayoutInflater.from(context),
            this, true)

    /**
     * Gets the result parsed again at click time from the session of the latest setAlphaPower
     * call, so it can be null when parsing yields null.
     */
    var onInfoIconClicked: (AlphaPowerUserSession.Result?) -> Unit = {}
    var onViewTrendsClicked: () -> Unit = {}
    /**
     * Runs after the card has already applied the new collapsed state, so the callback only has to
     * record or log it.
     */
    var onCollapseStateChanged: (Boolean) -> Unit = {}

    /**
     * These header settings are made once here, and setAlphaPower never changes them.
     */
    init {
        binding.header.resultVisible = true
        binding.header.setCollapsable(true)
        binding.header.setTitleText(context.getString(R.string.session_results_br_title))
        setCardBackgroundColor(Color.TRANSPARENT)
    }

    fun setAlphaPower(alphaPower: AlphaPowerUserSession, locked: Boolean, collapsed: Boolean) {
        val result = alphaPower.getParsedResult()
        // A missing alpha power reads as 0 in the header text, so a graded result with no value
        // shows "0".
        val alphaPowerVal = alphaPower.alphaPower ?: 0.0
        // Locked is checked before the result, so a locked OPTIMAL session still shows the Locked
        // badge.
        binding.header.result = (when {
            locked -> MetricResultHeaderLayout.Result.Locked
            else -> when (result) {
                // A null parsed result gets the same badge as NO_READING, but the description
                // further down differs: null gets the empty string resource, and NO_READING gets
                // its own text.
                null, AlphaPowerUserSession.Result.NO_READING -> MetricResultHeaderLayout
                        .Result.NoReading
                AlphaPowerUserSession.Result.CALIBRATING -> MetricResultHeaderLayout
                        .Result.Calibrating(true)
                AlphaPowerUserSession.Result.OPTIMAL -> MetricResultHeaderLayout
                        .Result.Optimal(getHeaderResultText(alphaPowerVal))
                AlphaPowerUserSession.Result.GREAT -> MetricResultHeaderLayout
                        .Result.Great(getHeaderResultText(alphaPowerVal))
                AlphaPowerUserSession.Result.GOOD -> MetricResultHeaderLayout
                        .Result.Good(getHeaderResultText(alphaPowerVal))
                AlphaPowerUserSession.Result.FAIR -> MetricResultHeaderLayout
                        .Result.Fair(getHeaderResultText(alphaPowerVal))
            }
        })
        binding.header.onInfoIconClick = { onInfoIconClicked(alphaPower.getParsedResult()) }
        // Applies the toggle locally before notifying, so the card never depends on the caller to
        // collapse itself.
        binding.header.onCollapseToggleClick = { setCollapsed(it); onCollapseStateChanged(it) }
        // Sets the state passed in on each bind, which overrides any toggle the user made before
        // this call.
        setCollapsed(collapsed)

        binding.bar.setIndicatorRangeVisible(getIndicatorRangeVisible(locked, result))
        binding.bar.setMetricValueDrawable(getMetricValueDrawable(locked, result))
        binding.bar.setTrackColor(getTrackColor(locked))
        // The bar uses a fixed 0 to 1 scale and the normalized values, while the labels show the
        // raw low and high values rounded to whole numbers. For example, lowAlphaPower 12.6 is
        // labelled "13", and missing values fall back to 0.
        binding.bar.setValues(
                0.0,
                1.0,
                alphaPower.lowAlphaPowerNormalized ?: 0.0,
                alphaPower.highAlphaPowerNormalized ?: 0.0,
                formatAlphaPower(alphaPower.lowAlphaPower ?: 0.0),
                formatAlphaPower(alphaPower.highAlphaPower ?: 0.0),
                alphaPower.alphaPowerNormalized ?: 0.0
        )

        binding.descriptionText.text = getDescriptionText(alphaPower
                .remainingCalibrationSessions ?: 0, locked, result)
        // Only the four graded results (OPTIMAL, GREAT, GOOD, FAIR) offer trends.
        val showTrends = when (result) {
            null, AlphaPowerUserSession.Result.NO_READING, AlphaPowerUserSession
                    .Result.CALIBRATING -> false
            else -> true
        }
        when {
            // When locked, the trends button is hidden, but tapping the result area still calls
            // onViewTrendsClicked.
            locked -> {
                binding.viewTrendsButton.root.isVisible = false
                binding.resultLayout.setOnClickListener { onViewTrendsClicked() }
            }
            showTrends -> {
                binding.viewTrendsButton.root.isVisible = true
                binding.resultLayout.setOnClickListener { onViewTrendsClicked() }
            }
            else -> {
                binding.viewTrendsButton.root.isVisible = false
                // The empty listener replaces one left by an earlier bind, so taps on the result
                // area do nothing.
                binding.resultLayout.setOnClickListener {}
            }
        }
    }

    /**
     * Collapsing hides the whole result area and tells the header so its toggle matches.
     */
    private fun setCollapsed(collapsed: Boolean) {
        binding.resultLayout.isVisible = !collapsed
        binding.header.collapsed = collapsed
    }

    /**
     * Locale.ROOT keeps the number's format independent of the device locale. "%.0f" rounds half
     * up, so 12.5 becomes "13".
     */
    private fun formatAlphaPower(alphaPower: Double) = String.format(
            Locale.ROOT, "%.0f", alphaPower)

    private fun getHeaderResultText(alphaPower: Double) = context.getString(
            R.string.session_results_br_power_annotation,
            formatAlphaPower(alphaPower)
    )

    /**
     * The range indicator is shown only for an unlocked, graded result. Calibrating, no reading
     * and null hide it.
     */
    private fun getIndicatorRangeVisible(
            locked: Boolean,
            result: AlphaPowerUserSession.Result?
    ) = when {
        locked -> false
        result == AlphaPowerUserSession.Result.OPTIMAL -> true
        result == AlphaPowerUserSession.Result.GREAT -> true
        result == AlphaPowerUserSession.Result.GOOD -> true
        result == AlphaPowerUserSession.Result.FAIR -> true
        else -> false
    }

    /**
     * Returns a drawable resource id, or null when locked or when the result has no grade.
     */
    private fun getMetricValueDrawable(
            locked: Boolean,
            result: AlphaPowerUserSession.Result?
    ) = when {
        locked -> null
        else -> when (result) {
            AlphaPowerUserSession.Result.OPTIMAL -> R.drawable.dot_optimal
            AlphaPowerUserSession.Result.GREAT -> R.drawable.dot_great
            AlphaPowerUserSession.Result.GOOD -> R.drawable.dot_good
            AlphaPowerUserSession.Result.FAIR -> R.drawable.dot_fair
            else -> null
        }
    }

    private fun getDescriptionText(
            remainingCalibrationSessions: Int,
            locked: Boolean,
            result: AlphaPowerUserSession.Result?
    ) = when {
        locked -> context.getString(R.string.session_results_br_locked_description)
        else -> when (result) {
            // Null has its own branch here, unlike in the header, and shows the empty string
            // resource.
            null -> context.getString(R.string.empty_string)
            // Only exactly 1 uses the singular text. Any other count, including the 0 used when
            // the count is missing, goes into the plural text as a string.
            AlphaPowerUserSession.Result.CALIBRATING -> if (remainingCalibrationSessions == 1) {
                context.getString(R.string.session_results_br_calibrating_description_singular)
            } else {
                context.getString(
                        R.string.session_results_br_calibrating_description_plural,
                        remainingCalibrationSessions.toString()
                )
            }
            AlphaPowerUserSession.Result.OPTIMAL -> context
                    .getString(R.string.session_results_br_optimal_description)
            AlphaPowerUserSession.Result.GREAT -> context
                    .getString(R.string.session_results_br_great_description)
            AlphaPowerUserSession.Result.GOOD -> context
                    .getString(R.string.session_results_br_good_description)
            AlphaPowerUserSession.Result.FAIR -> context
                    .getString(R.string.session_results_br_fair_description)
            AlphaPowerUserSession.Result.NO_READING -> context
                    .getString(R.string.session_results_br_noreading_description)
        }
    }

    /**
     * Returns a color resource id: the locked teal, or a 15% white track otherwise.
     */
    private fun getTrackColor(locked: Boolean) = when {
        locked -> R.color.locked_teal
        else -> R.color.white_opacity_15
    }

    /**
     * The view never calls these itself, so logging happens only where a caller invokes them.
     */
    companion object {
        /**
         * The review logs the card being collapsed or expanded; no result goes with it.
         */
        fun trackCollapsed() = Analytics.getInstance()
            .logBrainRechargeButtonTapped(Analytics.Location.SESSION_REVIEW, Analytics.Button.COLLAPSE, null)

        /**
         * Same event as trackCollapsed but with the EXPAND button, and also without a result.
         */
        fun trackExpanded() = Analytics.getInstance()
            .logBrainRechargeButtonTapped(Analytics.Location.SESSION_REVIEW, Analytics.Button.EXPAND, null)
    }
}
