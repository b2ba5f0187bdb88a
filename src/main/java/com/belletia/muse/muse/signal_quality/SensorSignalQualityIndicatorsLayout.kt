/*
 * Lays out six signal-quality sensor dots over an inflated layout and feeds them readings.
 * onLayout sizes every dot to a square that is 5% of this layout's width. setupIndicators tints
 * all dots with one colour, shows or hides the PPG dot, and places each dot with constraint biases
 * from one of two coordinate tables. update sends each sensor value to the dot mapped to that
 * sensor.
 */
package com.belletia.muse.muse.signal_quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.databinding.LayoutSqcSensorIndicatorsBinding
import com.belletia.muse.muse.SqcSensor

/**
 * Layout positioning and updating the sqc sensor indicators
 */
class SensorSignalQualityIndicatorsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutSqcSensorIndicatorsBinding
        .inflate(LayoutInflater.from(context), this, true)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // For example, a width of 720 px gives 36 px squares. Assigning layoutParams requests a
        // new layout, so they are only replaced when the size differs, which avoids an endless
        // layout loop.
        val sensorSize = ((right - left) * 0.05).toInt()
        listOf(binding.vSensorDrlRef, binding.vSensorLeftBack, binding.vSensorLeftFront, binding.vSensorRightBack,
            binding.vSensorRightFront, binding.vSensorPpg).forEach { sensorIndicator ->
            if (sensorIndicator.layoutParams.width != sensorSize
                || sensorIndicator.layoutParams.height != sensorSize) {
                sensorIndicator.layoutParams = sensorIndicator.layoutParams.apply {
                    width = sensorSize
                    height = sensorSize
                }
            }
        }
    }

    fun setupIndicators(hasPpg: Boolean) {
        val constraintSet = ConstraintSet().apply {
            // Cloning copies the parent's current constraints, so applying the set changes only
            // the visibility and biases set below.
            clone(binding.clSqcSensorIndicatorsParent)
        }
        listOf(binding.vSensorDrlRef, binding.vSensorLeftBack, binding.vSensorLeftFront, binding.vSensorRightBack,
            binding.vSensorRightFront, binding.vSensorPpg).forEach { sensorIndicator ->
            sensorIndicator.background.setTint(ContextCompat.getColor(context, R.color.sleep_purple_900))
        }
        // Each pair is a horizontal and vertical bias between 0 and 1 across the free space. With
        // a 1000 px free width, a horizontal bias of 0.488 puts the dot 488 px from the left. The
        // five EEG/reference dots move slightly depending on whether the PPG dot is shown.
        val sensorPositions = if (hasPpg) {
            constraintSet.setVisibility(binding.vSensorPpg.id, View.VISIBLE)
            mapOf(
                binding.vSensorDrlRef to Pair(0.488f, 0.34f),
                binding.vSensorLeftBack to Pair(0.246f, 0.77f),
                binding.vSensorLeftFront to Pair(0.33f, 0.435f),
                binding.vSensorRightFront to Pair(0.675f, 0.46f),
                binding.vSensorRightBack to Pair(0.755f, 0.775f),
                binding.vSensorPpg to Pair(0.605f, 0.375f)
            )
        } else {
            constraintSet.setVisibility(binding.vSensorPpg.id, View.GONE)
            mapOf(
                binding.vSensorDrlRef to Pair(0.503f, 0.34f),
                binding.vSensorLeftBack to Pair(0.248f, 0.76f),
                binding.vSensorLeftFront to Pair(0.335f, 0.42f),
                binding.vSensorRightFront to Pair(0.67f, 0.438f),
                binding.vSensorRightBack to Pair(0.753f, 0.78f)
            )
        }
        sensorPositions.entries.forEach { entry ->
            constraintSet.setHorizontalBias(entry.key.id, entry.value.first)
            constraintSet.setVerticalBias(entry.key.id, entry.value.second)
        }
        // None of the visibility or bias changes reach the views until this call.
        constraintSet.applyTo(binding.clSqcSensorIndicatorsParent)
    }

    /**
     * Only sensors present in the map are updated. Dots for absent sensors keep their previous
     * value.
     */
    fun update(hsiValues: Map<SqcSensor, Double>) {
        hsiValues.entries.forEach { (sensor, value) ->
            updateSensor(sensor, value)
        }
    }

    private fun updateSensor(sensor: SqcSensor, signalValue: Double) {
        // A sensor with no dot here resolves to null, and its value is dropped without error.
        val sensorView: SqcSensorIndicator? = when (sensor) {
            SqcSensor.EEG_LEFT_BACK -> binding.vSensorLeftBack
            SqcSensor.EEG_LEFT_FRONT -> binding.vSensorLeftFront
            SqcSensor.EEG_RIGHT_BACK -> binding.vSensorRightBack
            SqcSensor.EEG_RIGHT_FRONT -> binding.vSensorRightFront
            SqcSensor.DRL_REF -> binding.vSensorDrlRef
            SqcSensor.PPG -> binding.vSensorPpg
            else -> null
        }
        sensorView?.setLatestValue(signalValue)
    }
}
