/*
 * Shows a swipe-refreshable list of soundscapes, starts their downloads and opens the session
 * length screen for a downloaded one. onViewCreated gets an activity-scoped view model, installs
 * the adapter, requests a fetch and then observes three streams. The first is the full list, which
 * replaces the adapter contents. The second is a one-shot flag that toggles the offline layout.
 * The third is a map of download progress keyed by content id, pushed row by row into the adapter
 * and raising a dialog on disk-space or offline errors. Clicking a row acts on the loader state
 * that was worked out when the row was bound.
 */
package com.belletia.muse.sleep.content.soundscapes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.sleep.content.DownloadableContentItem
import com.belletia.muse.sleep.content.SleepContentListItem
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionContent
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import kotlinx.android.synthetic.main.fragment_see_all_soundscapes.view.*
import kotlinx.android.synthetic.main.row_sleep_soundscape.view.*

class SeeAllSoundscapesFragment : BaseFragment() {

    // Holds only the dialog created most recently, because each error path overwrites it with a
    // new instance.
    private var alertDialog: AlertDialogFragment? = null
    private lateinit var viewModel: SeeAllSoundscapesViewModel
    private lateinit var adapter: SoundscapeListAdapter

    override fun getFragmentLayout() = R.layout.fragment_see_all_soundscapes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.instance.logViewPresleepSoundscapesList()
        // The block runs with the activity as receiver, so the view model is scoped to the
        // activity and is shared with other owners that ask this activity. injectSelf runs before
        // vmFactory is read.
        viewModel = requireActivity().run {
            injectSelf()
            ViewModelProvider(this, vmFactory)[SeeAllSoundscapesViewModel::class.java]
        }
        requireView().rvSoundscapes.layoutManager = LinearLayoutManager(context)

        adapter = SoundscapeListAdapter()
        requireView().rvSoundscapes.adapter = adapter

        requireView().swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared in the soundscapesDataModel observer, so it stays visible
            // until a new list arrives.
            requireView().swipeRefreshLayout.isRefreshing = true
            viewModel.fetchAllSoundscapes()
        }

        // The fetch starts before the observers are attached. LiveData hands its latest value to
        // an observer when it attaches, so an early result is still delivered.
        viewModel.fetchAllSoundscapes()

        viewModel.soundscapesDataModel.observe(viewLifecycleOwner, Observer { journeys ->
            requireView().swipeRefreshLayout.isRefreshing = false
            adapter.updateList(journeys)
        })

        viewModel.showNoContentErrorLayout.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { offlineErrorVisible ->
                initContentErrorLayout(offlineErrorVisible)
            }
        })

        viewModel.downloadsInProgress.observe(viewLifecycleOwner, Observer { downloadsInProgress ->
            downloadsInProgress.forEach { mapElement ->
                val downloadProgress = mapElement.value
                adapter.updateProgress(downloadProgress.progressPercentage, mapElement.key)
                if (downloadProgress.error != null) {
                    when (downloadProgress.error) {
                        ContentError.NO_DISK_SPACE -> showNoSpaceError()
                        ContentError.OFFLINE -> {
                            // The retry needs the item itself, so no offline dialog appears when
                            // the id is not in the current list.
                            adapter.getItemById(mapElement.key)?.let {
                                showOfflineErrorMsg(it as JourneysItem)
                            }
                        }
                        else -> {}
                    }
                }
            }

        })
    }

    private fun initContentErrorLayout(offlineErrorVisible: Boolean) {
        requireView().layoutOffline.setVisible(offlineErrorVisible)
    }

    private fun showOfflineErrorMsg(journey: JourneysItem) {
        alertDialog = AlertDialogFragment.newInstance()
        alertDialog?.let { dialog ->
            with(dialog) {
                setHeaderTextResId(R.string.essential_download_warning_popup_title)
                setMessageTextResId(R.string.essential_download_no_internet_popup_message)
                setNegativeBtnNeeded(true)
                setPositiveBtnTextResId(R.string.androidDownload_tryAgainBtn)
                setNegativeBtnTextResId(R.string.session_soudscape_download_error_download_later)
                // Try again asks the view model to download the same journey again.
                setPosBtnClickListener {
                    viewModel.downloadFmodContent(journey)
                }
                show(parentFragmentManager, "AlertDialogFragment")
            }
        }
    }

    private fun showNoSpaceError() {
        alertDialog = AlertDialogFragment.newInstance()
        alertDialog?.let { dialog ->
            with(dialog) {
                setHeaderTextResId(R.string.guided_meditation_download_error_title)
                setMessageTextResId(R.string.guided_meditation_download_no_space_message)
                // Only one button is shown; there is no retry option because lack of space is not
                // fixed by retrying.
                setNegativeBtnNeeded(false)
                show(parentFragmentManager, "AlertDialogFragment")
            }
        }
    }

    private fun openSessionLengthScreen() {
        findNavController().navigate(R.id.action_Soundscapes_to_SessionLength)
    }

    private inner class SoundscapeListAdapter() : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * Null until the first updateList call; getItemCount reports 0 in the meantime.
         */
        private var contentList: List<SleepContentListItem>? = null

        fun updateList(list: List<SleepContentListItem>) {
            contentList = list
            notifyDataSetChanged()
        }

        /**
         * The new progress is written onto the listed item itself, so the next bind reads it. For
         * example, progress 40 for id "a" at index 3 sets that item's downloadProgress to 40, and
         * notifyItemChanged(3) rebinds the row as DOWNLOADING.
         */
        fun updateProgress(progress: Int, contentId: String) {
            contentList?.forEach {
                when (it) {
                    is SleepContentListItem.ContentItem -> {
                        if(it.contentItem.contentId == contentId) {
                            (it.contentItem as JourneysItem).downloadProgress = progress
                            notifyItemChanged(contentList!!.indexOf(it))
                        }
                    }
                }
            }
        }

        /**
         * Returns the first ContentItem whose contentId matches, or null when no list has been set
         * or nothing matches.
         */
        fun getItemById(contentId: String): DownloadableContentItem? {
            contentList?.forEach {
                when (it) {
                    is SleepContentListItem.ContentItem -> {
                        if(it.contentItem.contentId == contentId) {
                            return it.contentItem
                        }
                    }
                }
            }
            return null
        }

        // View type 1 is a soundscape row, 2 is the offline placeholder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                1 -> SoundscapeItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.row_sleep_soundscape,
                        parent,
                        false
                    )
                )
                2 -> SoundscapeOfflineViewHolder(
                    layoutInflater.inflate(
                        R.layout.sleep_journey_offline,
                        parent,
                        false
                    )
                )
                else -> throw IllegalArgumentException("Incorrect view type")
            }
        }

        override fun getItemCount(): Int = contentList?.size ?: 0

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Both known types delegate to bind; the offline holder simply ignores the data.
            when (holder.itemViewType) {
                1 -> holder.bind(contentList?.get(position))
                2 -> holder.bind(contentList?.get(position))
                else -> {}
            }
        }

        /**
         * The type comes from the item's own itemViewType; a missing list or item falls back to 2,
         * the offline placeholder.
         */
        override fun getItemViewType(position: Int): Int =
            contentList?.get(position)?.itemViewType ?: 2
    }

    private inner class SoundscapeItemViewHolder(itemView: View) : ItemViewHolder(itemView) {

        override fun bind(journey: SleepContentListItem?) {
            // Rows that are not content items are left unbound.
            if (journey !is SleepContentListItem.ContentItem) return
            val item = journey.contentItem as JourneysItem
            itemView.apply {
                contentLoader.setProgress(item.downloadProgress)
                // isDownloaded is checked first, so a finished file shows DOWNLOADED whatever its
                // progress. A progress of 100 without isDownloaded shows DOWNLOADING, and 0 or any
                // value outside 1..100 shows AVAILABLE.
                contentLoader.loadingState =
                    when {
                        item.isDownloaded -> ContentLoaderStatus.DOWNLOADED
                        item.downloadProgress in 1..100 -> ContentLoaderStatus.DOWNLOADING
                        else -> ContentLoaderStatus.AVAILABLE
                    }
                tvChoiceTitle.text = journey.contentItem.contentTitle
                ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                    journey.contentItem.soundscapeImageUrl,
                    ivSoundscapeThumbnail
                )
                setOnClickListener {
                    // The state read here is the one set at the last bind; taps while DOWNLOADING
                    // do nothing.
                    when (contentLoader.loadingState) {
                        ContentLoaderStatus.AVAILABLE -> viewModel.downloadFmodContent(item)
                        ContentLoaderStatus.DOWNLOADED -> {
                            // A row can be marked downloaded while its file is missing. In that
                            // case an alert is shown and the item is passed to viewModel.delete
                            // instead of navigating.
                            if(viewModel.checkFileExists(item)) {
                                // The selection is stored on the activity-scoped view model before
                                // navigating, because the navigation action carries no arguments.
                                viewModel.setSelectedSoundscape(item)
                                openSessionLengthScreen()
                            } else {
                                SessionContent.createNoContentErrorAlert(requireContext(), SessionContent.SOUNDSCAPE).show(requireActivity().supportFragmentManager, null)
                                viewModel.delete(item)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private inner class SoundscapeOfflineViewHolder(itemView: View) : ItemViewHolder(itemView) {

        // The offline placeholder has no data to bind
        override fun bind(journey: SleepContentListItem?) {

        }
    }

    // The common base lets the adapter call bind without knowing the concrete holder. Being inner
    // gives the holders access to viewModel and the fragment's helpers.
    private abstract inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(journey: SleepContentListItem?)
    }
}
