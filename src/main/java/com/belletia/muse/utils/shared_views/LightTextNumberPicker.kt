/*
 * The session length wheel: Android's number picker with its numbers drawn in white, for the dark
 * screens it sits on.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.widget.NumberPicker

class LightTextNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    init {
        // The picker's text colour can be set only from Android 10 on; older systems keep theirs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textColor = Color.WHITE
        }
    }
}
