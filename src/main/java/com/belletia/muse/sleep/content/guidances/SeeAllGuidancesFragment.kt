/*
 * Shows pre-sleep guidance meditations grouped under teacher headers in a sticky-header list, lets
 * the user download one and start a session with it. onViewCreated sets up the RecyclerView
 * adapter and pull-to-refresh, asks the view model for guidances, then observes three LiveData
 * streams: the list itself, a one-shot event toggling the offline layout, and a map of downloads
 * in progress keyed by content id. Download progress is written into the list's Meditation items
 * and the matching rows are redrawn; offline or no-disk-space errors raise a dialog and log an
 * analytics event. Tapping a downloaded row launches SessionActivity, and a RESULT_OK from it
 * finishes the host activity with the same result.
 */
package com.belletia.muse.sleep.content.guidances

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.sleep.content.DownloadableContentItem
import com.belletia.muse.sleep.content.SleepContentActivity
import com.belletia.muse.sleep.content.SleepContentListItem
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionContent
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.sticky_header_list.StickyHeaderRecyclerViewAdapter
import kotlinx.android.synthetic.main.fragment_see_all_guidances.view.*
import kotlinx.android.synthetic.main.row_sleep_guidance.view.*
import kotlinx.android.synthetic.main.row_sleep_journey_teacher.view.*

class SeeAllGuidancesFragment : BaseFragment() {

    // Created on first access; injectSelf() runs inside the lazy block so that vmFactory is
    // injected before the provider reads it.
    val viewModel: SeeAllGuidancesViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(SeeAllGuidancesViewModel::class.java)
    }

    // Assigned in onViewCreated before any observer that uses it is registered.
    private lateinit var adapter: GuidanceListAdapter
    // Holds only the most recent dialog; each new error dialog replaces the reference.
    private var alertDialog: AlertDialogFragment? = null

    // Registered as a property initializer so the launcher exists before the fragment is started,
    // as the Activity Result API requires. Only RESULT_OK is acted on; any other result leaves
    // this screen open.
    private val startActivityForSessionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Passes the session's success on to whatever started the host activity, then
                // closes it.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

    override fun getFragmentLayout() = R.layout.fragment_see_all_guidances

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().logViewPresleepGuidancesList()
        requireView().rvGuidances.layoutManager = LinearLayoutManager(context)
        adapter = GuidanceListAdapter()
        requireView().rvGuidances.adapter = adapter

        // The spinner set here is turned off by the guidancesDataModel observer once a new list
        // arrives.
        requireView().swipeRefreshLayout.setOnRefreshListener {
            requireView().swipeRefreshLayout.isRefreshing = true
            viewModel.fetchAllGuidances()
        }

        // The fetch is requested before the observers attach; LiveData hands its latest value to
        // an observer when it becomes active, so an early result still reaches the adapter.
        viewModel.fetchAllGuidances()

        viewModel.guidancesDataModel.observe(viewLifecycleOwner) {
            requireView().swipeRefreshLayout.isRefreshing = false
            adapter.updateList(it)
        }

        // Only a non-null result from getContentIfNotHandled changes the offline layout's
        // visibility.
        viewModel.showNoContentErrorLayout.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { isVisible ->
                initContentErrorLayout(isVisible)
            }
        }

        // Every emission walks the whole map: progress is pushed into the row first, then the
        // entry's error is checked. An entry that still carries an error when the map is emitted
        // again shows its dialog and logs the failure again.
        viewModel.downloadsInProgress.observe(viewLifecycleOwner) {
            it.forEach { entry ->
                adapter.updateProgress(entry.value.progressPercentage, entry.key)
                when (entry.value.error) {
                    ContentError.OFFLINE -> {
                        // When the id is not in the current list, getItemById returns null, no
                        // dialog is shown, but the failure is still logged.
                        adapter.getItemById(entry.key)?.let { item ->
                            showOfflineErrorMsg(item as Meditation)
                        }
                        Analytics.getInstance().logPresleepGuidanceDownloadFailed(
                            entry.key,
                            Analytics.ContentDownloadError.OFFLINE
                        )
                    }
                    ContentError.NO_DISK_SPACE -> {
                        showNoSpaceError()
                        Analytics.getInstance().logPresleepGuidanceDownloadFailed(
                            entry.key,
                            Analytics.ContentDownloadError.NOT_ENOUGH_STORAGE
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initContentErrorLayout(isVisible: Boolean) {
        requireView().layoutOffline.setVisible(isVisible)
    }

    // The positive button retries the download of the same meditation; no listener is set for the
    // negative button.
    private fun showOfflineErrorMsg(meditation: Meditation) {
        alertDialog = AlertDialogFragment.newInstance().apply {
            setHeaderTextResId(R.string.essential_download_warning_popup_title)
            setMessageTextResId(R.string.essential_download_no_internet_popup_message)
            setNegativeBtnNeeded(true)
            setPositiveBtnTextResId(R.string.androidDownload_tryAgainBtn)
            setNegativeBtnTextResId(R.string.session_soudscape_download_error_download_later)
            setPosBtnClickListener {
                viewModel.downloadGuidanceContent(meditation)
            }
        }

        alertDialog?.show(parentFragmentManager, "AlertDialogFragment")
    }

    // Informational only: no negative button and no retry.
    private fun showNoSpaceError() {
        alertDialog = AlertDialogFragment.newInstance().apply {
            setHeaderTextResId(R.string.guided_meditation_download_error_title)
            setMessageTextResId(R.string.guided_meditation_download_no_space_message)
            setNegativeBtnNeeded(false)
        }

        alertDialog?.show(parentFragmentManager, "AlertDialogFragment")
    }

    // Common base so the adapter can call bind on every row kind; the item is nullable because the
    // adapter passes contentList?.get(position).
    private abstract inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: SleepContentListItem?)
    }

    private inner class GuidanceOfflineViewHolder(itemView: View) : ItemViewHolder(itemView) {
        /**
         * The offline row has fixed content, so there is nothing to bind.
         */
        override fun bind(item: SleepContentListItem?) {}
    }

    private inner class GuidanceSectionViewHolder(itemView: View) : ItemViewHolder(itemView) {
        /**
         * Rows whose item is not a ListHeaderItem are left unchanged.
         */
        override fun bind(item: SleepContentListItem?) {
            item.run {
                itemView.apply {
                    (item as? SleepContentListItem.ListHeaderItem)?.let {
                        tvJourneyTeacherName.text = it.teacherName
                    }
                }
            }
        }
    }

    // Progress and loading state are read from the Meditation model on every bind, so values
    // written by updateProgress or by a tap appear when the row is next bound.
    inner class GuidanceItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(item: SleepContentListItem?) {
            if (item is SleepContentListItem.ContentItem) {
                val model = item.contentItem
                model.run {
                    itemView.apply {
                        (model as Meditation).let {
                            contentLoader.setProgress(model.downloadProgress())
                            contentLoader.setLoadingState(model.downloadStatus())
                        }

                        tvChoiceTitle.text = model.contentTitle
                        tvTechnique.text = model.techniqueTitle
                        tvDuration.text = model.contentDuration

                        ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                            model.teacherImageUrl,
                            ivTeacherPhoto
                        )

                        // Dispatches on the state the row's loader currently shows, not on the
                        // model; any other state ignores the tap.
                        setOnClickListener {
                            when (contentLoader.loadingState) {
                                ContentLoaderStatus.AVAILABLE -> {
                                    // The model is marked DOWNLOADING; the loader shows that once
                                    // the row is bound again, for example by updateProgress.
                                    model.setDownloadStatus(ContentLoaderStatus.DOWNLOADING)
                                    viewModel.downloadGuidanceContent(model as Meditation)
                                    Analytics.getInstance().logDownloadPresleepGuidance(model.id)
                                }
                                ContentLoaderStatus.DOWNLOADED -> {
                                    // A DOWNLOADED status can remain after the file is gone. In
                                    // that case the user sees an error, the stored content is
                                    // deleted, and the item is reset to AVAILABLE with 0 progress
                                    // so the next tap downloads it again.
                                    if (viewModel.checkFileExists(model)) {
                                        (activity as SleepContentActivity).doIfAsterConnected() {
                                            startSession(model)
                                        }
                                    } else {
                                        SessionContent.createNoContentErrorAlert(
                                            requireContext(),
                                            SessionContent.MEDITATION
                                        ).show(requireActivity().supportFragmentManager, null)

                                        viewModel.delete(model as Meditation)
                                        // The row is not redrawn here; the reset status appears on
                                        // its next bind.
                                        model.setDownloadStatus(ContentLoaderStatus.AVAILABLE)
                                        model.setDownloadProgress(0)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    private inner class GuidanceListAdapter :
        StickyHeaderRecyclerViewAdapter<ItemViewHolder>() {

        /**
         * Null until the first updateList; until then getItemCount reports 0.
         */
        private var contentList: List<SleepContentListItem>? = null

        /**
         * Replaces the whole list and redraws every row, with no diffing.
         */
        fun updateList(list: List<SleepContentListItem>) {
            contentList = list
            notifyDataSetChanged()
        }

        /**
         * Scans the full list and redraws each match at its index; indexOf uses equals, so it
         * returns the first element equal to the matched item.
         */
        fun updateProgress(progress: Int, contentId: String) {
            contentList?.forEach {
                if (it is SleepContentListItem.ContentItem) {
                    if (it.contentItem.contentId == contentId) {
                        (it.contentItem as Meditation).apply {
                            setDownloadProgress(progress)
                        }
                        notifyItemChanged(contentList!!.indexOf(it))
                    }
                }
            }
        }

        /**
         * The return inside forEach exits getItemById itself, so the first ContentItem with this
         * id wins; null if none matches or no list is loaded.
         */
        fun getItemById(contentId: String): DownloadableContentItem? {
            contentList?.forEach {
                if (it is SleepContentListItem.ContentItem) {
                    if (it.contentItem.contentId == contentId) {
                        return it.contentItem
                    }
                }
            }

            return null
        }

        /**
         * Every sticky header uses the same teacher-row layout as the section rows.
         */
        override fun getHeaderLayout(headerPosition: Int): Int {
            return R.layout.row_sleep_journey_teacher
        }

        /**
         * headerPosition indexes contentList directly; when that item is not a ListHeaderItem, the
         * header view keeps its previous text.
         */
        override fun bindHeaderData(header: View, headerPosition: Int) {
            val item = contentList?.get(headerPosition)
            if (item is SleepContentListItem.ListHeaderItem) {
                header.tvJourneyTeacherName.text = item.teacherName
            }
        }

        /**
         * With no list loaded, get is never called and the result is false.
         */
        override fun isHeader(itemPosition: Int): Boolean {
            return contentList?.get(itemPosition) is SleepContentListItem.ListHeaderItem
        }

        // View types: 0 = section header, 1 = content row, 2 = offline row
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Any value outside 0..2 throws, so every itemViewType an item reports must map to one
            // of these three rows.
            return when (viewType) {
                0 -> GuidanceSectionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_sleep_journey_teacher, parent, false)
                )
                1 -> GuidanceItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_sleep_guidance, parent, false)
                )
                2 -> GuidanceOfflineViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.sleep_journey_offline, parent, false)
                )
                else -> throw IllegalArgumentException("Incorrect view type")
            }
        }

        override fun getItemCount() = contentList?.size ?: 0

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // All three view types bind the same way; any other type would be skipped silently.
            when (holder.itemViewType) {
                0, 1, 2 -> {
                    holder.bind(contentList?.get(position))
                }
            }
        }

        /**
         * Falls back to 2, the offline row, only when contentList is null.
         */
        override fun getItemViewType(position: Int): Int {
            return contentList?.get(position)?.itemViewType ?: 2
        }

    }

    // In bootloader mode only an error dialog is shown. Otherwise it builds a user session and a
    // config that calculates scores and treats the session as onboarding when the user is not
    // subscribed, then launches SessionActivity through the registered launcher, whose RESULT_OK
    // closes the host activity.
    fun startSession(meditation: Meditation) {
        if (viewModel.isHeadbandInBootloaderMode()) {
            showErrorDialog(
                getString(R.string.session_bluetooth_bootloader_alert_title),
                getString(R.string.session_bluetooth_bootloader_alert_message),
                getString(R.string.session_bluetooth_bootloader_alert_confirmation_text)
            )
        } else {
            Analytics.getInstance().logSelectPresleepGuidance(meditation.contentId)
            // Launching through startActivityForSessionResult rather than startActivity is what
            // routes the session's result back to the callback registered above.
            startActivityForSessionResult.launch(
                SessionActivity.newIntent(
                    requireContext(),
                    viewModel.createUserSession(
                        getString(R.string.session_sleep_guidance_label),
                        meditation
                    ),
                    SessionActivity.Config(
                        DataTrackingConfig(
                            viewModel.getPresleepSessionInfo(meditation),
                            isDuringOnboarding = !viewModel.isUserSubscribed(),
                            calculateScores = true
                        ),
                        imageUrl = meditation.soundscapeImageUrl,
                        sessionTitleText = meditation.contentTitle
                    )
                )
            )
        }
    }
}
