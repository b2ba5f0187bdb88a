/*
 * Hosts six sensor indicator views inflated from a layout, keeps them square at a fraction of its
 * own width, and places and tints them for the chosen mode. Callers first call setupIndicators to
 * set positions, PPG visibility and tint. They then push readings through update,
 * updateDrlRefSensor and updatePpgSensor, which hand numeric values to the matching indicator's
 * setLatestValue. Views are looked up by id on every call rather than cached, so every method
 * relies on the inflated layout holding all six ids and the inner parent layout.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.djinni.SqcSensor

class UsqcSensorIndicatorsLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this layout makes the inflated views its children, which is why
        // findViewById on this finds the indicator ids and the inner parent layout.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_usqc_sensor_indicators, this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Keep the indicators square, sized relative to the layout width
        val newSize = ((right - left) * 0.05).toInt()
        val usqcSensors =
            listOf<UsqcSensorIndicator>(
                findViewById(R.id.vSensorDrlRef),
                findViewById(R.id.vSensorLeftBack),
                findViewById(R.id.vSensorLeftFront),
                findViewById(R.id.vSensorRightBack),
                findViewById(R.id.vSensorRightFront),
                findViewById<PpgSensorIndicator>(R.id.vSensorPpg),
            )
        usqcSensors.forEach { sensor ->
            if (sensor.layoutParams.width != newSize || sensor.layoutParams.height != newSize) {
                sensor.layoutParams =
                        sensor.layoutParams.apply {
                            width = newSize
                            height = newSize
                        }
            }
        }
    }

    fun setupIndicators(isPresleep: Boolean, hasPpg: Boolean) {
        // Cloning copies the inner parent's current constraints, so the visibility and bias
        // changes below start from the inflated constraints rather than an empty set.
        val constraintSet = ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.clUsqcSensorIndicatorsParent))
        }

        val sensors = listOf<UsqcSensorIndicator>(
            findViewById(R.id.vSensorDrlRef),
            findViewById(R.id.vSensorLeftBack),
            findViewById(R.id.vSensorLeftFront),
            findViewById(R.id.vSensorRightBack),
            findViewById(R.id.vSensorRightFront),
            findViewById<PpgSensorIndicator>(R.id.vSensorPpg)
        )

        // All six indicators get the same tint, including the PPG one when it will be hidden:
        // sleep background when presleep, conveyor grey otherwise.
        sensors.forEach { sensor ->
            if (isPresleep) {
                this@UsqcSensorIndicatorsLayout.tintBackground(sensor, R.color.sleep_screen_background)
            } else {
                this@UsqcSensorIndicatorsLayout.tintBackground(sensor, R.color.session_sqc_color_conveyor_grey)
            }
        }

        // Each pair is horizontal bias then vertical bias, from 0 to 1 within the indicator's
        // constraints. With PPG shown, DRL/ref moves from 0.50 to 0.490 and right-front from
        // (0.68, 0.305) to (0.710, 0.320), and PPG sits at (0.619, 0.265).
        val usqcSensorsPositions: Map<UsqcSensorIndicator, Pair<Float, Float>> = if (hasPpg) {

            (constraintSet).apply {
                val ppgSensor = findViewById<PpgSensorIndicator>(R.id.vSensorPpg)
                // Visibility is recorded in the constraint set only and takes effect when applyTo
                // runs at the end.
                setVisibility(ppgSensor.id, View.VISIBLE)
            }

            mapOf(
                findViewById<UsqcSensorIndicator>(R.id.vSensorDrlRef) to Pair(0.490f, 0.24f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorLeftBack) to Pair(0.22f, 0.537f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorLeftFront) to Pair(0.32f, 0.305f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorRightFront) to Pair(0.710f, 0.320f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorRightBack) to Pair(0.78f, 0.535f),
                findViewById<PpgSensorIndicator>(R.id.vSensorPpg) to Pair(0.619f, 0.265f),
            )
        } else {
            (constraintSet).apply {
                val ppgSensor = findViewById<PpgSensorIndicator>(R.id.vSensorPpg)
                // In this branch PPG has no bias entry; only its GONE visibility is applied.
                setVisibility(ppgSensor.id, View.GONE)
            }

            mapOf(
                findViewById<UsqcSensorIndicator>(R.id.vSensorDrlRef) to Pair(0.50f, 0.24f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorLeftBack) to Pair(0.22f, 0.537f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorLeftFront) to Pair(0.32f, 0.305f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorRightFront) to Pair(0.68f, 0.305f),
                findViewById<UsqcSensorIndicator>(R.id.vSensorRightBack) to Pair(0.78f, 0.535f),
            )
        }

        for ((view, biasValue) in usqcSensorsPositions) {
            constraintSet.setHorizontalBias(view.id, biasValue.first)
            constraintSet.setVerticalBias(view.id, biasValue.second)
        }

        // Visibility and bias changes reach the screen together here, on the same parent the set
        // was cloned from.
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.clUsqcSensorIndicatorsParent))
    }

    private fun tintBackground(view: UsqcSensorIndicator, @ColorRes matrialColor: Int) {
        // Tints the indicator's existing background drawable, so each indicator is expected to
        // have a background.
        view.background.setTint(ContextCompat.getColor(context, matrialColor))
    }

    fun updateDrlRefSensor(isDrlRefConnected: Boolean) {
        findViewById<UsqcSensorIndicator>(R.id.vSensorDrlRef).let {
            // The boolean becomes 1.0 or 0.0, the same numeric channel that update uses for the
            // four head sensors.
            it.setLatestValue(if (isDrlRefConnected) 1.0 else 0.0)
        }
    }

    fun updatePpgSensor(goodSignal: Boolean) {
        findViewById<PpgSensorIndicator>(R.id.vSensorPpg).let {
            it.setLatestValue(if (goodSignal) 1.0 else 0.0)
        }
    }

    fun update(hsiValues: Map<SqcSensor, Double>) {
        // Only sensors present in the map are touched; an empty map leaves every indicator as it
        // was.
        hsiValues.forEach { (sensor, signalValue) -> updateSensor(sensor, signalValue) }
    }

    private fun updateSensor(sensor: SqcSensor, signalValue: Double) {
        // With no else branch, these four cases cover every SqcSensor value; DRL/ref and PPG are
        // reached only through their own update methods.
        val view = when (sensor) {
            SqcSensor.LEFT_BACK -> findViewById<UsqcSensorIndicator>(R.id.vSensorLeftBack)
            SqcSensor.LEFT_FRONT -> findViewById<UsqcSensorIndicator>(R.id.vSensorLeftFront)
            SqcSensor.RIGHT_BACK -> findViewById<UsqcSensorIndicator>(R.id.vSensorRightBack)
            SqcSensor.RIGHT_FRONT -> findViewById<UsqcSensorIndicator>(R.id.vSensorRightFront)
        }
        view.setLatestValue(signalValue)
    }
}
