package com.belletia.muse.session.review.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belletia.muse.databinding.RowSessionAwardBinding

/**
 * Shows the session's awards in the review as a row of icons; tapping any of them calls onClick.
 * The list reference is kept, so later changes to it need a notify call.
 */
class ReviewSessionAwardsAdapter(
    private val mContext: Context?,
    private val awards: ArrayList<Award>,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<ReviewSessionAwardsAdapter.ViewHolder>() {

    class ViewHolder(binding: RowSessionAwardBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivIcon: ImageView = binding.rowSessionAwardImageviewIcon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSessionAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val award = awards[position]
        holder.ivIcon.contentDescription = award.title
        Glide.with(mContext ?: holder.itemView.context).load(award.icon).into(holder.ivIcon)
        holder.itemView.setOnClickListener { onClick() }
    }

    override fun getItemCount(): Int {
        return awards.size
    }
}
