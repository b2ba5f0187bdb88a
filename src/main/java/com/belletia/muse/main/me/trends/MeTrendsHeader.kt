/*
 * A header view that inflates its trends layout into itself and lets callers set the title, metric
 * and time labels and the click listeners of the metric and time buttons. Tapping the info icon
 * builds a new tooltip popover anchored to that icon on every tap. The popover's learn-more button
 * opens a web destination in the browser. The view keeps no state apart from its view binding.
 */
package com.belletia.muse.main.me.trends

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.belletia.muse.R
import com.belletia.muse.databinding.MeTrendsHeaderBinding
import com.belletia.muse.databinding.PopoverGraphTooltipBinding
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.WebDestination
import com.belletia.muse.utils.openDestinationInBrowser
import com.belletia.muse.utils.ext.getColorFromAttr

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class MeTrendsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Attaching to this view at inflation makes the layout's views direct children, so the
     * binding's views exist before init runs.
     */
    private val binding = MeTrendsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.infoImage.setOnClickListener {
            showTooltip()
        }
    }

    private fun showTooltip() {
        val tooltipBinding = PopoverGraphTooltipBinding.inflate(LayoutInflater.from(context))
        // An assertive live region asks screen readers to announce changes to this text right
        // away.
        tooltipBinding.messageText.accessibilityLiveRegion = ViewCompat.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
        // The substring is the button's whole text, so the underline covers all of it.
        tooltipBinding.learnMoreButton.text = FontUtils.underlineSubstring(
            text = tooltipBinding.learnMoreButton.text,
            substring = tooltipBinding.learnMoreButton.text.toString(),
        )
        tooltipBinding.learnMoreButton.setOnClickListener {
            openDestinationInBrowser(context, WebDestination.TRENDS_LEARN_MORE)
        }

        // Taps inside the popover do not dismiss it, so the learn-more button can get them. The
        // message text is set in a post after the popover shows, so the live region sees a change
        // while the view is on screen.
        val infoTooltip = SimpleTooltip.Builder(context)
            .margin(0f)
            .padding(0f)
            .arrowWidth(context.resources.getDimension(R.dimen._8sdp))
            .arrowHeight(context.resources.getDimension(R.dimen._5sdp))
            .arrowColor(context.getColorFromAttr(R.attr.colorContainerSecondaryDark))
            .dismissOnInsideTouch(false)
            .dismissOnOutsideTouch(true)
            .anchorView(binding.infoImage)
            .contentView(tooltipBinding.root, 0)
            .arrowDirection(1)
            .gravity(Gravity.BOTTOM)
            .onShowListener { post { tooltipBinding.messageText.text = context.getString(R.string.me_trends_info_tooltip) } }
            .build()
        infoTooltip.show()
    }

    fun setTitleText(t: String) {
        binding.trendsTitleText.text = t
    }

    fun setMetricText(t: String) {
        binding.metricSelectionText.text = t
    }

    fun setTimeText(t: String) {
        binding.timeSelectionText.text = t
    }

    /**
     * Passing null removes any listener already set.
     */
    fun setOnMetricClickListener(l: View.OnClickListener?) {
        binding.trendsMetricButton.setOnClickListener(l)
    }

    fun setOnTimeClickListener(l: View.OnClickListener?) {
        binding.trendsTimeButton.setOnClickListener(l)
    }
}
