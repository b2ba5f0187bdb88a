/*
 * Shows a heart that animates with each reported heartbeat. The first call to animateHeartbeat
 * swaps in an animated vector drawable that plays an off-to-on transition, and passes a callback
 * that sets heartOn. Once heartOn is set, each later call runs a short scale pulse instead.
 * onSqcPassed cancels any running pulse and returns the view to its normal size.
 */
package com.belletia.muse.muse.signal_quality

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.belletia.muse.R
import com.belletia.muse.utils.ext.animateAsVectorDrawable

class PpgHeartIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Set only by the callback of the off-to-on transition. Until that callback runs, each
     * heartbeat sets the transition drawable again instead of pulsing.
     */
    private var heartOn = false

    private val ppgOnAnimation by lazy {
        AnimatedVectorDrawableCompat.create(context, R.drawable.ppg_heart_from_off_to_on)
    }

    /**
     * Each pulse scales from the current size up to 1.2 over 150 ms, then reverses once, so it
     * lasts 300 ms and ends back at the starting scale.
     */
    private val pulseAnimation by lazy {
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1.2f)
        ).apply {
            duration = 150
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
        }
    }

    init {
        setImageResource(R.drawable.img_sqc_ppg_heart)
    }

    fun animateHeartbeat() {
        if (!heartOn) {
            setImageDrawable(ppgOnAnimation)
            drawable?.animateAsVectorDrawable({ heartOn = true })
        } else {
            pulseAnimation.start()
        }
    }

    fun onSqcPassed() {
        stopPulseAnimation()
    }

    private fun stopPulseAnimation() {
        pulseAnimation.cancel()
        // A cancel can stop mid-pulse, say at 1.1, so both scales are forced back to 1.
        scaleX = 1.0f
        scaleY = 1.0f
    }
}
