/*
 * Header view for one session-review metric, showing a title, a result line with a small image, an
 * info icon and an optional collapse arrow. Setting result picks the image, its square size and
 * the text together. resultVisible then shows or hides the text and image, reading the current
 * result to keep the image hidden for a Calibrating result without an image. setCollapsable
 * decides whether tapping the header flips collapsed, which swaps the arrow and reports the new
 * state through onCollapseToggleClick.
 */
package com.belletia.muse.session.review.metrics

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.databinding.LayoutResultHeaderBinding

class MetricResultHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The result setter maps each state to an image and a text; only Fair to Optimal carry their
     * own text, and the others use string resources.
     */
    sealed class Result {
        data object Locked : Result()
        data object NoReading : Result()
        data class Calibrating(val imageVisible: Boolean) : Result()
        data class Fair(val text: String) : Result()
        data class Good(val text: String) : Result()
        data class Great(val text: String) : Result()
        data class Optimal(val text: String) : Result()
    }

    private val binding: LayoutResultHeaderBinding = LayoutResultHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Called with the new collapsed value after each tap on a collapsable header; the default does
     * nothing.
     */
    var onCollapseToggleClick: (Boolean) -> Unit = {}
    var onInfoIconClick: () -> Unit = {}

    /**
     * Only the arrow icon follows this flag, with true showing the down arrow and false the up
     * arrow; this view hides no content itself.
     */
    var collapsed: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.collapseButton.setImageResource(R.drawable.ic_down_arrow)
            } else {
                binding.collapseButton.setImageResource(R.drawable.ic_up_arrow)
            }
        }

    var resultVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.resultText.visibility = View.VISIBLE
                binding.resultImage.visibility =
                    if (result !is Result.Calibrating || (result as Result.Calibrating).imageVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else {
                binding.resultText.visibility = View.GONE
                binding.resultImage.visibility = View.GONE
            }
        }

    var result: Result = Result.NoReading
        set(value) {
            field = value
            binding.resultImage.apply {
                var imageSize: Int
                var imageDrawable: Drawable?
                when (value) {
                    Result.Locked -> {
                        imageSize = resources.getDimension(R.dimen._12sdp).toInt()
                        imageDrawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_lock_program)
                    }
                    is Result.Calibrating -> {
                        imageSize = resources.getDimension(R.dimen._20sdp).toInt()
                        imageDrawable = if(value.imageVisible) {
                            ContextCompat.getDrawable(context, R.drawable.apf_green_dot)
                        } else {
                            null
                        }
                    }
                    else -> {
                        // NoReading, Fair, Good, Great and Optimal all land here and get a drawn
                        // dot 6sdp across, coloured by the when below.
                        imageSize = resources.getDimension(R.dimen._6sdp).toInt()
                        imageDrawable =
                            ShapeDrawable(OvalShape()).apply {
                                intrinsicWidth = imageSize
                                intrinsicHeight = imageSize
                                paint.color = context.getColor(
                                    when (result) {
                                        Result.Locked,
                                        is Result.Calibrating,
                                        Result.NoReading -> R.color.neutral_grey_300
                                        is Result.Fair -> R.color.apf_fair
                                        is Result.Good -> R.color.apf_good
                                        is Result.Great -> R.color.apf_great
                                        is Result.Optimal -> R.color.apf_optimal
                                    }
                                )
                            }
                    }
                }

                setImageDrawable(imageDrawable)
                // Width and height both take imageSize so the view stays square at the chosen
                // size, for example 12sdp for Locked or 20sdp for Calibrating, even when the
                // drawable is null.
                val params = this.layoutParams
                params.width = imageSize
                params.height = imageSize
                this.layoutParams = params
            }

            binding.resultText.text =
                when (value) {
                    is Result.Calibrating -> context.getString(R.string.session_results_cp_header_calibrating_result)
                    is Result.Fair -> value.text
                    is Result.Good -> value.text
                    is Result.Great -> value.text
                    is Result.Optimal -> value.text
                    Result.Locked -> context.getString(R.string.session_results_cp_locked)
                    Result.NoReading -> context.getString(R.string.session_results_cp_no_reading)
                }
        }

    init {
        binding.infoImage.setOnClickListener { onInfoIconClick() }
        // binding is created above, before this block runs; starting non-collapsable hides the
        // arrow and sets collapsed to true, which shows the down arrow.
        setCollapsable(false)
    }

    fun setTitleText(title: String) {
        binding.headerTitleText.text = title
    }

    fun setCollapsable(collapsable: Boolean) {
        if (collapsable) {
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.apply {
                setOnClickListener {
                    collapsed = !collapsed
                    onCollapseToggleClick.invoke(collapsed)
                }
            }
        } else {
            binding.collapseButton.visibility = View.GONE
            // An empty listener replaces the toggling one, so taps on the header no longer change
            // collapsed.
            binding.root.setOnClickListener { }
            collapsed = true
        }
    }
}
