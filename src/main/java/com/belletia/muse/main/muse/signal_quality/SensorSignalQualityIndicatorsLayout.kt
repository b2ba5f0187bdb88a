/*
 * Shows one signal indicator per sensor over an inflated layout and keeps them in step with
 * incoming values. onLayout sizes every indicator as a square based on the view's width.
 * setupIndicators shows or hides the PPG indicator and moves the others with constraint biases.
 * update sends each sensor's value to its matching indicator. All three work only on the child
 * views inflated in init, which they look up by id on every call.
 */
package com.belletia.muse.main.muse.signal_quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.main.muse.SqcSensor

class SensorSignalQualityIndicatorsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view (the true argument) makes the inflated children direct
        // descendants, so the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_sqc_sensor_indicators, this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val viewWidth = right - left
        // Each indicator is a square whose side is 5% of this view's width. For example, 600 px
        // wide gives 30 px indicators.
        val size = (viewWidth * 0.05).toInt()

        val sensors = listOf(
            findViewById<SqcSensorIndicator>(R.id.vSensorDrlRef),
            findViewById<SqcSensorIndicator>(R.id.vSensorLeftBack),
            findViewById<SqcSensorIndicator>(R.id.vSensorLeftFront),
            findViewById<SqcSensorIndicator>(R.id.vSensorRightBack),
            findViewById<SqcSensorIndicator>(R.id.vSensorRightFront),
            findViewById<PpgSensorIndicator>(R.id.vSensorPpg),
        )
        // Layout params are reassigned only when the size differs, because setLayoutParams
        // requests a new layout. Doing it every time would trigger layout passes over and over.
        sensors.forEach { sensor ->
            if(sensor.layoutParams.width != size || sensor.layoutParams.height != size) {
                // The existing params object is changed in place and then set again, so that the
                // view sees the change and lays itself out again.
                sensor.layoutParams.also {
                    it.width = size
                    it.height = size
                }.run(sensor::setLayoutParams)
            }
        }
    }

    /**
     * Rebuilds the inner parent's constraints for the layout with or without PPG. Call it after
     * inflation; values sent to update do not depend on it.
     */
    fun setupIndicators(hasPpg: Boolean) {
        val constraintsSet = ConstraintSet()
        // The constraint set starts as a copy of the parent's current constraints, so only
        // visibility and biases change. Those changes take effect only at applyTo at the end.
        constraintsSet.clone(findViewById<ConstraintLayout>(R.id.clSqcSensorIndicatorsParent))
        listOf(
            findViewById<SqcSensorIndicator>(R.id.vSensorDrlRef),
            findViewById<SqcSensorIndicator>(R.id.vSensorLeftBack),
            findViewById<SqcSensorIndicator>(R.id.vSensorLeftFront),
            findViewById<SqcSensorIndicator>(R.id.vSensorRightBack),
            findViewById<SqcSensorIndicator>(R.id.vSensorRightFront),
            findViewById<PpgSensorIndicator>(R.id.vSensorPpg),
        ).forEach { indicator ->
            tintBackground(indicator, R.color.sleep_purple_900)
        }
        // With PPG, the indicator becomes visible and the other five shift slightly to make room
        // for it.
        if (hasPpg) {
            constraintsSet.setVisibility(
                findViewById<PpgSensorIndicator>(R.id.vSensorPpg).id,
                View.VISIBLE
            )
            // Each pair is (horizontal bias, vertical bias) within the indicator's constraints: 0
            // is start or top and 1 is end or bottom. For example, 0.488 puts DRL_REF just left of
            // centre.
            mapOf(
                findViewById<SqcSensorIndicator>(R.id.vSensorDrlRef) to (0.488f to 0.34f),
                findViewById<SqcSensorIndicator>(R.id.vSensorLeftBack) to (0.246f to 0.77f),
                findViewById<SqcSensorIndicator>(R.id.vSensorLeftFront) to (0.330f to 0.435f),
                findViewById<SqcSensorIndicator>(R.id.vSensorRightFront) to (0.675f to 0.460f),
                findViewById<SqcSensorIndicator>(R.id.vSensorRightBack) to (0.755f to 0.775f),
                findViewById<PpgSensorIndicator>(R.id.vSensorPpg) to (0.605f to 0.375f),
            )
        } else {
            constraintsSet.setVisibility(
                findViewById<PpgSensorIndicator>(R.id.vSensorPpg).id,
                View.GONE
            )
            // Without PPG, only the five remaining indicators get biases. PPG is GONE, so its
            // position does not matter.
            mapOf(
                findViewById<SqcSensorIndicator>(R.id.vSensorDrlRef) to (0.503f to 0.34f),
                findViewById<SqcSensorIndicator>(R.id.vSensorLeftBack) to (0.248f to 0.76f),
                findViewById<SqcSensorIndicator>(R.id.vSensorLeftFront) to (0.335f to 0.42f),
                findViewById<SqcSensorIndicator>(R.id.vSensorRightFront) to (0.670f to 0.438f),
                findViewById<SqcSensorIndicator>(R.id.vSensorRightBack) to (0.753f to 0.78f)
            )
        }
            .forEach { (indicator, biases) ->
                constraintsSet.setHorizontalBias(indicator.id, biases.first)
                // Both biases are written for every indicator in the chosen map. None keeps a bias
                // from an earlier call.
                constraintsSet.setVerticalBias(indicator.id, biases.second)
            }
        // Writes the changed constraints back to the same parent they were copied from.
        constraintsSet.applyTo(findViewById<ConstraintLayout>(R.id.clSqcSensorIndicatorsParent))
    }

    /**
     * Tints the background drawable in place, so the same indicator always keeps this colour until
     * it is tinted again.
     */
    private fun tintBackground(indicator: SqcSensorIndicator, color: Int) {
        indicator.background.setTint(ContextCompat.getColor(context, color))
    }

    /**
     * Only sensors present in the map are updated. The others keep showing their last value.
     */
    fun update(hsiValues: Map<SqcSensor, Double>) {
        hsiValues.forEach { (sensor, value) -> updateSensor(sensor, value) }
    }

    /**
     * The when is used as an expression, so it must cover every SqcSensor value. Each branch picks
     * the matching indicator, which then receives the value.
     */
    private fun updateSensor(sensor: SqcSensor, signalValue: Double) {
        when (sensor) {
            SqcSensor.LEFT_BACK -> findViewById<SqcSensorIndicator>(R.id.vSensorLeftBack)
            SqcSensor.LEFT_FRONT -> findViewById<SqcSensorIndicator>(R.id.vSensorLeftFront)
            SqcSensor.RIGHT_BACK -> findViewById<SqcSensorIndicator>(R.id.vSensorRightBack)
            SqcSensor.RIGHT_FRONT -> findViewById<SqcSensorIndicator>(R.id.vSensorRightFront)
            SqcSensor.DRL_REF -> findViewById<SqcSensorIndicator>(R.id.vSensorDrlRef)
            SqcSensor.PPG -> findViewById<PpgSensorIndicator>(R.id.vSensorPpg)
    }.setLatestValue(signalValue)
    }

}
