/*
 * Hosts the body signal-quality graph: the inflated layout supplies a Lottie rock animation and a
 * hidden checkmark, and the first initGraph call loads the animation, schedules its starting frame
 * and inserts a circle graph beneath them. Later initGraph calls only reset the graph's progress,
 * while updateWithNewValue feeds each new reading into it. startSqcAnimation plays the rock
 * animation, and drawCheckmark replaces it with a tinted animated checkmark, handing the caller's
 * listener to that animation.
 */
package com.belletia.muse.session.signal_quality_check

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.animateAsVectorDrawable
import com.belletia.muse.utils.ext.setVisible

class SqcBodyGraphLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set by the first initGraph so the circle graph is added and the animation loaded only once.
     */
    private var isGraphAdded = false
    private val ROCK_ANIMATION_FILENAME = "rock_animation.json"
    private val ROCK_ANIMATION_FRAMES_ASSET_FOLDER = "rock"

    private val circleGraph = SqcCircleGraphView(context)

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_sqc_body_graph, this, true)
    }

    fun initGraph(progress: ArrayList<Boolean>) {
        // On repeat calls only the progress history is replaced; the checkmark, animation and view
        // stay as they are.
        if (isGraphAdded) {
            circleGraph.setup(progress, SessionType.BODY)
            return
        }

        val ivCheck = findViewById<ImageView>(R.id.ivAnimatedCheckmark)
        ivCheck.setVisible(false)

        setupSqcAnimation()
        setInitialAnimationState()


        circleGraph.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Index 0 puts the graph first among the children, so it draws beneath the inflated
        // animation and checkmark.
        addView(circleGraph, 0)

        circleGraph.setup(progress, SessionType.BODY)
        isGraphAdded = true
    }

    fun updateWithNewValue(sqcValue: Boolean) {
        circleGraph.updateProgress(sqcValue)
    }

    fun drawCheckmark(animationEndListener: () -> Unit) {
        val animation = findViewById<LottieAnimationView>(R.id.viewSqcAnimation)
        animation.setVisible(false)

        val ivCheck = findViewById<ImageView>(R.id.ivAnimatedCheckmark)
        val checkDrawable = ivCheck.drawable
        // The drawable is tinted with the body session color before being shown, then its vector
        // animation runs with the caller's listener.
        checkDrawable.applyColorFilter(getSessionConfigColor(SessionType.BODY), context)

        findViewById<ImageView>(R.id.ivAnimatedCheckmark).setVisible(true)
        checkDrawable.animateAsVectorDrawable(animationEndListener)
    }

    fun startSqcAnimation() {
        val animation = findViewById<LottieAnimationView>(R.id.viewSqcAnimation)

        // Skipped while already playing so repeated calls do not disturb it; repeatCount 1 plays
        // once more after the current run, resuming from the current progress.
        if (!animation.isAnimating) {
            animation.repeatCount = 1
            animation.resumeAnimation()
        }
    }

    private fun setupSqcAnimation() {
        // Loading is asynchronous: the composition is applied in the callback, frame images come
        // from the rock asset folder, and a null composition throws.
        LottieComposition.Factory.fromAssetFileName(context!!, ROCK_ANIMATION_FILENAME) { composition ->
            val animation = findViewById<LottieAnimationView>(R.id.viewSqcAnimation)
            animation.imageAssetsFolder = ROCK_ANIMATION_FRAMES_ASSET_FOLDER
            animation.setComposition(composition!!)
        }
    }

    private fun setInitialAnimationState() {
        val animation = findViewById<View>(R.id.viewSqcAnimation) as LottieAnimationView

        // Defers setting the starting frame until the view has been laid out.
        animation.viewTreeObserver.addOnGlobalLayoutListener(
                WaitForLayoutListener(animation)
        )
    }
}
