/*
 * Fills one insight row from a HealthInsight (category label and icon, title, and a description
 * joined from several string resources) and passes taps on the row to the given ClickListener.
 */
package com.belletia.muse.main.health

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.databinding.RowCognitivePerformanceInsightBinding

class HealthInsightViewHolder(
  private val binding: RowCognitivePerformanceInsightBinding,
  private val listener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(insight: HealthInsight) {
    val context = binding.root.context

    // Visibility is set on every bind, because a recycled holder keeps whatever state its view
    // last had.
    binding.root.visibility = View.VISIBLE
    binding.labelText.text = context.getString(insight.category.getText())
    binding.titleText.text = context.getString(insight.title)
    binding.descriptionText.text = append(insight.description)
    binding.insightIcon.setImageResource(insight.category.getIcon())

    binding.root.setOnClickListener { listener.onInsightClicked(insight) }
  }

  /**
   * Each resource id is resolved and the results are joined with the default ", " separator, so
   * ids for "A" and "B" give "A, B" and an empty list gives "".
   */
  private fun append(arrayStr: List<Int>): String =
    arrayStr.joinToString { binding.root.context.getString(it) }

  fun interface ClickListener {
    fun onInsightClicked(insight: HealthInsight)
  }
}
