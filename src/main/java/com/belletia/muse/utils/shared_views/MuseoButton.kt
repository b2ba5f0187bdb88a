/*
 * A button in Museo Sans Rounded, set up like MuseoTextView.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class MuseoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    init {
        initTypeface(this, context, attrs)
    }
}
