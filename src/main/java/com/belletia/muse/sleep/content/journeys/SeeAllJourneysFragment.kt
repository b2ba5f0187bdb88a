/*
 * Shows every sleep journey from SeeAllJourneysViewModel in a scrolling list, with pull-to-refresh
 * and an offline layout. The fragment observes three LiveData streams tied to the view lifecycle.
 * The journey list feeds the adapter and stops the spinner, a one-shot event toggles
 * layoutOffline, and the refreshing flag drives the spinner. Rows are split by view type into
 * journey rows and a static offline row. Tapping a journey logs analytics and opens its detail
 * screen through an activity-result launcher, which notifies the host SleepContentActivity when
 * that screen returns RESULT_OK.
 */
package com.belletia.muse.sleep.content.journeys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.sleep.FeaturedJourneyListItem
import com.belletia.muse.sleep.content.SleepContentActivity
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.loadImage
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_see_all_journeys.*
import kotlinx.android.synthetic.main.row_all_journeys.view.*

class SeeAllJourneysFragment : BaseFragment() {

    // injectSelf runs on first access and fills vmFactory before the provider uses it, so the view
    // model must not be read before that injection can succeed.
    private val viewModel: SeeAllJourneysViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[SeeAllJourneysViewModel::class.java]
    }

    // Registered as a property initializer, before the fragment is created, as the Activity Result
    // API requires. Results other than RESULT_OK, such as a back-press cancel, are ignored.
    private val startActivityForSessionResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                (activity as? SleepContentActivity)?.onSessionFinished()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvJourneys.layoutManager = LinearLayoutManager(context)
        rvJourneys.adapter = JourneysAdapter()

        // The first load passes false, while a user swipe passes true.
        viewModel.refreshStaleContent(false)
        viewModel.journeysDataModel.observe(viewLifecycleOwner) {
            // Each new list clears the spinner, even if refreshing has not yet emitted false.
            swipeRefreshLayout.isRefreshing = false
            initJourneyList(it)  }
        // Only content that has not already been handled is applied, so the offline layout is not
        // changed again by an event that was already consumed.
        viewModel.showNoContentErrorLayout.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { show ->
                initErrorLayout(show)
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            swipeRefreshLayout.isRefreshing = refreshing
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume, and each call replaces the previous one.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshStaleContent(true)
        }
    }

    private fun initJourneyList(journeyItems: List<FeaturedJourneyListItem>) {
        (rvJourneys.adapter as JourneysAdapter).updateList(journeyItems)
    }

    private fun initErrorLayout(show: Boolean) {
        layoutOffline.setVisible(show)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_see_all_journeys
    }

    private inner class JourneysAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        private var journeys: List<FeaturedJourneyListItem>? = null

        /**
         * The whole list is swapped and every row is rebound, with no diffing, so a refresh
         * redraws all visible rows.
         */
        fun updateList(list: List<FeaturedJourneyListItem>) {
            journeys = list
            notifyDataSetChanged()
        }

        // View type 1 is a journey row, 2 is the offline state
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
            return when (viewType) {
                1 -> {
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.row_all_journeys, viewGroup, false)
                    JourneyItemViewHolder(view)
                }
                2 -> {
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.sleep_journey_offline, viewGroup, false)
                    OfflineStateViewHolder(view)
                }
                else -> throw IllegalArgumentException("Wrong view type")
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Both branches make the same call, and the bound holder's own class decides what bind
            // does.
            when (holder.itemViewType) {
                1 -> holder.bind(journeys?.get(position))
                2 -> holder.bind(journeys?.get(position))
            }
        }

        /**
         * Before the first emission the list is null, so the adapter shows zero rows.
         */
        override fun getItemCount() = journeys?.size ?: 0

        /**
         * The row type comes from each item. The fallback of 2 only applies while the list is
         * null, and then the count is zero, so it is never requested.
         */
        override fun getItemViewType(position: Int) =
                journeys?.get(position)?.itemViewType ?: 2
    }

    private abstract inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: FeaturedJourneyListItem?)
    }

    private inner class JourneyItemViewHolder(itemView: View) : ItemViewHolder(itemView) {

        override fun bind(item: FeaturedJourneyListItem?) {
            // Items that are not ContentItem are skipped, leaving the row as inflated.
            if (item !is FeaturedJourneyListItem.ContentItem) return
            val journey = item.journey
            itemView.tvJourneyTitle.text = journey.name
            itemView.tvTechnique.text = journey.technique
            // A null duration is shown as zero seconds.
            itemView.tvDuration.text =
                SessionLength.secondsToHoursMinutesSeconds(journey.duration ?: 0)
            val downloadDrawable = itemView.ivDownloadStatus.drawable
            // The download icon is teal for a downloaded journey and grey otherwise.
            val colorRes = if (journey.isDownloaded) R.color.teal else R.color.sleep_journey_download_icon_color_grey
            downloadDrawable.applyColorFilter(colorRes, itemView.context)

            ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                journey.teacher?.teacherImageURL,
                itemView.ivTeacherAvatar
            )
            itemView.ivJourneyBackground.loadImage(
                journey.thumbnailImageURL,
                R.drawable.background_sleep_journey_item
            )
            // The listener captures this bind's journey, and a rebind on recycling replaces it, so
            // a tap always opens the row's current journey by id.
            itemView.setOnClickListener {
                Analytics.getInstance().logSelectJourney(journey.id)
                startActivityForSessionResult.launch(
                    JourneyDetailActivity.newIntent(
                        itemView.context,
                        journey.id
                    )
                )
            }
        }

    }

    private inner class OfflineStateViewHolder(itemView: View) : ItemViewHolder(itemView) {
        /**
         * The offline layout carries no per-item data, so binding leaves it unchanged.
         */
        override fun bind(item: FeaturedJourneyListItem?) {
            // no-op
        }

    }

}
