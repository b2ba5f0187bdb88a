/*
 * Displays a list of health insights, inflating one cognitive-performance row binding per holder
 * and giving every holder the same click listener. Binding passes the item at the position to the
 * holder. List updates are diffed with the companion's item callback.
 */
package com.belletia.muse.main.health

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belletia.muse.databinding.RowCognitivePerformanceInsightBinding

class HealthInsightAdapter(
    private val listener: HealthInsightViewHolder.ClickListener,
) : ListAdapter<HealthInsight, HealthInsightViewHolder>(featuredDiff) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HealthInsightViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        val binding = RowCognitivePerformanceInsightBinding.inflate(inflater, viewGroup, false)
        return HealthInsightViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: HealthInsightViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val featuredDiff = object : DiffUtil.ItemCallback<HealthInsight>() {
            override fun areItemsTheSame(
                oldItem: HealthInsight,
                newItem: HealthInsight
            ): Boolean {
                return true
            }

            override fun areContentsTheSame(
                oldItem: HealthInsight,
                newItem: HealthInsight
            ): Boolean {
                // Contents are compared with HealthInsight equality, so an insight whose fields
                // changed is rebound.
                return oldItem == newItem
            }
        }
    }
}
