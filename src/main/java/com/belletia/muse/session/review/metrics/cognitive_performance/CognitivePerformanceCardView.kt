/*
 * Shows one session's cognitive performance result as a collapsible card: a title, a subtitle with
 * the alpha peak frequency or the calibration sessions still needed, a description, a coloured dot
 * and one result-specific visual (calibrating image, alpha peak chart or no-peak image).
 * setCognitivePerformance drives everything, and the private get* helpers map the result to
 * string, dimension and visibility values. When locked, fixed sample results from the companion
 * object replace the real data in the card body. The header still receives the locked state and
 * the real result. Callers react to clicks through the four callback properties.
 */
package com.belletia.muse.session.review.metrics.cognitive_performance

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import com.belletia.muse.R
import com.belletia.muse.databinding.CardViewCognitivePerformanceResultsBinding
import com.belletia.muse.session.review.metrics.MetricResultHeaderLayout.Result
import java.util.Locale

class CognitivePerformanceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Inflated straight into this card (attach to parent is true), so the layout's views become
     * this view's children as soon as it is constructed.
     */
    private val binding =
        CardViewCognitivePerformanceResultsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These captures run before any locked styling, so they hold the layout's original text color
     * lists for setUnlockedStyle to put back.
     */
    private val defaultTitleColors = binding.resultTitleText.textColors
    private val defaultSubtitleColors = binding.resultSubtitleText.textColors
    private val defaultDescriptionColors = binding.descriptionText.textColors

    /**
     * Default no-ops; the click lambdas below read these properties when they fire, so a callback
     * set after setCognitivePerformance still takes effect.
     */
    var onInfoIconClicked: (CognitivePerformance.Result) -> Unit = {}
    var onUpgradeButtonClicked: () -> Unit = {}
    var onCollapseStateChanged: (Boolean) -> Unit = {}
    var onViewTrendsClicked: () -> Unit = {}

    fun setCognitivePerformance(
        cogPerf: CognitivePerformance,
        collapsed: Boolean,
        locked: Boolean,
        upgradeButtonVisible: Boolean = true
    ) {
        // Everything built from cogPerfToShow shows sample data when locked; the header result and
        // the info icon callback still use the real cogPerf.
        val cogPerfToShow = if (locked) LOCKED_EXAMPLE_RESULTS else cogPerf

        binding.resultTitleText.setText(context.getString(getTitleText(cogPerfToShow)))
        // The subtitle format arguments come from getSubtitleVariables as a one-element array,
        // spread into getString.
        binding.resultSubtitleText.setText(
            context.getString(
                getSubtitleText(cogPerfToShow),
                *getSubtitleVariables(cogPerfToShow)
            )
        )
        binding.descriptionText.setText(context.getString(getDescription(cogPerfToShow)))

        // Set description width depending on the result
        binding.descriptionText.layoutParams =
            binding.descriptionText.layoutParams.also {
                it.width =
                    resources.getDimension(getDescriptionWidthDimen(cogPerfToShow)).toInt()
            }

        // Both branches set all three text colors, so switching from locked to unlocked on a
        // reused card does not leave the grey behind.
        if (locked) setLockedStyle() else setUnlockedStyle()

        // Set result subtitle image color
        binding.resultSubtitleImage.setImageDrawable(
            ShapeDrawable(OvalShape()).apply {
                intrinsicWidth = resources.getDimension(R.dimen._6sdp).toInt()
                intrinsicHeight = resources.getDimension(R.dimen._6sdp).toInt()
                paint.color = context.getColor(
                    AlphaPeakChart.getResultColor(
                        cogPerfToShow,
                        locked
                    )
                )
            }
        )
        binding.resultSubtitleImage.setVisibility(getResultHeaderImageVisibility(cogPerfToShow))

        binding.header.setCollapsable(true)
        binding.header.setTitleText(context.getString(R.string.session_results_cp_header))
        // A locked card shows Result.Locked in the header whatever the real result is; otherwise
        // each of the six real results maps to its header variant.
        binding.header.result = (
            if (locked) Result.Locked
            else when (cogPerf.result) {
                CognitivePerformance.Result.CALIBRATING -> Result.Calibrating(false)
                CognitivePerformance.Result.OPTIMAL -> Result.Optimal(context.getString(R.string.session_results_cp_optimal))
                CognitivePerformance.Result.GREAT -> Result.Great(context.getString(R.string.session_results_cp_great))
                CognitivePerformance.Result.GOOD -> Result.Good(context.getString(R.string.session_results_cp_good))
                CognitivePerformance.Result.FAIR -> Result.Fair(context.getString(R.string.session_results_cp_fair))
                CognitivePerformance.Result.NO_READING -> Result.NoReading
            }
        )
        // The toggle first updates this card's body visibility, then notifies the outside listener
        // with the new collapsed state.
        binding.header.onCollapseToggleClick = {
            setCollapsed(it)
            onCollapseStateChanged(it)
        }
        // Header state and body visibility are both set from the same flag so they start out in
        // agreement.
        binding.header.collapsed = collapsed
        setCollapsed(collapsed)
        binding.header.onInfoIconClick = { onInfoIconClicked(cogPerf.result) }

        setCardBackgroundColor(Color.TRANSPARENT)

        // All three result visuals are hidden first, so exactly one is shown below and nothing
        // from a previous call stays visible.
        binding.noPeakImage.isGone = true
        binding.calibratingImage.isGone = true
        binding.performanceHistoryChart.isGone = true

        when (cogPerfToShow.result) {
            CognitivePerformance.Result.CALIBRATING -> binding.calibratingImage.isGone = false
            CognitivePerformance.Result.OPTIMAL,
            CognitivePerformance.Result.GREAT,
            CognitivePerformance.Result.GOOD,
            CognitivePerformance.Result.FAIR,
            -> {
                // Clearing the container first stops repeated calls from stacking several charts.
                binding.performanceHistoryChart.removeAllViews()
                binding.performanceHistoryChart.isGone = false
                binding.performanceHistoryChart.addView(AlphaPeakChart(context).apply {
                    setChartData(cogPerfToShow, locked)
                })
            }

            CognitivePerformance.Result.NO_READING -> binding.noPeakImage.isGone = false
        }

        // Shown only when locked and upgradeButtonVisible are both true; for example locked = true
        // with upgradeButtonVisible = false hides it.
        binding.upgradeButton.root.isGone = !locked || !upgradeButtonVisible
        binding.upgradeButton.root.setOnClickListener { onUpgradeButtonClicked() }

        // The trends button and row click are offered only for the four graded results on an
        // unlocked card.
        when (cogPerfToShow.result) {
            CognitivePerformance.Result.CALIBRATING,
            CognitivePerformance.Result.NO_READING,
            -> {
                binding.viewTrendsButton.root.isGone = true
                // Replacing the listener with an empty one removes any trends listener left by an
                // earlier call on this view.
                binding.resultLayout.setOnClickListener { }
            }

            CognitivePerformance.Result.OPTIMAL,
            CognitivePerformance.Result.GREAT,
            CognitivePerformance.Result.GOOD,
            CognitivePerformance.Result.FAIR,
            -> if (locked) {
                binding.viewTrendsButton.root.isGone = true
                binding.resultLayout.setOnClickListener { }
            } else {
                binding.viewTrendsButton.root.isGone = false
                binding.resultLayout.setOnClickListener { onViewTrendsClicked() }
            }
        }
    }

    /**
     * These colours are set only when locked; setUnlockedStyle restores them for unlocked calls.
     * The grey stays readable on the card's white.
     */
    private fun setLockedStyle() {
        val lockedColor =
            ResourcesCompat.getColor(resources, R.color.text_color_main_grey, null)
        binding.resultTitleText.setTextColor(lockedColor)
        binding.resultSubtitleText.setTextColor(lockedColor)
        binding.descriptionText.setTextColor(lockedColor)
    }

    private fun setUnlockedStyle() {
        binding.resultTitleText.setTextColor(defaultTitleColors)
        binding.resultSubtitleText.setTextColor(defaultSubtitleColors)
        binding.descriptionText.setTextColor(defaultDescriptionColors)
    }

    /**
     * Collapsing hides the body and lets the header show the result instead, so the result is
     * visible in either state.
     */
    private fun setCollapsed(collapsed: Boolean) {
        binding.resultLayout.isGone = collapsed
        binding.header.resultVisible = collapsed
    }

    private fun getTitleText(cogPerf: CognitivePerformance) =
        when (cogPerf.result) {
            CognitivePerformance.Result.CALIBRATING -> R.string.session_results_cp_calibrating_title
            CognitivePerformance.Result.OPTIMAL -> R.string.session_results_cp_optimal
            CognitivePerformance.Result.GREAT -> R.string.session_results_cp_great
            CognitivePerformance.Result.GOOD -> R.string.session_results_cp_good
            CognitivePerformance.Result.FAIR -> R.string.session_results_cp_fair
            CognitivePerformance.Result.NO_READING -> R.string.session_results_cp_no_reading
        }

    /**
     * For calibration, a count of exactly 1 picks the singular string; any other count, such as 3,
     * uses the plural one. Every other result shares the alpha peak subtitle.
     */
    private fun getSubtitleText(cogPerf: CognitivePerformance) =
        when (cogPerf.result) {
            CognitivePerformance.Result.CALIBRATING ->
                if (cogPerf.numSessionsToCompleteCalibration == 1) R.string.session_results_cp_calibrating_subtitle_singular
                else R.string.session_results_cp_calibrating_subtitle
            CognitivePerformance.Result.OPTIMAL -> R.string.session_results_cp_apf_subtitle
            CognitivePerformance.Result.GREAT -> R.string.session_results_cp_apf_subtitle
            CognitivePerformance.Result.GOOD -> R.string.session_results_cp_apf_subtitle
            CognitivePerformance.Result.FAIR -> R.string.session_results_cp_apf_subtitle
            CognitivePerformance.Result.NO_READING -> R.string.session_results_cp_apf_subtitle
        }

    /**
     * The four graded results need a non-null alphaPeakHz, because the !! throws otherwise.
     * Locale.ROOT keeps a dot as the decimal separator on every device, so 9.46 formats as "9.5".
     * NO_READING fills the slot with "-".
     */
    private fun getSubtitleVariables(cogPerf: CognitivePerformance) =
        arrayOf(
            when (cogPerf.result) {
                CognitivePerformance.Result.CALIBRATING -> cogPerf.numSessionsToCompleteCalibration.toString()
                CognitivePerformance.Result.OPTIMAL -> String.format(Locale.ROOT, "%.1f", cogPerf.alphaPeakHz!!)
                CognitivePerformance.Result.GREAT -> String.format(Locale.ROOT, "%.1f", cogPerf.alphaPeakHz!!)
                CognitivePerformance.Result.GOOD -> String.format(Locale.ROOT, "%.1f", cogPerf.alphaPeakHz!!)
                CognitivePerformance.Result.FAIR -> String.format(Locale.ROOT, "%.1f", cogPerf.alphaPeakHz!!)
                CognitivePerformance.Result.NO_READING -> "-"
            }
        )

    private fun getDescription(cogPerf: CognitivePerformance) =
        when (cogPerf.result) {
            CognitivePerformance.Result.CALIBRATING -> R.string.session_results_cp_calibrating_description
            CognitivePerformance.Result.OPTIMAL -> R.string.session_results_cp_optimal_description
            CognitivePerformance.Result.GREAT -> R.string.session_results_cp_great_description
            CognitivePerformance.Result.GOOD -> R.string.session_results_cp_good_description
            CognitivePerformance.Result.FAIR -> R.string.session_results_cp_fair_description
            CognitivePerformance.Result.NO_READING -> R.string.session_results_cp_no_reading_description
        }

    /**
     * Only calibration hides the subtitle dot, since its subtitle is a session count rather than a
     * frequency.
     */
    private fun getResultHeaderImageVisibility(cogPerf: CognitivePerformance) =
        when (cogPerf.result) {
            CognitivePerformance.Result.CALIBRATING -> View.GONE
            CognitivePerformance.Result.OPTIMAL -> View.VISIBLE
            CognitivePerformance.Result.GREAT -> View.VISIBLE
            CognitivePerformance.Result.GOOD -> View.VISIBLE
            CognitivePerformance.Result.FAIR -> View.VISIBLE
            CognitivePerformance.Result.NO_READING -> View.VISIBLE
        }

    /**
     * Description width depends on what shares the row: the graded results get the narrowest
     * width, 123sdp. Calibrating gets 185sdp and no reading 233sdp.
     */
    private fun getDescriptionWidthDimen(cogPerf: CognitivePerformance) =
        when (cogPerf.result) {
            CognitivePerformance.Result.CALIBRATING -> R.dimen._185sdp
            CognitivePerformance.Result.OPTIMAL -> R.dimen._123sdp
            CognitivePerformance.Result.GREAT -> R.dimen._123sdp
            CognitivePerformance.Result.GOOD -> R.dimen._123sdp
            CognitivePerformance.Result.FAIR -> R.dimen._123sdp
            CognitivePerformance.Result.NO_READING -> R.dimen._233sdp
        }

    companion object {
        /**
         * Sample data with a 9.4 Hz peak and nine earlier readings, shown in place of the user's
         * data whenever the card is locked.
         */
        private val LOCKED_EXAMPLE_RESULTS = CognitivePerformance.create(
            alphaPeakHz = 9.4,
            prevAlphaPeakHz = listOf(
                9.0, 9.4, 9.2, 11.0, 8.5, 9.4, 8.8, 9.1, 9.0
            )
        )
    }
}
