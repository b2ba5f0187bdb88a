/*
 * A custom view that inflates the signal-quality graph layout and forwards readings to its
 * conveyor-belt and sensor-indicator children. Callers set it up with initGraph and
 * setupConveyorBelt, then stream EEG, DRL/REF and PPG updates through the update methods. When the
 * conveyor belt reports that every check has passed, the passed listener runs once. The caller can
 * then play the checkmark with drawCheckmark and stop it early with cancelAnimation. onLayout
 * resizes the heart, side labels and checkmark in proportion to the view's width.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SignalQuality
import com.belletia.muse.djinni.SqcSensor
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.utils.ext.animateAsVectorDrawable
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.setVisible

import kotlinx.android.synthetic.main.layout_usqc_graph.view.*

class UsqcGraphLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Set by initGraph and read from the conveyor-belt callback, so it must be set before checks
    // can pass, or that pass goes unreported.
    var sqcPassedListener: (() -> Unit)? = null
    // Once true it is never reset, so the passed listener fires at most once for the lifetime of
    // this view, even if the conveyor belt reports a pass again.
    private var checksPassed: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_usqc_graph, this, true)

        // Repeated pass callbacks are dropped by the checksPassed guard.
        layoutConveyorBelt.setConveyorsCheckPassedListener {
            if (!checksPassed) {
                sqcPassedListener?.invoke()
                checksPassed = true
            }
        }
    }

    fun getLayoutConveyorBeltView() = layoutConveyorBelt

    fun getPpgConveyorProgressObservable() = layoutConveyorBelt.getPpgConveyorProgressObservable()

    fun getDrlRefConveyorProgressObservable() = layoutConveyorBelt.getDrlRefConveyorProgressObservable()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Heart indicator, side labels and checkmark scale with the view width
        val viewWidth = right - left

        // Params are reassigned only when the size differs, because setting layoutParams requests
        // another layout, and doing it every time would loop through onLayout. For a view 1000 px
        // wide the heart becomes 75 x 75 px.
        if (ppgHeartIndicator.layoutParams.width != (viewWidth * 0.075).toInt() || ppgHeartIndicator.layoutParams.height != (viewWidth * 0.075).toInt()) {
            ppgHeartIndicator.layoutParams.apply {
                this.width = (viewWidth * 0.075).toInt()
                this.height = (viewWidth * 0.075).toInt()
            }.also {
                ppgHeartIndicator.layoutParams = it
            }
        }

        // TextView.textSize takes scaled pixels, so 1000 px of width gives 10 sp labels.
        textViewSideLeft.textSize = (viewWidth * 0.01f)
        textViewSideRight.textSize = (viewWidth * 0.01f)

        // The same change check applies to the checkmark, which is 30% of the width, so 300 x 300
        // px for a 1000 px view.
        if (ivAnimatedCheckmark.layoutParams.width != (viewWidth * 0.3f).toInt() || ivAnimatedCheckmark.layoutParams.height != (viewWidth * 0.3f).toInt()) {
            ivAnimatedCheckmark.layoutParams.apply {
                this.width = (viewWidth * 0.3f).toInt()
                this.height = (viewWidth * 0.3f).toInt()
            }.also {
                ivAnimatedCheckmark.layoutParams = it
            }
        }
    }

    fun initGraph(sqcPassedListener: () -> Unit) {
        ivAnimatedCheckmark.setVisible(false)
        this.sqcPassedListener = sqcPassedListener
    }

    fun setupConveyorBelt(isDarkMode: Boolean, hasPpg: Boolean) {
        ivConveyorBeltFrame.setImageResource(
            when {
                isDarkMode && hasPpg -> R.drawable.img_sqc_conveyer_belt_dark_ppg
                isDarkMode -> R.drawable.img_sqc_conveyer_belt_dark
                !isDarkMode && hasPpg -> R.drawable.img_sqc_conveyer_belt_light_ppg
                else -> R.drawable.img_sqc_conveyer_belt_light
            }
        )
        // The grey tint is applied only in light mode, and nothing clears it here, so a tint set
        // earlier stays if this is called again with dark mode.
        if (isDarkMode.not()) ivConveyorBeltFrame.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.session_sqc_color_conveyor_grey))

        layoutConveyorBelt.setupConveyors(hasPpg)
        layoutSensorIndicators.setupIndicators(isDarkMode, hasPpg)

        // The heart is visible only with PPG, and drawCheckmark relies on that visibility to
        // decide whether to notify it.
        ppgHeartIndicator.setVisible(hasPpg)

        val textColor = if (isDarkMode) R.color.white else R.color.text_color_main_grey
        textViewSideLeft.setTextColor(ContextCompat.getColor(context, textColor))
        textViewSideRight.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun getConveyorProgressObservable(sensor: SqcSensor) = layoutConveyorBelt.getConveyorProgressObservable(sensor)

    fun updateEegConveyorBelt(conveyorValues: Map<SqcSensor, SignalQuality>) {
        layoutConveyorBelt.update(conveyorValues)
    }

    fun updateEegSensors(sensorValues: Map<SqcSensor, Double>) {
        layoutSensorIndicators.update(sensorValues)
    }

    fun updateDrlRefState(isConnected: Boolean) {
        layoutConveyorBelt.updateDrlRefConveyor(isConnected)
        layoutSensorIndicators.updateDrlRefSensor(isConnected)
    }

    fun updatePpgConveyorBelt(isGoodSignal: Boolean) {
        layoutConveyorBelt.updatePpgSensorConveyor(isGoodSignal)
    }

    fun updatePpgSensor(isGoodSignal: Boolean) {
        layoutSensorIndicators.updatePpgSensor(isGoodSignal)
    }

    fun showHeartbeat() {
        ppgHeartIndicator.animateHeartbeat()
    }

    fun drawCheckmark(animationEndListener: () -> Unit) {
        val drawable = ivAnimatedCheckmark.drawable
        // The drawable is tinted with the demo session colour before it is shown and animated, and
        // animationEndListener is handed to the animation.
        drawable.applyColorFilter(getSessionConfigColor(SessionType.DEMO), context)
        ivAnimatedCheckmark.setVisible(true)
        drawable.animateAsVectorDrawable(animationEndListener)
        // Visibility stands in for hasPpg here, so without PPG the heart is not told that the
        // check passed.
        if (ppgHeartIndicator.visibility == View.VISIBLE) ppgHeartIndicator.onSqcPassed()
    }

    fun cancelAnimation() {
        // Only the compat and platform animated vector drawable types are handled, and any other
        // drawable is left untouched.
        when (val drawable = ivAnimatedCheckmark.drawable) {
            is AnimatedVectorDrawableCompat -> {
                drawable.clearAnimationCallbacks()
                drawable.stop()
            }
            is AnimatedVectorDrawable -> {
                // The platform clearAnimationCallbacks exists only from API 23, so older devices
                // only stop the animation and keep any registered callbacks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    drawable.clearAnimationCallbacks()
                }
                drawable.stop()
            }
        }
    }

}
