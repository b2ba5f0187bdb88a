/*
 * Shows one session-review metric as a card: a header with title, stat text, an optional circular
 * percentage bar and an info button, above a collapsible area that hosts a TimeseriesView and
 * optional filter chips. setViewModel rebuilds the graph and fills the header; tooltips, the
 * collapse listener and the filter chips are wired by separate setup calls. No field stores
 * whether the card is collapsed: the state is read back from the visibility of collapsibleLayout.
 * Each chip listener finds the current TimeseriesView at the moment it fires, so chips keep
 * working after the graph is replaced.
 */
package com.belletia.muse.session.review.metrics.neurofeedback

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.databinding.PopoverGraphTooltipBinding
import com.belletia.muse.databinding.PopoverMetricTooltipBinding
import com.belletia.muse.databinding.ViewNeurofeedbackCardBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.review.Graph
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.ext.getColorFromAttr
import com.belletia.muse.utils.openDestinationInBrowser
import com.belletia.muse.utils.openHowToImproveMeditationScores
import io.github.douglasjunior.androidSimpleTooltip.ArrowDrawable
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class NeurofeedbackCardView : CardView {

    /**
     * text is passed to Chip.setText as a string resource id, and color is a colour resource id
     * used to tint the chip icon.
     */
    data class Filter(val text: Int, val color: Int)

    /**
     * The binding is inflated in the property initializer and attached to this card, so it exists
     * before the init block and before any setter is called.
     */
    private val binding: ViewNeurofeedbackCardBinding =
        ViewNeurofeedbackCardBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setCardBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Changes only the views and the arrow icon, without calling the listener from
     * setOnCollapseButtonClickedListener; true hides the description and the collapsible area and
     * shows the down arrow.
     */
    fun setGraphCollapsed(value: Boolean) {
        if (value) {
            binding.collapseButton.setImageResource(R.drawable.ic_down_arrow)
            binding.metricDescription.isVisible = false
            binding.collapsibleLayout.isVisible = false
        } else {
            binding.collapseButton.setImageResource(R.drawable.ic_up_arrow)
            binding.metricDescription.isVisible = true
            binding.collapsibleLayout.isVisible = true
        }
    }

    /**
     * Derived from collapsibleLayout alone, so both GONE (set by isVisible = false) and INVISIBLE
     * count as collapsed.
     */
    val isGraphCollapsed: Boolean
        get() =
            binding.collapsibleLayout.visibility != View.VISIBLE

    /**
     * Both buttons toggle first and then call onClick, so the callback sees the new
     * isGraphCollapsed value; calling this again replaces the earlier listeners.
     */
    fun setOnCollapseButtonClickedListener(onClick: () -> Unit) {
        binding.collapseButton.setOnClickListener { toggleCollapse().also { onClick() } }
        binding.graphInformationButton.setOnClickListener { toggleCollapse().also { onClick() } }
    }

    /**
     * removeAllViews runs first so that repeated calls replace the graph and do not stack several
     * TimeseriesViews, which would break the firstOrNull lookups.
     */
    fun setViewModel(viewModel: NeurofeedbackCardViewModel) {
        binding.resultsPreviewGraph.removeAllViews()
        binding.resultsPreviewGraph.addView(
            TimeseriesView(context).apply {
                build(viewModel.timeseriesViewModel)
            }
        )
        // graphHeight() gives a dimension resource; getDimension returns pixels as a float and
        // toInt truncates, for example 180.75 becomes 180.
        binding.resultsPreviewGraph.layoutParams =
            binding.resultsPreviewGraph.layoutParams.apply { height = resources.getDimension(viewModel.graph.graphHeight()).toInt() }
        setData(viewModel)
    }

    private fun setData(viewModel: NeurofeedbackCardViewModel) {
        binding.textViewGraphTitle.text = viewModel.graph.getGraphTitle(context)
        binding.infoImage.contentDescription = viewModel.graph.getGraphTitle(context)
        binding.metricStat.text = viewModel.getMetricValueTitle(context)
        binding.metricDescription.text = viewModel.getMetricValueSubtitle(context)

        // The header metric area is hidden when headerMetric is RESTORATION_POINTS, TIME_ASLEEP or
        // null, and shown for every other value.
        binding.frameLayout.isVisible =
            viewModel.headerMetric !in listOf(
                NeurofeedbackCardViewModel.HeaderMetric.RESTORATION_POINTS,
                NeurofeedbackCardViewModel.HeaderMetric.TIME_ASLEEP,
                null
            )

        binding.heartImage.isVisible =
            viewModel.headerMetric == NeurofeedbackCardViewModel.HeaderMetric.AVERAGE_HEART_RATE

        // The bar is shown only when both the header value and its colour exist; for example, a
        // value of 72 becomes progress 72f, while a null colour hides the bar even when a value
        // exists.
        val metricValue = viewModel.getMetricHeaderValue()?.toFloat()
        val colour = viewModel.getMetricPercentageColour(context)

        if (metricValue != null && colour != null) {
            binding.percentageBar.setProgress(metricValue)
            binding.percentageBar.setCircleProgressColor(colour)
            binding.percentageBar.isVisible = true
        } else {
            binding.percentageBar.isVisible = false
        }

        // Runs in both branches, so the bar is never interactive, even when it is hidden.
        binding.percentageBar.isEnabled = false
    }

    /**
     * allViews walks the container and all its descendants; this returns null until setViewModel
     * has added a graph.
     */
    val timeseriesView: TimeseriesView?
        get() = binding.resultsPreviewGraph.allViews.filterIsInstance<TimeseriesView>().firstOrNull()

    fun setupGraphTooltipButton(
            graph: Graph,
            sessionType: SessionType,
            tooltipCallback: PowerGraphTooltipCallback
    ) {
        // On each tap, in order: log the tap, show a new tooltip, then notify the callback.
        binding.infoImage.setOnClickListener {
            Analytics.getInstance().logSessionReviewButtonTapped(Analytics.Button.GRAPH_INFO, graph)
            showGraphTooltipButton(graph, sessionType)
            tooltipCallback.onInfoIconPressed()
        }
        binding.infoImage.isVisible = true
    }

    fun showGraphTooltipButton(
            graph: Graph,
            sessionType: SessionType
    ) {
        // The local binding shadows the card's field, which is why the anchor is taken through
        // this.binding.
        val binding = PopoverGraphTooltipBinding.inflate(LayoutInflater.from(context))
        binding.messageText.accessibilityLiveRegion =
            View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
        // Underline clickable text
        binding.learnMoreButton.text = FontUtils.underlineSubstring(
                binding.learnMoreButton.text,
                binding.learnMoreButton.text.toString()
        )
        binding.learnMoreButton.setOnClickListener {
            Analytics.getInstance().logSessionReviewButtonTapped(Analytics.Button.GRAPH_LEARN_MORE, graph)
            openDestinationInBrowser(context, graph.understandingMeditationReportWebDestination)
        }
        createTooltipBuilder()
                .anchorView(this.binding.infoImage)
                .contentView(binding.root, 0)
                .arrowDirection(ArrowDrawable.TOP)
                .gravity(Gravity.BOTTOM)
                .onShowListener {
                    // The message is filled in through post after the tooltip is shown, not while
                    // the content view is inflated.
                    post {
                        binding.messageText.text = context.getString(graph.getTooltipTextResId(sessionType))
                    }
                }.build()
                .show()
    }

    /**
     * metricValue is captured when this is set up, so later changes to the score need another
     * call; a null value is logged as ALL_MUSERS.
     */
    fun setupMetricTooltipButton(
            graph: Graph,
            metricValue: Int?
    ) {
        binding.metricLayoutButton.setOnClickListener {
            Analytics.getInstance().logSessionReviewButtonTapped(
                    Analytics.Button.METRIC_INFO,
                    graph,
                    if (metricValue == null) Analytics.MetricDisplayed.ALL_MUSERS else Analytics.MetricDisplayed.USER
            )
            showMetricTooltip(graph, metricValue)
        }
    }

    fun showMetricTooltip(
            graph: Graph,
            metricValue: Int?
    ) {
        val binding = PopoverMetricTooltipBinding.inflate(LayoutInflater.from(context))
        binding.messageText.accessibilityLiveRegion =
            View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
        // Underline clickable text
        binding.learnMoreButton.text = FontUtils.underlineSubstring(
                binding.learnMoreButton.text,
                binding.learnMoreButton.text.toString()
        )
        binding.learnMoreButton.setOnClickListener {
            Analytics.getInstance().logSessionReviewButtonTapped(Analytics.Button.METRIC_LEARN_MORE, graph)
            openHowToImproveMeditationScores(context)
        }
        createTooltipBuilder()
                .anchorView(this.binding.frameLayout)
                .contentView(binding.root, 0)
                .arrowDirection(ArrowDrawable.TOP)
                .gravity(Gravity.BOTTOM)
                .onShowListener {
                    // Null metricValue (first-time case): HEART_RATE gives the bpm string with the
                    // all-users average plus the heart-rate units, STRENGTH gives the bare
                    // average, and other graphs give the average with "%". The footer is hidden in
                    // this case.
                    post {
                        if (metricValue == null) {
                            binding.messageText.text = context.getString(
                                    when (graph) {
                                        Graph.HEART_RATE -> R.string.session_review_first_time_muser_bpm
                                        else -> R.string.session_review_first_time_muser_score
                                    },
                                    when (graph) {
                                        Graph.STRENGTH -> graph.allMusersAverage.toString()
                                        Graph.HEART_RATE -> "${graph.allMusersAverage}${context.getString(R.string.sleep_session_results_heart_graph_units)}"
                                        else -> "${graph.allMusersAverage}%"
                                    }
                            )
                            binding.footerText.isVisible = false
                        } else {
                            // With a value of 42, STRENGTH shows "42", and every other graph,
                            // HEART_RATE included, shows "42%"; the footer is shown.
                            binding.messageText.text = context.getString(
                                    when (graph) {
                                        Graph.HEART_RATE -> R.string.session_review_time_spent_under_heart
                                        else -> R.string.session_review_your_average_score
                                    }, when (graph) {
                                Graph.STRENGTH -> metricValue.toString()
                                else -> "$metricValue%"
                            }
                            )
                            binding.footerText.isVisible = true
                        }
                    }
                }.build()
                .show()
    }

    /**
     * Shared tooltip settings: no margin or padding, arrow size from dimensions, arrow colour from
     * a theme attribute, and the tooltip is dismissed only by a touch outside it.
     */
    private fun createTooltipBuilder(): SimpleTooltip.Builder {
        return SimpleTooltip.Builder(context)
                .margin(0f)
                .padding(0f)
                .arrowWidth(context.resources.getDimension(R.dimen._8sdp))
                .arrowHeight(context.resources.getDimension(R.dimen._5sdp))
                .arrowColor(context.getColorFromAttr(R.attr.colorContainerSecondaryDark))
                .dismissOnInsideTouch(false)
                .dismissOnOutsideTouch(true)
    }

    private fun toggleCollapse() {
        setGraphCollapsed(!isGraphCollapsed)
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda.
     */
    fun interface PowerGraphTooltipCallback {
        fun onInfoIconPressed()
    }

    /**
     * An empty list returns before anything is built, so the chip group keeps whatever visibility
     * it had.
     */
    fun setupFilters(filters: List<Filter>) {
        if (filters.isEmpty()) return

        val chipGroup = binding.filterChipGroup.chipGroup

        val chipFilters = filters.map {
            Chip(chipGroup.context).apply {
                setTextAppearanceResource(R.style.FilterChipTextStyle)
                setText(it.text)
                setChipDrawable(ChipDrawable.createFromAttributes(chipGroup.context, null, 0, R.style.FilterChipStyle))
                setChipBackgroundColorResource(R.color.power_band_chip_background_color)
                setChipIconTintResource(it.color)
            }
        }

        binding.filterChipGroup.filterAll.apply {
            // Checking "All" unchecks every chip first, and each chip's own listener then hides
            // its series; only afterwards does setAllTimeSeriesVisibility(true) show them all.
            // Reversing these two steps would leave every series hidden.
            setOnCheckedChangeListener { chip, _ ->
                if (chip.isChecked) {
                    chipFilters.forEach { it.isChecked = false }
                    getTimeseriesView(binding)?.setAllTimeSeriesVisibility(true)
                } else {
                    getTimeseriesView(binding)?.setAllTimeSeriesVisibility(false)
                }
                // Elevation 7 marks a checked chip and 0 an unchecked one; the per-filter chips
                // use the same values.
                chip.elevation = if (chip.isChecked) 7F else 0F
            }
        }

        chipFilters.forEach { filter ->
            filter.apply {
                // Unchecking "All" first fires its listener, which hides every series; this chip's
                // series is then set visible, so only the selected filters remain shown.
                setOnCheckedChangeListener { _, _ ->
                    if (isChecked && binding.filterChipGroup.filterAll.isChecked) {
                        binding.filterChipGroup.filterAll.isChecked = false
                    }
                    elevation = if (isChecked) 7F else 0F
                    // Series 0 is not tied to a filter chip, so chip indices are shifted by one
                    getTimeseriesView(binding)?.changeTimeSeriesVisibility(
                            chipFilters.indexOf(filter) + 1,
                            isChecked
                    )
                }
                // The chip joins the group before its text colour state list is applied.
                chipGroup.addView(this)
                setTextColor(ContextCompat.getColorStateList(this@NeurofeedbackCardView.context, R.color.power_band_chip_text_color))
            }
        }
        // The group is made visible only after all its chips are added.
        binding.filterChipGroup.root.isVisible = true
    }

    companion object {
        /**
         * Same lookup as the timeseriesView property, but it takes the binding as a parameter, so
         * the chip listeners can run it at click time against whichever graph is present then.
         */
        private fun getTimeseriesView(binding: ViewNeurofeedbackCardBinding): TimeseriesView? =
            binding.resultsPreviewGraph.allViews.filterIsInstance<TimeseriesView>().firstOrNull()
    }

}
