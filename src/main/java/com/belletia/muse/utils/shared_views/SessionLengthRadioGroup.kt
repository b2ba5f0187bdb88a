/*
 * Makes the SessionLengthRadioButton children of a ConstraintLayout act as a single-choice group.
 * Each such child is recorded as it is added and is given a click handler. That handler clears
 * every recorded button, selects the clicked one and then passes it to
 * onSessionLengthButtonClickListener. Values are assigned to buttons by their position in add
 * order, and selectValueIfExists selects a button by matching that value.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.app.services.Logger

class SessionLengthRadioGroup: ConstraintLayout {

    var onSessionLengthButtonClickListener: ((View) -> Unit)? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    private val radioButtons = arrayListOf<SessionLengthRadioButton>()

    /**
     * Other child views pass through unchanged. Any click listener set on a button before it is
     * added here is replaced by the group's handler.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child != null && child is SessionLengthRadioButton) {
            radioButtons.add(child)
            child.setOnClickListener {
                unselectAll()
                it.isSelected = true
                onSessionLengthButtonClickListener?.invoke(it)
            }
        }
        super.addView(child, index, params)
    }

    fun unselectAll() {
        radioButtons.forEach {
            it.isSelected = false
        }
    }

    fun setJourneyLengthValues(vararg values: Int) {
        if (values.size != radioButtons.size) {
            val exception = IllegalArgumentException("Incorrect journey length values")
            Logger.getInstance().logNonFatal(exception)
        }

        // A count mismatch is only logged. The loop pairs values and buttons up to the shorter
        // count, so three values for four buttons leave the fourth button's intValue untouched.
        for (index in 0 until minOf(values.size, radioButtons.size)) {
            val radioButton = radioButtons[index]
            radioButton.intValue = values[index]
        }
    }

    fun selectValueIfExists(value: Int) {
        for (it in radioButtons) {
            // Every button whose intValue equals the argument becomes selected and all others are
            // cleared. An absent value leaves none selected, and duplicate values select several
            // buttons.
            it.isSelected = (it.intValue == value)
        }
    }

}
