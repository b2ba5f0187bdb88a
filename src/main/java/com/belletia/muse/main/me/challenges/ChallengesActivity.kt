/*
 * Three LiveData streams from ChallengesViewModel drive this screen. The current challenge and the
 * completed list each replace one field of the adapter, and the offline flag switches the toolbar
 * title and raises an error dialog. The adapter puts at most one current row first and shifts the
 * completed rows by that count, so one position index serves both lists. A tap on a completed row
 * calls back into the activity, which turns the challenge's fields into an intent. The observers
 * are set in onCreate, before the first refresh in onResume.
 */
package com.belletia.muse.main.me.challenges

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
import com.belletia.muse.databinding.ActivityChallengesBinding
import com.belletia.muse.databinding.RowCompletedChallengesBinding
import com.belletia.muse.databinding.RowCurrentChallengeBinding
import com.belletia.muse.user.session.challenges.Challenge
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.appLocale
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions
import org.threeten.bp.format.DateTimeFormatter

/**
 * Lists the current challenge and the completed ones; a completed one opens on its own screen.
 * The list is asked for again on every resume.
 */
@NoToolbar
@UseSlidingActivityTransitions
class ChallengesActivity : BaseActivity() {

    companion object {
        /**
         * These view types come from getItemViewType, and onCreateViewHolder reads them back; any
         * value other than CURRENT builds a completed row.
         */
        private const val CURRENT = 0
        private const val COMPLETED = 1

        fun createIntent(context: Context): Intent {
            return Intent(context, ChallengesActivity::class.java)
        }
    }

    private lateinit var binding: ActivityChallengesBinding

    /**
     * Lazy, so injectSelf supplies vmFactory just before the first use, which is the observe call
     * in onCreate; ViewModelProvider returns the same instance for this activity across
     * configuration changes.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[ChallengesViewModel::class.java]
    }

    private val adapter = ChallengesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(R.color.primary)
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.layoutToolbar.apply {
            toolbarActionLeft.setOnClickListener { finish() }
            // INVISIBLE rather than GONE keeps the right action's space in the layout.
            toolbarActionRight.visibility = View.INVISIBLE
            tvToolbarTitle.setText(R.string.me_challenges_online_title)
        }

        binding.challengesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.challengesRecyclerView.adapter = adapter

        viewModel.currentChallenge.observe(this) { adapter.currentChallenge = it }
        viewModel.pastChallenges.observe(this) { adapter.pastChallenges = it }
        // LiveData hands the latest value to each new observer, so after a configuration change an
        // offline state shows the dialog again.
        viewModel.offline.observe(this) { offline ->
            if (offline) {
                binding.layoutToolbar.tvToolbarTitle.setText(R.string.me_challenges_offline_title)
                showErrorDialog(null, getString(R.string.me_challenges_offline_message), getString(R.string.ok))
            } else {
                binding.layoutToolbar.tvToolbarTitle.setText(R.string.me_challenges_online_title)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate and any return from the
        // completed challenge screen.
        viewModel.refresh()
    }

    private fun openCompletedChallenge(challenge: Challenge) {
        // A missing level or progress is sent as 0, and a missing creation date as a null string;
        // the pattern gives the full month name in the app's locale, a two-digit day and a
        // four-digit year.
        startActivity(
            CompletedChallengesActivity.newIntent(
                this,
                challenge.level ?: 0,
                challenge.progressPercent ?: 0,
                challenge.title,
                challenge.description,
                challenge.createdAt?.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", appLocale()))
            )
        )
    }

    /**
     * The current challenge, when there is one, comes first; the completed ones follow.
     */
    private inner class ChallengesAdapter : RecyclerView.Adapter<ChallengeViewHolder>() {

        var currentChallenge: Challenge? = null
            set(value) {
                field = value
                // Any change redraws the whole list, because adding or dropping the current row
                // shifts every completed position.
                notifyDataSetChanged()
            }

        var pastChallenges: List<Challenge> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Either 0 or 1; it is the offset between adapter positions and indices in pastChallenges.
         */
        private val currentCount get() = if (currentChallenge != null) 1 else 0

        /**
         * With a current challenge and 3 completed ones, this gives 4 rows.
         */
        override fun getItemCount() = currentCount + pastChallenges.size

        override fun getItemViewType(position: Int) = if (position < currentCount) CURRENT else COMPLETED

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == CURRENT) {
                CurrentChallengeViewHolder(
                    this@ChallengesActivity,
                    RowCurrentChallengeBinding.inflate(inflater, parent, false)
                )
            } else {
                CompletedChallengeViewHolder(
                    this@ChallengesActivity,
                    RowCompletedChallengesBinding.inflate(inflater, parent, false),
                    ::openCompletedChallenge
                )
            }
        }

        override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
            if (holder is CompletedChallengeViewHolder) {
                // The header goes only on the first completed row: position 1 when there is a
                // current challenge, position 0 when there is none. It is set before bind, which
                // reads it, and on every bind, because holders are reused. For example, with a
                // current challenge, positions 1 to 3 map to past indices 0 to 2.
                holder.showHeader = position == currentCount
                holder.bind(pastChallenges[position - currentCount])
            } else {
                // A CURRENT holder is only created while currentCount is 1, so the null check only
                // guards a change that lands between layout and bind.
                currentChallenge?.let { holder.bind(it) }
            }
        }
    }
}
