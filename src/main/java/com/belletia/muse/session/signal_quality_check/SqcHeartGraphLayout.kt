/*
 * Shows the heart-rate signal quality check: an inflated layout holding a Lottie heart animation,
 * a PPG sensor image and a checkmark, plus a SqcCircleGraphView added in code. initGraph must be
 * called first. It builds the graph once, and later calls only reset its progress. After that,
 * updateWithNewValue feeds each quality sample to the graph, startSqcAnimation plays the heart
 * animation, and drawCheckmark swaps the animation for the checkmark when the check ends. The rect
 * and anchor getters let callers place overlays on the headband image.
 */
package com.belletia.muse.session.signal_quality_check

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.OnCompositionLoadedListener
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.utils.ext.animateAsVectorDrawable
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.calculateRectInWindow
import com.belletia.muse.utils.ext.setVisible

class SqcHeartGraphLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val HEART_ANIMATION_FILENAME = "heart_animation.json"
        private const val HEART_ANIMATION_FRAMES_ASSET_FOLDER = "heart"
    }

    /**
     * Created eagerly but attached to the layout only on the first initGraph call; every progress
     * call goes to this one instance.
     */
    private val circleGraph = SqcCircleGraphView(context)
    /**
     * Guards against adding circleGraph twice, since a View that already has a parent cannot be
     * added again.
     */
    private var isGraphAdded = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_sqc_heart_graph, this, true)
    }

    /**
     * On the first call this hides the checkmark, starts loading the heart animation and adds the
     * graph constrained to the parent. Later calls only re-run setup with the new progress list.
     */
    fun initGraph(progress: ArrayList<Boolean>) {
        if (isGraphAdded) {
            circleGraph.setup(progress, SessionType.HEART)
        } else {
            findViewById<ImageView>(R.id.ivAnimatedCheckmark).setVisible(false)
            setupSqcAnimation()
            setInitialAnimationState()
            circleGraph.apply {
                id = View.generateViewId()
                // Index 0 puts the graph first in drawing order, behind the views inflated from
                // the layout.
                addView(this, 0)

                val size = resources.getDimension(R.dimen.sqc_with_ppg_outer_circle_size)

                val constraintSet = ConstraintSet()
                constraintSet.clone(this@SqcHeartGraphLayout)
                constraintSet.constrainWidth(this@apply.id, size.toInt())
                constraintSet.constrainHeight(this@apply.id, size.toInt())
                constraintSet.connect(this@apply.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                constraintSet.connect(this@apply.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                constraintSet.connect(this@apply.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constraintSet.connect(this@apply.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                // A bias of 1.0 pushes the square graph to the bottom of the parent when the
                // parent is taller than the graph.
                constraintSet.setVerticalBias(this@apply.id, 1.0f)
                constraintSet.applyTo(this@SqcHeartGraphLayout)
            }
            circleGraph.setup(progress, SessionType.HEART)
            isGraphAdded = true
        }
    }

    fun updateWithNewValue(sqcValue: Boolean) {
        circleGraph.updateProgress(sqcValue)
    }

    /**
     * Hides the heart animation and shows the checkmark tinted with the heart session colour.
     * animationEndListener is handed to the vector drawable animation to run when it finishes.
     */
    fun drawCheckmark(animationEndListener: () -> Unit){
        findViewById<LottieAnimationView>(R.id.viewSqcAnimation).setVisible(false)
        with(findViewById<ImageView>(R.id.ivAnimatedCheckmark)) {
            @ColorInt val color = getSessionConfigColor(SessionType.HEART)
            drawable.applyColorFilter(color, context)
            setVisible(true)
            drawable.animateAsVectorDrawable(animationEndListener)
        }
    }

    /**
     * Passing true starts the blink animation on the sensor icon, and false clears any running
     * animation, so callers can toggle it freely.
     */
    fun animatePpgSensor(blinking: Boolean) {
        val ivPpgSensor = findViewById<ImageView>(R.id.ivPpgSensor)
        if (blinking) {
            val blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink)
            ivPpgSensor.startAnimation(blinkAnimation)
        } else {
            ivPpgSensor.clearAnimation()
        }
    }

    /**
     * Does nothing while the heart animation is already running, so repeated calls don't restart
     * it. Otherwise it resumes from the current progress and repeats once, giving two plays in
     * total.
     */
    fun startSqcAnimation() {
        with(findViewById<LottieAnimationView>(R.id.viewSqcAnimation)) {
            if (!isAnimating) {
                repeatCount = 1
                resumeAnimation()
            }
        }
    }

    /**
     * Returns null when the headband image is not in this layout; otherwise returns its bounds in
     * window coordinates.
     */
    fun getHeadbandGraphRect(): RectF? {
        return findViewById<ImageView>(R.id.ivHeartHeadband)?.calculateRectInWindow()
    }

    fun getHeadbandAnchor(): View {
        return findViewById(R.id.ivHeadbandAnchor)
    }

    /**
     * Loads the composition asynchronously, and the view receives it only in the callback, so
     * calling startSqcAnimation before then has nothing to play. Frame images are read from the
     * heart asset folder.
     */
    private fun setupSqcAnimation() {
        LottieComposition.Factory.fromAssetFileName(
            context, HEART_ANIMATION_FILENAME,
            object : OnCompositionLoadedListener {
                override fun onCompositionLoaded(composition: LottieComposition) {
                    with(findViewById<LottieAnimationView>(R.id.viewSqcAnimation)) {
                        imageAssetsFolder = HEART_ANIMATION_FRAMES_ASSET_FOLDER
                        setComposition(composition)
                    }
                }
            })
    }

    /**
     * Waits for the first layout of the animation view, then after 100 ms moves it to 10% progress
     * so it rests on that frame rather than the start. A later resumeAnimation continues from
     * there.
     */
    private fun setInitialAnimationState() {
        findViewById<View>(R.id.viewSqcAnimation).apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (this@apply as LottieAnimationView).apply {
                        postDelayed({
                            progress = 0.1f
                        }, 100)
                    }
                    // Removing the listener makes this a one-time step; otherwise every later
                    // layout pass would reset the progress.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
