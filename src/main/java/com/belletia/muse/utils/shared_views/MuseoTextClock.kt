/*
 * Shows a TextClock whose displayed time is rewritten by a String transform supplied by the
 * caller.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextClock

class MuseoTextClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextClock(context, attrs, defStyleAttr) {

    private var textClockWatcher: TextClockWatcher? = null

    init {
        initTypeface(this, context, attrs)
    }

    fun addTextWatcher(onTimeTextChanged: (String) -> String) {
        // The current text is transformed right away, because the watcher only sees later changes,
        // such as each clock update.
        text = onTimeTextChanged(text.toString())
        textClockWatcher = TextClockWatcher(onTimeTextChanged)
        addTextChangedListener(textClockWatcher)
    }

    fun removeTextWatcher() {
        removeTextChangedListener(textClockWatcher)
    }

    inner class TextClockWatcher(val transformFunc: (String) -> String) :
        TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                // Detaching before writing the transformed text keeps that write from firing
                // afterTextChanged again and looping; reattaching afterwards catches the clock's
                // next update.
                removeTextChangedListener(this)
                text = transformFunc(editable.toString())
                addTextChangedListener(this)
            }
        }
    }
}
