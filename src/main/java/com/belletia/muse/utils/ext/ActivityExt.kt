/*
 * Activity helpers: blurring behind a view, the clipboard and restarting the app.
 */
package com.belletia.muse.utils.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * Makes the view show the activity's content blurred, over the window background.
 */
fun Activity.applyBlur(blurView: BlurView, radius: Float = 10f) {
    val decorView = window.decorView
    blurView.setupWith(decorView.findViewById<ViewGroup>(android.R.id.content))
        .setFrameClearDrawable(decorView.background)
        .setBlurAlgorithm(RenderScriptBlur(this))
        .setBlurRadius(radius)
        .setHasFixedTransformationMatrix(true)
}

fun Activity.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * Starts the launcher activity in a new task and closes this one.
 */
fun Activity.restartApp() {
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(it)
    }
    finish()
}
