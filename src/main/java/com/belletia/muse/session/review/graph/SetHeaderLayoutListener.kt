/*
 * Applies the chosen header on the first layout pass after setHeader, then unregisters itself.
 * LEGEND hides the title block and shows the legend. TITLE only sets the header text and colour,
 * using the sleep-specific title for presleep sessions, and changes no visibility.
 */
package com.belletia.muse.session.review.graph

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.MuseoTextView

class SetHeaderLayoutListener(
        private val view: View,
        private val header: BodyDetailedGraphView.Header
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Throws if the view is not a BodyDetailedGraphView.
        val graph = view as BodyDetailedGraphView
        when (header) {
            BodyDetailedGraphView.Header.LEGEND -> {
                graph.findViewById<ConstraintLayout>(R.id.graphTitle).visibility = View.GONE
                graph.findViewById<View>(R.id.bodyGraphLegend).visibility = View.VISIBLE
            }
            BodyDetailedGraphView.Header.TITLE -> {
                graph.findViewById<MuseoTextView>(R.id.graphHeaderText).setText(
                        if (graph.isPresleepSession) {
                            R.string.sleep_session_results_body_graph_title
                        } else {
                            R.string.session_type_body
                        }
                )
                graph.findViewById<MuseoTextView>(R.id.graphHeaderText).setTextColor(graph.txtColor)
            }
        }
        // Removal makes the listener one-shot; each setHeader call registers a new one.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
