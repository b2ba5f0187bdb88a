/*
 * Drives a heart icon that first plays a one-time off-to-on vector animation and afterwards pulses
 * on each beat. animateHeartbeat picks between the two through heartOn, which flips only once the
 * turn-on animation ends. onSqcPassed stops any pulse and restores the normal size.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.belletia.muse.R
import com.belletia.muse.utils.ext.animateAsVectorDrawable

class PpgHeartIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var heartOn = false

    private val ppgOnAnimation by lazy {
        AnimatedVectorDrawableCompat.create(context, R.drawable.ppg_heart_from_off_to_on)
    }

    /**
     * Scales to 1.2 over 150 ms, then the single reversed repeat brings it back to 1.0, so each
     * pulse lasts about 300 ms.
     */
    private val pulseAnimation by lazy {
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1.2f))

            .apply {
                duration = 150
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
            }
    }

    init {
        setImageResource(R.drawable.img_usqc_ppg_heart)
    }

    fun animateHeartbeat() {
        // Until onAnimationEnd fires, every call takes this branch again.
        if (!heartOn) {
            setImageDrawable(ppgOnAnimation)
            drawable?.animateAsVectorDrawable(
                onAnimationEnd = {
                    heartOn = true
                }
            )
        } else {
            pulseAnimation.start()
        }

    }

    fun onSqcPassed() {
        stopPulseAnimation()
    }

    private fun stopPulseAnimation() {
        // Cancelling leaves the view at whatever scale the pulse had reached, hence the explicit
        // reset to 1.
        pulseAnimation.cancel()
        scaleX = 1f
        scaleY = 1f
    }

}
