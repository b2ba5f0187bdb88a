package com.belletia.muse.launch.sign_up

import android.content.Context
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the error under the field and outlines the field in red; a null error clears both. An
 * empty error outlines the field without a message.
 */
fun TextInputLayout.setErrorWithBackground(context: Context, error: String?) {
    this.error = error
    editText?.background = if (error != null) {
        ContextCompat.getDrawable(context, R.drawable.white_background_red_outline)
    } else {
        null
    }
}
