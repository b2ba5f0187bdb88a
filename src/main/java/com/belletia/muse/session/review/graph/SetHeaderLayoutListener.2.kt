package com.belletia.muse.session.review.graph

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.MuseoTextView

/**
 * One-shot listener that configures the header after layout, then unregisters.
 */
class SetHeaderLayoutListener(private val layoutView: View, private val header: MindDetailedGraphView.Header) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layoutView as MindDetailedGraphView
        when (header) {
            MindDetailedGraphView.Header.LEGEND -> {
                layoutView.findViewById<ConstraintLayout>(R.id.graphTitle).visibility = View.GONE
                layoutView.findViewById<View>(R.id.mindGraphLegend).visibility = View.VISIBLE
            }
            // TITLE only sets text and colour. Title and legend visibility are left as they are.
            MindDetailedGraphView.Header.TITLE -> {
                layoutView.findViewById<MuseoTextView>(R.id.graphHeaderText).setText(R.string.session_type_mind)
                layoutView.findViewById<MuseoTextView>(R.id.graphHeaderText).setTextColor(layoutView.txtColor)
            }
        }
        layoutView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
