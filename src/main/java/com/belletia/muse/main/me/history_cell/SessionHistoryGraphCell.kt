/*
 * Draws a horizontally scrolling bar chart of session history with a legend above it, chosen by a
 * SummaryFilter, and the radio buttons that pick that filter. showMeditationHistory picks a Y-range calculator for the filter and builds one
 * MeBarChartCalculations object that the chart and both legend views share. After the first layout
 * it restores the scroll position and rescales the bars. Each time scrolling stops,
 * updateBarsHeight rescales from only the bars now on screen, and prevScrollPosition keeps the
 * scroll offset for the next call. The end-scroll listener dereferences the chart's calculations
 * with !!, so showMeditationHistory must run before the user can scroll.
 */
package com.belletia.muse.main.me.history_cell

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.belletia.muse.R
import com.belletia.muse.main.me.history_cell.YRangeCalculator.DynamicYRangeCalculator
import com.belletia.muse.main.me.history_cell.YRangeCalculator.SleepScoreYRangeCalculator
import com.belletia.muse.main.me.main.SummaryFilter
import com.belletia.muse.main.me.main.historyGraphColor
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.proximanova.ProximaNovaTextView as ProximaNovaTextViewR
import java.util.Locale

class SessionHistoryGraphCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in initComponent from the styleable's first attribute, used as an ordinal into
     * GraphTheme. It only chooses the call-to-action text color.
     */
    private lateinit var graphTheme: GraphTheme
    /**
     * Stays null until the first scroll stop. Once set, later showMeditationHistory calls scroll
     * back here instead of to the far end.
     */
    var prevScrollPosition: Int? = null
    /**
     * Looked up through findViewById on every access rather than cached.
     */
    val historyGraph: HistoryGraphChartView
        get() = findViewById(R.id.chartView)
    /**
     * The filter whose radio button was last checked or set; showMeditationHistory draws for it.
     */
    private var filter = SummaryFilter.ALL
    /**
     * Called with a button's filter when that button becomes checked; while null, selections go
     * unreported.
     */
    private var selectListener: ((SummaryFilter) -> Unit)? = null

    private val typeButtons = mapOf(
        SummaryFilter.ALL to R.id.radioButtonAll,
        SummaryFilter.MIND to R.id.radioButtonMind,
        SummaryFilter.HEART to R.id.radioButtonHeart,
        SummaryFilter.BODY to R.id.radioButtonBody,
        SummaryFilter.BREATH to R.id.radioButtonBreath,
        SummaryFilter.TIMED to R.id.radioButtonTimed,
        SummaryFilter.GUIDED to R.id.radioButtonGuided,
        SummaryFilter.SLEEP_SCORE to R.id.radioButtonSleepScore,
        SummaryFilter.SLEEP_TIME to R.id.radioButtonSleepTime,
        SummaryFilter.DEEP_SLEEP_INTENSITY to R.id.radioButtonDeepSleepIntensity,
    )

    init {
        initComponent(context, attrs, defStyleAttr)
    }

    private fun initComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_session_history_graph_cell, this, true)
        val scrollView = findViewById<ObservableHorizontalScrollView>(R.id.graphScrollView)
        // Rescale the visible bars once scrolling stops and remember where it stopped
        scrollView.setOnEndScrollListener {
            // Throws if scrolling ends before showMeditationHistory has given the chart its
            // calculations.
            val calculations = historyGraph.calculations!!
            updateBarsHeight(calculations)
            prevScrollPosition = scrollView.scrollX
        }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SessionHistoryGraphCell,
            defStyleAttr, 0
        )
        try {
            // A missing attribute defaults to 0, which is Light. Any integer outside 0..1 makes
            // the values() lookup throw.
            val theme = typedArray.getInt(0, 0)
            graphTheme = GraphTheme.values()[theme]
        } finally {
            // Recycling in finally releases the TypedArray even when the enum lookup throws.
            typedArray.recycle()
        }

        val historyCta = rootView.findViewById<ProximaNovaTextView>(R.id.history_cta)
        historyCta.setTextColor(
            ContextCompat.getColor(
                context, if (graphTheme == GraphTheme.Light) {
                    R.color.text_color_darker_grey
                } else {
                    R.color.white
                }
            )
        )
    }

    /**
     * Shows history for a filter. It sets up the legend, builds calculations, and defers scrolling
     * and scaling until layout, since neither is possible before the views have sizes.
     */
    fun showMeditationHistory(chartDataList: ArrayList<MeBarChartData>) {
        setupLegend(filter)
        var calculations: MeBarChartCalculations
        when (filter) {
            // Deep sleep intensity and sleep score are point-based, so they show the points
            // legend. Every other filter shows the duration legend with time labels.
            SummaryFilter.DEEP_SLEEP_INTENSITY -> {
                findViewById<DurationLegendView>(R.id.durationView).visibility = View.GONE
                findViewById<PointsLegendView>(R.id.pointsView).visibility = View.VISIBLE
                calculations = MeBarChartCalculations(
                    context,
                    chartDataList,
                    DynamicYRangeCalculator(DynamicYRangeCalculator.DSI_Y_LABELS)
                )
            }
            SummaryFilter.SLEEP_SCORE -> {
                findViewById<DurationLegendView>(R.id.durationView).visibility = View.GONE
                findViewById<PointsLegendView>(R.id.pointsView).visibility = View.VISIBLE
                calculations = MeBarChartCalculations(
                    context,
                    chartDataList,
                    SleepScoreYRangeCalculator()
                )
            }
            else -> {
                findViewById<DurationLegendView>(R.id.durationView).visibility = View.VISIBLE
                findViewById<PointsLegendView>(R.id.pointsView).visibility = View.GONE
                calculations = MeBarChartCalculations(
                    context,
                    chartDataList,
                    DynamicYRangeCalculator(DynamicYRangeCalculator.TIME_Y_LABELS)
                )
            }
        }
        // The same calculations instance goes to both legends and the chart. updateBarsHeight
        // later mutates it in place, so all three see the new scaling without being reassigned.
        val durationLegendView = findViewById<DurationLegendView>(R.id.durationView)
        durationLegendView.calculations = calculations

        val pointsLegendView = findViewById<PointsLegendView>(R.id.pointsView)
        pointsLegendView.calculations = calculations

        val historyGraphChartView = findViewById<HistoryGraphChartView>(R.id.chartView)
        historyGraphChartView.calculations = calculations

        val scrollView = findViewById<ObservableHorizontalScrollView>(R.id.graphScrollView)
        // The listener removes itself after its first run, so it fires once per call. Each new
        // call registers a fresh one.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // With no saved position, it scrolls to the content's full width, which moves
                    // the view toward the right end of the bars.
                    scrollView.scrollTo(prevScrollPosition ?: scrollView.getChildAt(0).width, 0)
                    updateBarsHeight(calculations)
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    /**
     * Takes the scroll view's hit rect (its bounds in parent coordinates) as the visible window
     * and asks the chart which bars fall inside it. It recomputes height scaling from only those
     * bars, then redraws them and refreshes both legends from the mutated calculations. If no bar
     * is visible, nothing changes.
     */
    internal fun updateBarsHeight(calculations: MeBarChartCalculations) {
        val graphScrollView = findViewById<ObservableHorizontalScrollView>(R.id.graphScrollView)
        val rect = Rect()
        graphScrollView.getHitRect(rect)
        val historyGraphChartView = findViewById<HistoryGraphChartView>(R.id.chartView)
        val visibleBars = historyGraphChartView.getVisibleBarsData(rect)
        if (visibleBars.isNotEmpty()) {
            // With three bars in view, this yields a list of just those three data items, so the
            // tallest visible bar drives the scale.
            val visibleBarsData = visibleBars.mapTo(ArrayList<MeBarChartData>()) { it.data }
            calculations.recalculateHeightScaling(visibleBarsData)
            findViewById<HistoryGraphChartView>(R.id.chartView).updateVisibleBars(
                visibleBars,
                visibleBarsData
            )
            findViewById<DurationLegendView>(R.id.durationView).update()
            findViewById<PointsLegendView>(R.id.pointsView).update()
        }
    }

    /**
     * Fills two legend items: a filled square for the highlighted measure and an outlined square
     * for the session or bed time. The ALL filter hides the whole legend row.
     */
    private fun setupLegend(filter: SummaryFilter) {
        val showLegend = filter != SummaryFilter.ALL

        findViewById<LinearLayout>(R.id.viewLegend).setVisible(showLegend)
        if (showLegend) {
            val legendText = when (filter) {
                SummaryFilter.MIND, SummaryFilter.GUIDED -> {
                    // Lowercases and then capitalizes the first letter, so "CALM TIME" becomes
                    // "Calm time".
                    context.getString(R.string.me_session_chart_legend_calm_time)
                        .lowercase(Locale.getDefault())
                        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                }
                SummaryFilter.BREATH -> {
                    context.getString(R.string.me_session_chart_legend_high_harmony)
                }
                SummaryFilter.BODY -> {
                    context.getString(R.string.me_session_chart_legend_relaxed_time)
                }
                SummaryFilter.HEART -> {
                    context.getString(R.string.me_session_chart_legend_below_usual_hr)
                }
                SummaryFilter.SLEEP_SCORE -> {
                    context.getString(R.string.me_session_chart_legend_sleep_score)
                }
                SummaryFilter.SLEEP_TIME -> {
                    context.getString(R.string.me_session_chart_legend_time_asleep)
                }
                SummaryFilter.DEEP_SLEEP_INTENSITY -> {
                    context.getString(R.string.me_session_chart_legend_deep_sleep_points)
                }
                else -> null
            }
            // A 6dp left margin is used only when the filled-square item is shown. Otherwise the
            // margin is 0 and the session item is centered on its own.
            val leftIndent = if (legendText.isNullOrEmpty().not()) {
                findViewById<ProximaNovaTextViewR>(R.id.textViewCalmTimeLegend).text =
                    legendText
                val drawable = VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_square_legend_filled,
                    null
                )
                drawable?.setTint(ContextCompat.getColor(context, filter.historyGraphColor))
                findViewById<ProximaNovaTextViewR>(R.id.textViewCalmTimeLegend)
                    .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                findViewById<LinearLayout>(R.id.textViewCalmTimeLegendContainer).setVisible(true)
                findViewById<LinearLayout>(R.id.textViewSessionTimeLegendContainer).gravity =
                    Gravity.START
                resources.getDimensionPixelSize(R.dimen.spacing_6dp)
            } else {
                findViewById<LinearLayout>(R.id.textViewCalmTimeLegendContainer).setVisible(false)
                findViewById<LinearLayout>(R.id.textViewSessionTimeLegendContainer).gravity =
                    Gravity.CENTER
                0
            }
            (findViewById<LinearLayout>(R.id.textViewSessionTimeLegendContainer)
                .layoutParams as ViewGroup.MarginLayoutParams).setMargins(leftIndent, 0, 0, 0)
            // Only meditation-type filters and SLEEP_TIME get the second item. Sleep score and
            // deep sleep intensity show just the first.
            val sessionInfoText = when (filter) {
                SummaryFilter.MIND, SummaryFilter.GUIDED, SummaryFilter.BREATH, SummaryFilter.BODY,
                SummaryFilter.HEART -> {
                    val sessionString =
                        context.getString(R.string.me_session_chart_legend_session_time)
                    // lowercase here takes no locale argument, unlike the calm-time branch,
                    // which passes Locale.getDefault().
                    sessionString.lowercase().replaceFirstChar { it.titlecase() }
                }
                SummaryFilter.SLEEP_TIME -> {
                    context.getString(R.string.me_session_chart_legend_time_in_bed)
                }
                else -> null
            }
            // Both items are visible here, so the session container is aligned to START after its
            // margin was set above.
            if (sessionInfoText.isNullOrEmpty().not()) {
                findViewById<ProximaNovaTextViewR>(R.id.textViewSessionTimeLegend).text =
                    sessionInfoText
                val drawable = VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_square_legend_outline,
                    null
                )
                drawable?.setTint(ContextCompat.getColor(context, filter.historyGraphColor))
                findViewById<ProximaNovaTextViewR>(R.id.textViewSessionTimeLegend)
                    .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                findViewById<LinearLayout>(R.id.textViewSessionTimeLegendContainer).setVisible(true)
                findViewById<LinearLayout>(R.id.textViewCalmTimeLegendContainer).gravity =
                    Gravity.START
                findViewById<LinearLayout>(R.id.textViewSessionTimeLegendContainer).gravity =
                    Gravity.START
                resources.getDimensionPixelSize(R.dimen.spacing_6dp)
            } else {
                findViewById<LinearLayout>(R.id.textViewSessionTimeLegendContainer).setVisible(false)
                // With no second item, the first item's container is centered instead.
                findViewById<LinearLayout>(R.id.textViewCalmTimeLegendContainer).gravity =
                    Gravity.CENTER
            }
        }
    }

    fun setSelectListener(listener: (SummaryFilter) -> Unit) {
        selectListener = listener
    }

    fun setFilter(filter: SummaryFilter) {
        this.filter = filter
        // An unmapped filter or a missing button is ignored. If setVisibleSummaryFilters already
        // wired this button and it was unchecked, checking it also reports the filter to
        // selectListener.
        typeButtons[filter]?.let {
            findViewById<RadioButton?>(it)?.isChecked = true
        }
    }

    fun setVisibleSummaryFilters(filters: List<SummaryFilter>) {
        // Hide every button first, so only the filters passed in end up visible.
        for (entry in typeButtons) {
            findViewById<RadioButton>(entry.value)?.setVisible(false)
        }
        filters.forEach {
            // getValue throws if a filter has no id in typeButtons. Only a change to checked calls
            // selectListener, so unchecking reports nothing.
            findViewById<RadioButton>(typeButtons.getValue(it))?.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        filter = it
                        selectListener?.invoke(it)
                    }
                }
                setVisible(true)
            }
        }
    }

    /**
     * Sleep headers are white and use the filter's presleep name; others are main grey with the
     * regular name.
     */
    fun setGraphHeaderText(filter: SummaryFilter, isSleep: Boolean) {
        findViewById<TextView>(R.id.textViewGraphHeader).setTextColor(
            ContextCompat.getColor(
                context,
                if (isSleep) R.color.white else R.color.text_color_main_grey,
            ),
        )
        findViewById<TextView>(R.id.textViewGraphHeader).text =
            context.getString(if (isSleep) filter.displayNamePresleep else filter.displayName)
    }

    /**
     * Wraps the listener in a click handler on the whole history layout. A later call replaces the
     * earlier handler.
     */
    fun setOnMeditationHistoryClickListener(listener: () -> Unit) {
        findViewById<View>(R.id.layoutMeditationHistory).setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Clearing the listener with null also stops the layout from reacting to clicks.
     */
    fun removeOnMeditationHistoryClickListener() {
        findViewById<View>(R.id.layoutMeditationHistory).setOnClickListener(null)
    }

    /**
     * The declaration order defines the ordinals read from the attribute: 0 is Light and 1 is
     * Dark.
     */
    private enum class GraphTheme {
        Light,
        Dark;
    }
}
