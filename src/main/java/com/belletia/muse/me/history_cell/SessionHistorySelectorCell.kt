/*
 * Lets the user pick which summary metric the history graph shows, using radio buttons inflated
 * from a layout, one per SummaryFilter. A caller calls setVisibleSummaryFilters to show the
 * buttons that apply and wire them to selectListener, then setFilter to check the current one.
 * setGraphHeaderText titles the graph. The typeButtons map is the link between filters and button
 * ids that these steps share.
 */
package com.belletia.muse.me.history_cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.me.main.SummaryFilter
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

class SessionHistorySelectorCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called with a button's filter when that button becomes checked; while null, selections go
     * unreported.
     */
    var selectListener: ((SummaryFilter) -> Unit)? = null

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
        initComponent(context)
    }

    private fun initComponent(context: Context) {
        LayoutInflater.from(context).inflate(
            R.layout.view_session_history_selector_cell,
            this,
            true
        )
    }

    fun setFilter(filter: SummaryFilter) {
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
        findViewById<ProximaNovaTextView>(R.id.textViewGraphHeader).setTextColor(
            ContextCompat.getColor(
                context,
                if (isSleep) R.color.white else R.color.text_color_main_grey,
            ),
        )
        findViewById<ProximaNovaTextView>(R.id.textViewGraphHeader).text =
            context.getString(if (isSleep) filter.displayNamePresleep else filter.displayName)
    }
}
