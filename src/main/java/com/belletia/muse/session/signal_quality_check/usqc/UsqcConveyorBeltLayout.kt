/*
 * Hosts six conveyor views inflated from one layout and turns their progress into a single pass
 * check. Electrode qualities arrive as a sensor-to-quality map, while the DRL/reference and PPG
 * conveyors take booleans converted through toSignalQuality. Each conveyor animates its own
 * history. Whenever any conveyor reports itself filled, the layout rechecks the visible ones and
 * calls conveyorsCheckPassedListener only when none is left unfilled.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.djinni.SignalQuality
import com.belletia.muse.djinni.SqcSensor
import io.reactivex.Observable
import kotlinx.android.synthetic.main.layout_usqc_conveyor_belt.view.*

class UsqcConveyorBeltLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Lazy so the synthetic child lookups run only after init has inflated the layout; an earlier
    // read would find no children.
    private val conveyors: ArrayList<UsqcConveyorView> by lazy {
        arrayListOf(
            vPpgSensorConveyor,
            vDrlRefConveyor,
            vLeftBackConveyor,
            vLeftFrontConveyor,
            vRightBackConveyor,
            vRightFrontConveyor
        )
    }

    var conveyorsCheckPassedListener: (() -> Unit)? = null

    val ppgConveyorProgressObservable: Observable<Float>
        get() = vPpgSensorConveyor.progressObservable

    val drlRefConveyorProgressObservable: Observable<Float>
        get() = vDrlRefConveyor.progressObservable

    init {
        // Must run before the forEach below, which is the first read of the lazy conveyors list.
        LayoutInflater.from(context).inflate(R.layout.layout_usqc_conveyor_belt, this, true)

        conveyors.forEach {
            // A conveyor calls this from its onDraw on every redraw where it is full, so
            // conveyorsCheckPassedListener can fire many times rather than once.
            it.conveyorFilledListener = {
                if (checkAllConveyorsFilled()) {
                    conveyorsCheckPassedListener?.invoke()
                }
            }
        }
    }

    private fun checkAllConveyorsFilled() : Boolean {
        // Only VISIBLE conveyors count, so a PPG conveyor set to GONE by setupConveyors never
        // blocks the pass.
        val notPassedConveyors = conveyors.filter { !it.conveyorFilled && it.visibility == View.VISIBLE }
        return notPassedConveyors.isEmpty()
    }

    fun stopAnimation() {
        conveyors.forEach {
            it.stopAnimation()
        }
    }

    fun setupConveyors(hasPpg: Boolean) {
        conveyors.forEach { conveyor ->
            conveyor.hasPpg = hasPpg

            // The PPG conveyor is only ever hidden here, never shown again, so a later call with
            // true leaves it GONE.
            if (conveyor is PpgSensorPortionView && !hasPpg) {
                conveyor.visibility = View.GONE
            }
        }
    }

    fun updateDrlRefConveyor(drlRefConnected: Boolean) {
        vDrlRefConveyor.setLatestValue(drlRefConnected.toSignalQuality())
    }

    fun updatePpgSensorConveyor(goodSignal: Boolean) {
        vPpgSensorConveyor.setLatestValue(goodSignal.toSignalQuality())
    }

    fun update(sqcValuesMap: Map<SqcSensor, SignalQuality>) {
        sqcValuesMap.forEach { (sqcSensor, signalQuality) ->
            updateConveyor(sqcSensor, signalQuality)
        }
    }

    private fun updateConveyor(sensor: SqcSensor, quality: SignalQuality) {
        // As a statement this when ignores any sensor without a branch; only the four electrode
        // conveyors are fed from the map.
        when (sensor) {
            SqcSensor.LEFT_BACK -> {
                vLeftBackConveyor.setLatestValue(quality)
            }
            SqcSensor.LEFT_FRONT -> {
                vLeftFrontConveyor.setLatestValue(quality)
            }
            SqcSensor.RIGHT_BACK -> {
                vRightBackConveyor.setLatestValue(quality)
            }
            SqcSensor.RIGHT_FRONT -> {
                vRightFrontConveyor.setLatestValue(quality)
            }
        }
    }

    fun getConveyorProgressObservable(sensor: SqcSensor) : Observable<Float> =
        when (sensor) {
            SqcSensor.LEFT_BACK -> {
                vLeftBackConveyor.progressObservable
            }
            SqcSensor.LEFT_FRONT -> {
                vLeftFrontConveyor.progressObservable
            }
            SqcSensor.RIGHT_BACK -> {
                vRightBackConveyor.progressObservable
            }
            SqcSensor.RIGHT_FRONT -> {
                vRightFrontConveyor.progressObservable
            }
        }
}
