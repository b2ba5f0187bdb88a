/*
 * The ViewModel's milestone list replaces the adapter's list whole, and each row shows a
 * milestone's title, description and completion date. The offline flag switches the toolbar title
 * between its online and offline strings and raises an error dialog when it is true. The observers
 * are set in onCreate, and every onResume then calls refresh, whose result reaches the list
 * through those observers.
 */
package com.belletia.muse.main.me.milestones

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityMeMilestonesBinding
import com.belletia.muse.databinding.RowMilestoneBinding
import com.belletia.muse.user.session.milestones.Milestone
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.appLocale
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions
import org.threeten.bp.format.DateTimeFormatter

/**
 * Lists the milestones the user has reached. The list is asked for again on every resume.
 */
@NoToolbar
@UseSlidingActivityTransitions
class MilestonesActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MilestonesActivity::class.java)
        }
    }

    private lateinit var binding: ActivityMeMilestonesBinding

    /**
     * Lazy, so injectSelf supplies vmFactory just before the first use in onCreate.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[MilestonesViewModel::class.java]
    }

    private val adapter = MilestonesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeMilestonesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(R.color.primary)
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.layoutToolbar.apply {
            toolbarActionLeft.setOnClickListener { finish() }
            toolbarActionRight.visibility = View.INVISIBLE
            tvToolbarTitle.setText(R.string.me_milestones_online_title)
        }

        binding.milestonesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.milestonesRecyclerView.adapter = adapter

        viewModel.milestones.observe(this) { adapter.milestones = it }
        // LiveData hands the latest value to each new observer, so after a configuration change an
        // offline state shows the dialog again.
        viewModel.offline.observe(this) { offline ->
            if (offline) {
                binding.layoutToolbar.tvToolbarTitle.setText(R.string.me_milestones_offline_title)
                showErrorDialog(null, getString(R.string.me_milestones_offline_message), getString(R.string.ok))
            } else {
                binding.layoutToolbar.tvToolbarTitle.setText(R.string.me_milestones_online_title)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * A nested class, not an inner one: it needs nothing from the activity, because its rows have
     * no click action.
     */
    private class MilestonesAdapter : RecyclerView.Adapter<MilestonesAdapter.Holder>() {

        var milestones: List<Milestone> = emptyList()
            set(value) {
                field = value
                // Each new list redraws every row.
                notifyDataSetChanged()
            }

        override fun getItemCount() = milestones.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowMilestoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val milestone = milestones[position]
            holder.binding.apply {
                rowMilestoneTextViewTitle.text = milestone.title
                rowMilestoneTextViewDescription.text = milestone.description
                // A missing completion date sets null, which a TextView shows as empty text; the
                // pattern gives the full month name in the app's locale, a two-digit day and a
                // four-digit year.
                rowMilestoneTextViewDate.text =
                    milestone.completedAt?.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", appLocale()))
            }
        }

        /**
         * Exposes the binding so that onBindViewHolder can reach the row's views.
         */
        class Holder(val binding: RowMilestoneBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
