/*
 * Renders the signal-quality check screen as a custom ConstraintLayout. It inflates its graph
 * layout. Once a host lifecycle is registered, it observes a shared view model and pushes
 * per-sensor queues, contact strengths, heartbeat events and the active configuration into child
 * views. The view acts as its own LifecycleOwner by borrowing the host's lifecycle, so
 * registerLifecycle must run before anything reads lifecycle. The configuration decides which
 * outline, heart and fNIRS images are shown, while contact strengths set how opaque those images
 * are. drawCheckmark and cancelAnimation start and stop the closing checkmark animation.
 */
package com.belletia.muse.muse.signal_quality

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.LayoutSqcGraphBinding
import com.belletia.muse.muse.SignalQualityQueue
import com.belletia.muse.muse.SqcConfiguration
import com.belletia.muse.muse.SqcSensor
import com.belletia.muse.utils.ext.animateAsVectorDrawable
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.setVisible

@Suppress("MemberVisibilityCanBePrivate", "DEPRECATION")
class SignalQualityLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, DefaultLifecycleObserver {
    /**
     * Set by registerLifecycle and cleared in onDestroy. Outside that window, reading lifecycle
     * throws.
     */
    private var _lifecycle: Lifecycle? = null

    private val binding = LayoutSqcGraphBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved on first access, which happens in onCreate. The context must be a BaseActivity. The
     * view-tree store owner is used when present, otherwise the activity, so views under the same
     * owner share one instance. injectSelf runs before vmFactory is read, and vmFactory is
     * asserted non-null.
     */
    private val viewModel: SignalQualityViewModel by lazy {
        val baseActivity = context as BaseActivity
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner() ?: baseActivity
        baseActivity.injectSelf()
        val viewModelFactory = baseActivity.vmFactory!!
        ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(SignalQualityViewModel::class.java)
    }

    /**
     * If the lifecycle is already CREATED or later, adding the observer delivers onCreate straight
     * away, so observers are wired even when registration is late.
     */
    fun registerLifecycle(lifecycle: Lifecycle) {
        _lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    /**
     * Throws before registerLifecycle has run and after onDestroy.
     */
    override val lifecycle: Lifecycle get() = _lifecycle!!

    override fun onCreate(owner: LifecycleOwner) {
        visibility = VISIBLE
        viewModel.sensorSignalQualityQueues.observe(this) { sensorToQueueMap ->
            updateConveyorQueues(sensorToQueueMap)
        }
        viewModel.sensorContactStrengths.observe(this) { sensorToContactStrength ->
            updateSensorIndicators(sensorToContactStrength)
        }
        // The heart animates only when contentIfNotHandled yields a value.
        viewModel.heartbeatDetected.observe(this) {
            if (it.contentIfNotHandled != null) {
                showHeartbeat()
            }
        }
        viewModel.sqcConfiguration.observe(this) { sqcConfiguration ->
            setupConveyorBelt(sqcConfiguration)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        _lifecycle = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Both indicator sizes are fractions of this view's width. For example, a width of 400 px
        // gives a 30 px heart and a 120 px checkmark. Layout params are reassigned only on a
        // change, because assigning them requests another layout pass.
        val width = right - left
        binding.ppgHeartIndicator.apply {
            val size = (width * 0.075).toInt()
            if (layoutParams.width != size || layoutParams.height != size) {
                layoutParams = layoutParams.apply {
                    this.width = size
                    this.height = size
                }
            }
        }
        binding.ivAnimatedCheckmark.apply {
            val size = (width * 0.30f).toInt()
            if (layoutParams.width != size || layoutParams.height != size) {
                layoutParams = layoutParams.apply {
                    this.width = size
                    this.height = size
                }
            }
        }
    }

    private fun updateConveyorQueues(sensorToQueueList: Map<SqcSensor, SignalQualityQueue>) {
        binding.layoutConveyorBelt.conveyorQueues = sensorToQueueList
    }

    private fun updateSensorIndicators(sensorToContactStrength: Map<SqcSensor, Double>) {
        binding.layoutSensorIndicators.update(sensorToContactStrength)
        // Each contact strength becomes the alpha of a fixed colour, scaled from a fraction to
        // 0..255. For example, 0.5 gives alpha 127.
        val sensorToAlphaColor = sensorToContactStrength.map { (sensor, alpha) ->
            val colorId = when (sensor) {
                SqcSensor.PPG -> R.color.heart_red
                SqcSensor.FNIRS_LEFT, SqcSensor.FNIRS_RIGHT -> R.color.breath_results_graph_medium_color_meditation
                else -> R.color.white
            }
            sensor to ColorUtils.setAlphaComponent(ContextCompat.getColor(context, colorId), (alpha * 255.0).toInt())
        }

        // The PPG strength tints the middle fNIRS image, not the heart. Sensors with no matching
        // image map to null and are skipped in the loop below.
        val imageColorList = sensorToAlphaColor.map { (sensor, alphaColor) ->
            val imageView = when (sensor) {
                SqcSensor.PPG -> binding.fnirsMiddleImage
                SqcSensor.FNIRS_LEFT -> binding.fnirsLeftImage
                SqcSensor.FNIRS_RIGHT -> binding.fnirsRightImage
                else -> null
            }
            imageView to alphaColor
        }
        imageColorList.forEach { (imageView, alphaColor) ->
            imageView?.imageTintList = ColorStateList.valueOf(alphaColor)
        }
    }

    private fun setupConveyorBelt(sqcConfiguration: SqcConfiguration) {
        // Only EEG_PPG counts as forming with PPG, which picks the PPG outline, belt, indicators
        // and heart. EEG_PPG_FNIRS and EEG_PPG_ATHENA take the plain outline. The exhaustive when
        // forces a choice for any new configuration.
        val formingWithPpg = when (sqcConfiguration) {
            SqcConfiguration.EEG_PPG -> true
            SqcConfiguration.EEG,
            SqcConfiguration.EEG_PPG_FNIRS,
            SqcConfiguration.EEG_PPG_ATHENA -> false
        }
        binding.ivConveyorBeltFrame.setImageResource(
            if (formingWithPpg) R.drawable.sqc_outline_with_ppg else R.drawable.sqc_outline
        )
        binding.layoutConveyorBelt.hasPpg = formingWithPpg
        binding.layoutSensorIndicators.setupIndicators(formingWithPpg)
        binding.ppgHeartIndicator.setVisible(formingWithPpg)
        // The side fNIRS images and their backgrounds show only for EEG_PPG_FNIRS.
        listOf(
            binding.fnirsLeftImage,
            binding.fnirsRightImage,
            binding.fnirsLeftBackgroundImage,
            binding.fnirsRightBackgroundImage,
        ).forEach { imageView ->
            imageView.visibility = when (sqcConfiguration) {
                SqcConfiguration.EEG,
                SqcConfiguration.EEG_PPG_ATHENA,
                SqcConfiguration.EEG_PPG -> View.GONE
                SqcConfiguration.EEG_PPG_FNIRS -> View.VISIBLE
            }
        }
        // The middle image and its background show for EEG_PPG_FNIRS and EEG_PPG_ATHENA.
        listOf(
            binding.fnirsMiddleImage,
            binding.fnirsMiddleBackgroundImage
        ).forEach { imageView ->
            imageView.visibility = when (sqcConfiguration) {
                SqcConfiguration.EEG, SqcConfiguration.EEG_PPG -> View.GONE
                SqcConfiguration.EEG_PPG_FNIRS,
                SqcConfiguration.EEG_PPG_ATHENA -> View.VISIBLE
            }
        }
    }

    private fun showHeartbeat() {
        binding.ppgHeartIndicator.animateHeartbeat()
    }

    /**
     * Throws if the checkmark view has no drawable. The drawable is tinted teal and made visible
     * before animating, and animationEndListener is handed to the animation. The heart is told
     * that the check passed only while it is visible, which after setupConveyorBelt means EEG_PPG.
     */
    fun drawCheckmark(animationEndListener: () -> Unit) {
        (binding.ivAnimatedCheckmark.drawable!!)
            .also {
                it.applyColorFilter(R.color.teal, context)
                binding.ivAnimatedCheckmark.visibility = View.VISIBLE
                it.animateAsVectorDrawable(animationEndListener)
            }
        if (binding.ppgHeartIndicator.visibility == View.VISIBLE) {
            binding.ppgHeartIndicator.onSqcPassed()
        }
    }

    /**
     * Covers both the compat and the platform animated vector drawables. Callbacks are removed
     * before stopping, so a stop does not run the end listener registered by drawCheckmark. Any
     * other drawable type is left alone.
     */
    fun cancelAnimation() {
        val drawable = binding.ivAnimatedCheckmark.drawable
        if (drawable is AnimatedVectorDrawableCompat) {
            drawable.clearAnimationCallbacks()
            drawable.stop()
        } else if (drawable is AnimatedVectorDrawable) {
            drawable.clearAnimationCallbacks()
            drawable.stop()
        }
    }
}
