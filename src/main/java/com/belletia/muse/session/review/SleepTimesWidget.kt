/*
 * A card that inflates a data-bound sleep-times layout into itself and shows whatever
 * SleepTimesData it is given. setData hands the value to the binding, which fills the layout.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil

import com.belletia.muse.R
import com.belletia.muse.databinding.ResultsSleepTimesWidgetBinding
import com.belletia.muse.utils.ext.toPixels

class SleepTimesWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this card, so its views exist as children before init runs.
     */
    private val binding: ResultsSleepTimesWidgetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.results_sleep_times_widget, this, true)

    init {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Five units converted with toPixels give matching top and bottom margins around the
        // full-width card.
        params.topMargin = 5.toPixels(context)
        params.bottomMargin = 5.toPixels(context)
        layoutParams = params
        setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Replacing the binding variable makes the layout expressions read the new values, including
     * any null fields.
     */
    fun setData(data: SleepTimesData) {
        binding.data = data
    }
}
