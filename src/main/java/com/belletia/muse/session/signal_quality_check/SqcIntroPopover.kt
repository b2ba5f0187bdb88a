/*
 * Popover shown during the breath signal quality intro, with one of three screens chosen by the
 * PopoverScreen value. initUI fills in the header, body text, button label and headband image
 * visibility from matching when lookups, and it forwards the button click to the callback's
 * primary action. addHighlight places an image of the screen's sample drawable over highlightRect
 * in the root view, and removeHighlight takes that same view out again.
 */
package com.belletia.muse.session.signal_quality_check

import android.content.Context
import android.graphics.RectF
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.belletia.muse.R
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.ext.setXCoord
import com.belletia.muse.utils.ext.setYCoord
import com.belletia.muse.utils.shared_views.popover.Popover

class SqcIntroPopover(
    private val screen: PopoverScreen,
    private val highlightRect: RectF,
    context: Context,
    rootView: ViewGroup
): Popover(context, rootView) {

    /**
     * Layout inflated for this popover; the view ids read in initUI come from it.
     */
    override val layoutResId = R.layout.popover_breath_sqc_intro
    /**
     * A single view is reused for the highlight, so removeHighlight removes exactly what
     * addHighlight added.
     */
    private val highlightedView = ImageView(context)

    override fun initUI() {
        viewById<TextView>(R.id.tvBreathSqcIntroHeader).setText(headerResId(screen))
        viewById<TextView>(R.id.tvBreathSqcIntroText).setText(textResId(screen))
        viewById<ImageView>(R.id.ivHeadband).setVisible(showImage(screen))

        with(viewById<Button>(R.id.btnNext)) {
            setText(buttonTextResId(screen))
            // When callback is null, the click does nothing.
            setOnClickListener { callback?.onPrimaryButtonClick() }
        }

        setPopoverVisible(true)
    }

    /**
     * Sizes the image to the rect, truncating to whole pixels: a rect from left 10.5 to right
     * 110.9 gives a width of 100. FIT_CENTER keeps the drawable's aspect ratio inside that box.
     * The view is added to the root view first, then moved to the rect's left and top.
     */
    override fun addHighlight() {
        with(highlightedView) {
            setImageResource(highlightedDrawable(screen))
            layoutParams = ViewGroup.LayoutParams(
                (highlightRect.right - highlightRect.left).toInt(),
                (highlightRect.bottom - highlightRect.top).toInt()
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            this@SqcIntroPopover.rootView.addView(this)
            setXCoord(highlightRect.left.toInt())
            setYCoord(highlightRect.top.toInt())
        }
    }

    override fun removeHighlight() {
        rootView.removeView(highlightedView)
    }

    /**
     * Each when covers every screen, so a new PopoverScreen value stops these lookups from
     * compiling until it is handled.
     */
    private fun headerResId(screen: PopoverScreen): Int {
        return when(screen) {
            PopoverScreen.SCREEN_1 -> R.string.session_popovers_breath_sqc_multiple_sensors_title
            PopoverScreen.SCREEN_2 -> R.string.session_popovers_breath_sqc_heart_sensor_title
            PopoverScreen.SCREEN_3 -> R.string.session_popovers_breath_sqc_blinking_indicator_title
        }
    }

    private fun textResId(screen: PopoverScreen): Int {
        return when(screen) {
            PopoverScreen.SCREEN_1 -> R.string.session_popovers_breath_sqc_multiple_sensors_text
            PopoverScreen.SCREEN_2 -> R.string.session_popovers_breath_sqc_heart_sensor_text
            PopoverScreen.SCREEN_3 -> R.string.session_popovers_breath_sqc_blinking_indicator_text
        }
    }

    /**
     * The last screen closes the intro with an okay label, and the first two show next.
     */
    @StringRes
    private fun buttonTextResId(screen: PopoverScreen): Int {
        return when(screen) {
            PopoverScreen.SCREEN_1 -> R.string.next
            PopoverScreen.SCREEN_2 -> R.string.next
            PopoverScreen.SCREEN_3 -> R.string.timed_meditation_mode_button_okay
        }
    }

    /**
     * Only the heart sensor screen shows the headband image.
     */
    private fun showImage(screen: PopoverScreen): Boolean {
        return when(screen) {
            PopoverScreen.SCREEN_1 -> false
            PopoverScreen.SCREEN_2 -> true
            PopoverScreen.SCREEN_3 -> false
        }
    }

    /**
     * The second and third screens share the headband sample, while the first highlights the graph
     * sample.
     */
    private fun highlightedDrawable(screen: PopoverScreen): Int {
        return when(screen) {
            PopoverScreen.SCREEN_1 -> R.drawable.ic_sqc_breath_graph_sample
            PopoverScreen.SCREEN_2 -> R.drawable.ic_sqc_breath_headband_sample
            PopoverScreen.SCREEN_3 -> R.drawable.ic_sqc_breath_headband_sample
        }
    }

    /**
     * Each value drives every text, image and highlight lookup above.
     */
    enum class PopoverScreen {
        SCREEN_1, SCREEN_2, SCREEN_3
    }

}
