/*
 * Hosts the breath-session signal-quality graphics. These are an inflated layout of icons and two
 * Lottie animations, plus a circle graph view that is created in code and attached on the first
 * initGraph call. Until initGraph has run, the graph is not in the layout, so updateBodyGraph and
 * updateHeartGraph change a detached view. After that, callers feed body and heart values, toggle
 * the PPG sensor blink and start the body and heart animations. Finally drawCheckmark swaps the
 * breath icon for a tinted, animated checkmark. The rect and anchor getters expose window
 * positions of the parent, graph and headband so other views can line up with them.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.sessionConfigColor
import com.belletia.muse.utils.ext.animateAsVectorDrawable
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.calculateRectInWindow
import com.belletia.muse.utils.ext.setVisible

class SqcBreathGraphLayout : ConstraintLayout {

    private val circleGraph: SqcBreathCircleGraphView
    /**
     * Guards initGraph so the graph view and its constraints are added only once; later calls just
     * reload the two progress lists.
     */
    private var isGraphAdded = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Created here but not attached; initGraph adds it to this layout on its first call.
        circleGraph = SqcBreathCircleGraphView(context)

        // attachToRoot is true, so the inflated children become children of this layout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_sqc_breath_graph, this, true)
    }

    fun initGraph(progressBody: ArrayList<Boolean>, progressHeart: ArrayList<Boolean>) {
        if (isGraphAdded) {
            circleGraph.setup(progressBody, progressHeart)
        } else {
            // Hide the checkmark
            findViewById<ImageView>(R.id.ivAnimatedCheckmark).setVisible(false)
            // Runs only on the first call, so the one-shot layout listeners on both Lottie views
            // are registered once.
            setInitialAnimationState()
            // The ConstraintSet below addresses views by id, so the graph needs one before its
            // constraints are set.
            circleGraph.id = View.generateViewId()

            // Index 0 makes the graph the first child, so it is drawn beneath the inflated icons
            // and animations.
            addView(circleGraph, 0)

            val pxSize = resources.getDimension(R.dimen.sqc_with_ppg_outer_circle_size)

            // Update the size and location of the graph elements
            val set = ConstraintSet().apply {
                clone(this@SqcBreathGraphLayout)

                // Width and height come from the same dimension, so the graph is always square.
                constrainWidth(circleGraph.id, pxSize.toInt())
                constrainHeight(circleGraph.id, pxSize.toInt())

                // Pinning all four edges to the parent centres the graph; the vertical bias of 1
                // below then pushes it to the bottom when the parent is taller than it.
                connect(circleGraph.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                connect(circleGraph.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                connect(circleGraph.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                connect(circleGraph.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

                setVerticalBias(circleGraph.id, 1f)
            }

            set.applyTo(this)

            circleGraph.setup(progressBody, progressHeart)

            isGraphAdded = true
        }
    }

    fun updateBodyGraph(sqcBodyValue: Boolean) {
        circleGraph.updateBodyProgress(sqcBodyValue)
    }

    fun updateHeartGraph(sqcHeartValue: Boolean) {
        circleGraph.updateHeartProgress(sqcHeartValue)
    }

    /**
     * True starts the blink animation on the PPG sensor icon, and calling with true again restarts
     * it; false clears any running animation.
     */
    fun animatePpgSensor(blinking: Boolean) {
        if (blinking) {
            findViewById<ImageView>(R.id.ivPpgSensor)
                .startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink))
        } else {
            findViewById<ImageView>(R.id.ivPpgSensor).clearAnimation()
        }
    }

    /**
     * Hides the breath icon and tints the checkmark drawable with the breath session colour before
     * showing it. It then animates the drawable and passes the listener on for the end of the
     * animation.
     */
    fun drawCheckmark(animationEndListener: () -> Unit) {
        findViewById<ImageView>(R.id.ivBreathIcon).setVisible(false)

        val drawable = findViewById<ImageView>(R.id.ivAnimatedCheckmark).drawable

        // Apply the color based on the session type
        drawable.applyColorFilter(SessionType.BREATH.sessionConfigColor, context)

        findViewById<ImageView>(R.id.ivAnimatedCheckmark).setVisible(true)

        drawable.animateAsVectorDrawable(animationEndListener)
    }

    fun startBodyAnimation() {
        val bodyAnimView = findViewById<LottieAnimationView>(R.id.viewSqcBodyAnimation)

        // Skipped while already playing, so repeated calls don't restart it. A repeatCount of 1
        // plays one extra time, and resumeAnimation continues from the current progress (0.1 after
        // setInitialAnimationState) rather than from the start.
        if (!bodyAnimView.isAnimating) {
            bodyAnimView.repeatCount = 1
            bodyAnimView.resumeAnimation()
        }
    }

    fun startHeartAnimation() {
        val heartAnimView = findViewById<LottieAnimationView>(R.id.viewSqcHeartAnimation)

        // Same rule as the body animation: no restart while playing, one extra repeat, and resumed
        // from the current progress.
        if (!heartAnimView.isAnimating) {
            heartAnimView.repeatCount = 1
            heartAnimView.resumeAnimation()
        }
    }

    fun getParentRect(): RectF {
        return calculateRectInWindow()
    }

    fun getCircleGraphRect(): RectF {
        return circleGraph.calculateRectInWindow()
    }

    fun getHeadbandGraphRect(): RectF? {
        // The safe call makes this return null when no headband icon is found.
        return findViewById<ImageView>(R.id.ivBreathHeadband)?.calculateRectInWindow()
    }

    /**
     * drawCheckmark hides this icon, so after that it anchors to an invisible view.
     */
    fun getGraphAnchor(): ImageView {
        return findViewById(R.id.ivBreathIcon)
    }

    fun getHeadbandAnchor(): View {
        return findViewById(R.id.ivHeadbandAnchor)
    }

    /***
     * Sets the initial state of the animations, by setting their progress to 0.1 shortly after they are laid out
     */
    private fun setInitialAnimationState() {
        findViewById<LottieAnimationView>(R.id.viewSqcBodyAnimation).apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Removing the listener inside the callback makes it run after the first layout
                // pass only; the progress is then set 100 ms later through the view's message
                // queue.
                override fun onGlobalLayout() {
                    postDelayed({
                        setProgress(0.1f)
                    }, 100)

                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        findViewById<LottieAnimationView>(R.id.viewSqcHeartAnimation).apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    postDelayed({
                        setProgress(0.1f)
                    }, 100)

                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
