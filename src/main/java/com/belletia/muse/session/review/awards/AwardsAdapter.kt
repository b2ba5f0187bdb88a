/*
 * Binds a list of Award items to RecyclerView rows, each showing a bold title, a description and
 * an icon loaded with Glide. Rows are inflated from RowAwardBinding, and the ViewHolder keeps the
 * three views so that binding only sets their content.
 */
package com.belletia.muse.session.review.awards

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belletia.muse.databinding.RowAwardBinding

class AwardsAdapter(
    private val mContext: Context,
    private val awards: ArrayList<Award>
) : RecyclerView.Adapter<AwardsAdapter.ViewHolder>() {

    /**
     * Reassigned on each onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    private lateinit var binding: RowAwardBinding

    class ViewHolder(binding: RowAwardBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvTitle: TextView  = binding.tvRowAwardTitle
        val tvDescription: TextView = binding.tvRowAwardDescription
        val ivIcon: ImageView = binding.ivRowAward
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowAwardBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val award: Award = awards[position]
        // Bold is set on every bind because holders are reused across positions.
        holder.tvTitle.setTypeface(null, Typeface.BOLD)
        holder.tvTitle.text = award.title
        holder.tvDescription.text = award.desc
        Glide.with(mContext).load(award.icon).into(holder.ivIcon)
    }

    override fun getItemCount(): Int {
        return awards.size
    }
}
