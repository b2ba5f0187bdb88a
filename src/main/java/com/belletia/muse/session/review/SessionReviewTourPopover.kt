/*
 * Builds one step of a guided tour over session review results as a popover, with all of its text
 * chosen by the PopoverScreen it is given. The screens fall into four groups (body, heart, breath
 * and mind), and each step is a separate enum value. layoutResId names the layout the Popover base
 * uses. initUI first calls showTitle to decide which header views show and what they say, then
 * sets the body text and button label through lookups keyed by the screen. The button only
 * forwards taps to the base callback, so moving between steps is up to whoever holds that
 * callback.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover

class SessionReviewTourPopover(
        private val screen: PopoverScreen,
        context: Context,
        rootView: ViewGroup
) :
        Popover(context, rootView) {
    override val layoutResId: Int
        get() = R.layout.popover_session_review_tour

    /**
     * In getButtonText, the highest-numbered value of each group (BODY_3, HEART_3, BREATH_4,
     * MIND_3) gets the done label. HEART_1 gets the okay label, and every other value gets next.
     */
    enum class PopoverScreen {
        BODY_1, BODY_2, BODY_3,
        HEART_1, HEART_2, HEART_3,
        BREATH_1, BREATH_2, BREATH_3, BREATH_4,
        MIND_1, MIND_2, MIND_3
    }

    /**
     * The arrow points down only for BREATH_4, BODY_3 and MIND_1; every other screen gets the
     * plain TRIANGLE type.
     */
    fun PopoverScreen.arrowType(): ArrowType {
        return when (this) {
            PopoverScreen.BREATH_4, PopoverScreen.BODY_3, PopoverScreen.MIND_1 -> ArrowType.TRIANGLE_DOWN
            else -> ArrowType.TRIANGLE
        }
    }

    override fun initUI() {
        showTitle(screen)
        val textView = viewById(R.id.tvBodyResultPopoverText) as TextView
        textView.setText(getText(screen))
        val button = viewById(R.id.btnBodyResultPopover) as Button
        // Because of the safe call, a tap does nothing when no callback is set.
        button.setOnClickListener(View.OnClickListener {
            callback?.onPrimaryButtonClick()
        })
        button.setText(getButtonText(screen))
    }

    /**
     * This is only called from showTitle, for MIND_1 and for the screens in its last branch
     * (BODY_2, BODY_3, BREATH_2 to BREATH_4). All of those are listed here, so showTitle never
     * reaches the empty string case.
     */
    private fun getTitle(screen: PopoverScreen): Int {
        return when {
            screen === PopoverScreen.BODY_2 -> R.string.session_flow_review_active_title
            screen === PopoverScreen.BODY_3 -> R.string.session_flow_review_relaxed_title
            screen === PopoverScreen.BREATH_2 -> R.string.session_flow_review_high_title
            screen === PopoverScreen.BREATH_3 -> R.string.session_flow_review_medium_title
            screen === PopoverScreen.BREATH_4 -> R.string.session_flow_review_low_title
            screen === PopoverScreen.MIND_1 -> R.string.session_flow_review_popup_title_with_headband
            else -> R.string.empty
        }
    }

    /**
     * Only the three mind screens have a subtitle. For MIND_1 the active title string serves as
     * the subtitle, under a separate title of its own.
     */
    private fun getSubTitle(screen: PopoverScreen): Int {
        return when {
            screen === PopoverScreen.MIND_1 -> R.string.session_flow_review_active_title
            screen === PopoverScreen.MIND_2 -> R.string.session_flow_review_popup_neutral_title
            screen === PopoverScreen.MIND_3 -> R.string.session_flow_review_popup_calm_title
            else -> R.string.empty
        }
    }

    /**
     * Every enum value is listed here, so the else branch only matters if a screen is added to the
     * enum; that screen would then show the empty string.
     */
    private fun getText(screen: PopoverScreen): Int {
        return when {
            screen === PopoverScreen.BREATH_1 -> R.string.session_review_breath_first_tooltip
            screen === PopoverScreen.BREATH_2 -> R.string.session_review_breath_high_text
            screen === PopoverScreen.BREATH_3 -> R.string.session_review_breath_medium_text
            screen === PopoverScreen.BREATH_4 -> R.string.session_review_breath_low_text
            screen === PopoverScreen.HEART_1 -> R.string.session_review_heart_first_tooltip
            screen === PopoverScreen.HEART_2 -> R.string.session_review_heart_hist_highlow_text
            screen === PopoverScreen.HEART_3 -> R.string.session_review_heart_hist_average_text
            screen === PopoverScreen.BODY_1 -> R.string.session_review_body_first_tooltip
            screen === PopoverScreen.BODY_2 -> R.string.session_review_body_active_tip_text
            screen === PopoverScreen.BODY_3 -> R.string.session_review_body_relaxed_tip_text
            screen === PopoverScreen.MIND_1 -> R.string.session_flow_review_popup_active_subtitle
            screen === PopoverScreen.MIND_2 -> R.string.session_flow_review_popup_neutral_subtitle
            screen === PopoverScreen.MIND_3 -> R.string.session_flow_review_popup_calm_subtitle
            else -> R.string.empty
        }
    }

    /**
     * For example, BREATH_3 maps to next and BREATH_4 to done. A screen added to the enum without
     * an entry here falls through to the okay label.
     */
    private fun getButtonText(screen: PopoverScreen): Int {
        return when {
            screen === PopoverScreen.BREATH_1 -> R.string.next
            screen === PopoverScreen.BREATH_2 -> R.string.next
            screen === PopoverScreen.BREATH_3 -> R.string.next
            screen === PopoverScreen.BREATH_4 -> R.string.done
            screen === PopoverScreen.HEART_1 -> R.string.timed_meditation_mode_button_okay
            screen === PopoverScreen.HEART_2 -> R.string.next
            screen === PopoverScreen.HEART_3 -> R.string.done
            screen === PopoverScreen.BODY_1 -> R.string.next
            screen === PopoverScreen.BODY_2 -> R.string.next
            screen === PopoverScreen.BODY_3 -> R.string.done
            screen === PopoverScreen.MIND_1 -> R.string.next
            screen === PopoverScreen.MIND_2 -> R.string.next
            screen === PopoverScreen.MIND_3 -> R.string.done
            else -> R.string.timed_meditation_mode_button_okay
        }
    }

    /**
     * Sets header visibility per screen. MIND_1 shows both the title and subtitle, and MIND_2 and
     * MIND_3 show only the subtitle. HEART_1 to HEART_3, BODY_1 and BREATH_1 show neither, and the
     * rest show only the title. Every branch sets both views, so the result does not depend on the
     * layout's default visibility.
     */
    private fun showTitle(screen: PopoverScreen) {
        when {
            screen === PopoverScreen.MIND_1 -> {
                val title = viewById(R.id.tvBodyResultPopoverTitle) as TextView
                title.visibility = View.VISIBLE
                title.setText(getTitle(screen))
                val subTitle = viewById(R.id.tvBodyResultPopoverSubTitle) as TextView
                subTitle.visibility = View.VISIBLE
                subTitle.setText(getSubTitle(screen))
            }
            screen === PopoverScreen.MIND_2 || screen === PopoverScreen.MIND_3 -> {
                viewById<View>(R.id.tvBodyResultPopoverTitle).visibility = View.GONE
                val subTitle = viewById(R.id.tvBodyResultPopoverSubTitle) as TextView
                subTitle.visibility = View.VISIBLE
                subTitle.setText(getSubTitle(screen))
            }
            screen === PopoverScreen.HEART_1 ||
                    screen === PopoverScreen.HEART_2 ||
                    screen === PopoverScreen.HEART_3 ||
                    screen === PopoverScreen.BODY_1 ||
                    screen === PopoverScreen.BREATH_1 -> {
                viewById<View>(R.id.tvBodyResultPopoverTitle).visibility = View.GONE
                viewById<View>(R.id.tvBodyResultPopoverSubTitle).visibility = View.GONE
            }
            else -> {
                // For example, BREATH_3 lands here: the subtitle is hidden and the title is set to
                // the medium title string.
                viewById<View>(R.id.tvBodyResultPopoverSubTitle).visibility = View.GONE
                val title = viewById(R.id.tvBodyResultPopoverTitle) as TextView
                title.visibility = View.VISIBLE
                title.setText(getTitle(screen))
            }
        }
    }
}
