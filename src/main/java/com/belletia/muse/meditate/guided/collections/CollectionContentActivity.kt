/*
 * Shows the meditations of one collection, fetched by URL and grouped under teacher headings, and
 * lets the user download, play or unlock each one. initUi reads the launch extras, fetchData asks
 * the view model for the collection, and the LiveData observers registered in onCreate send the
 * result to displayCollectionContent or displayError. Download progress, completion and failure
 * events find their row through the adapter by meditation id, change that Meditation's status and
 * progress in place, and redraw only that row. The adapter's items list and the collection field
 * are the state every callback reads, so downloads and playback depend on the collection having
 * loaded first.
 */
package com.belletia.muse.meditate.guided.collections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.Analytics.ContentState
import com.belletia.muse.app.Analytics.ContentType
import com.belletia.muse.meditate.guided.ContentApiFetchingError
import com.belletia.muse.meditate.guided.GuidedListBaseActivity
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity.ScreenState.CONTENT_UNAVAILABLE_ERROR
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity.ScreenState.IDLE
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity.ScreenState.LOADING
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity.ScreenState.NETWORK_ERROR
import com.belletia.muse.meditate.guided.ListItemType
import com.belletia.muse.meditate.guided.LoadingDurationLogger
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionContent
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

@NoToolbar
class CollectionContentActivity : GuidedListBaseActivity() {

    /**
     * The lazy block calls injectSelf before reading vmFactory, so the factory is filled in before
     * the provider uses it; the first access is in onCreate, after super.onCreate.
     */
    private val viewModel: GuidedCollectionsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)
            .get(GuidedCollectionsViewModel::class.java)
    }

    /**
     * Starts empty, so id lookups before content arrives find nothing; displayCollectionContent
     * replaces it with a new instance, and all row updates go through whichever instance is
     * current.
     */
    private var meditationsAdapter =
        MeditationsAdapter(arrayListOf())

    /**
     * Filled from the required URL extra in initUi; the !! there throws a NullPointerException if
     * the extra is missing.
     */
    private var collectionUrl: String = ""
    /**
     * Null until the collection has loaded; downloadMeditation does not start a download while it
     * is null.
     */
    private var collection: MeditationCollection? = null
    /**
     * Begins as the intent's free flag, then displayCollectionContent overwrites it with the
     * loaded collection's showFreeFlag; it chooses the toolbar action and whether the trial banner
     * is shown.
     */
    private var isChallenge: Boolean = false

    override val rightActionCallback: () -> Unit = {}

    override val toolbarTitle: String = ""

    private val loadingDurationLogger = LoadingDurationLogger()

    /**
     * Reads the launch extras and sets up the toolbar, calling super.initUi only after
     * collectionUrl and isChallenge hold their intent values.
     */
    override fun initUi() {
        collectionUrl = intent.getStringExtra(EXTRA_COLLECTION_URL)!!

        val title = intent.getStringExtra(EXTRA_COLLECTION_TITLE) ?: ""
        isChallenge = intent.getBooleanExtra(EXTRA_COLLECTION_FREE, false)

        findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).text = title

        val rightAction = findViewById<ImageButton>(R.id.toolbarActionRight)
        // Challenge collections get an info button that opens the featured-challenge screen; other
        // collections set the button INVISIBLE rather than GONE, so it still takes up layout
        // space.
        if (isChallenge) {
            rightAction.visibility = View.VISIBLE
            rightAction.setImageResource(R.drawable.ic_info)
            rightAction.setOnClickListener {
                WhatIsFeaturedChallengeActivity.start(this)
            }
        } else {
            rightAction.visibility = View.INVISIBLE
        }

        super.initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The timer started here is stopped in displayCollectionContent or displayError, so the
        // logged duration runs from creation to the first result.
        loadingDurationLogger.startLoadingDuration()

        viewModel.run {
            // Each emission maps meditation ids to their download state, and every entry is
            // handled. NO_DISK_SPACE and UNKNOWN reset the row and show an alert, OFFLINE resets
            // the row with no alert, and any other state counts as progress, which also sets the
            // screen back to IDLE.
            downloadsInProgress.observe(this@CollectionContentActivity, Observer {
                val iterator = it.iterator()
                for (e in iterator) {
                    if (e.value.error == ContentError.NO_DISK_SPACE) {
                        downloadFailedForMeditation(e.key)
                        showAlert(getString(R.string.guided_meditation_download_no_space_message))
                    } else if (e.value.error == ContentError.UNKNOWN) {
                        downloadFailedForMeditation(e.key)
                        showAlert(getString(R.string.guided_meditation_download_error_message))
                    } else if (e.value.error == ContentError.OFFLINE) {
                        downloadFailedForMeditation(e.key)
                    } else {
                        switchOnlineState(IDLE)
                        updateDownloadProgressForMeditation(e.key, e.value.progressPercentage)
                    }
                }
            })

            // The payload is applied only when contentIfNotHandled returns a non-null value.
            meditationDownloaded.observe(this@CollectionContentActivity, Observer {
                it.contentIfNotHandled?.let { meditationId ->
                    downloadCompleteForMeditation(meditationId)
                }
            })

            collectionContentLoaded.observe(this@CollectionContentActivity, Observer {
                it.contentIfNotHandled?.let { collection ->
                    displayCollectionContent(collection)
                    switchOnlineState(IDLE)
                }
            })

            // OFFLINE errors return early and leave the screen state unchanged; every other error
            // goes to displayError.
            collectionLoadingError.observe(this@CollectionContentActivity, Observer {
                it.contentIfNotHandled?.let { error ->
                    if (error == ContentApiFetchingError.OFFLINE) {
                        return@let
                    }
                    displayError(error)
                }
            })
        }
    }

    override fun fetchData() {
        // The screen stays in LOADING until collectionContentLoaded or collectionLoadingError
        // delivers a result.
        switchOnlineState(LOADING)
        viewModel.fetchCollectionByUrl(collectionUrl)
    }

    override fun updateBottomTrialBannerState(subscriptionState: SubscriptionState) {
        // For challenge collections the unlock panel is hidden in place of the base class's trial
        // banner handling; if the panel is not in the layout, nothing happens.
        if (isChallenge) {
            val unlockPanel = findViewById<View>(R.id.unlock_meditations_learn_more_panel)
            if (unlockPanel != null) {
                unlockPanel.setVisible(false)
            }
        } else {
            super.updateBottomTrialBannerState(subscriptionState)
        }
    }

    private fun displayCollectionContent(collection: MeditationCollection) {
        // Builds a flat list: one Header, then for each teacher a SectionItem followed by that
        // teacher's meditations. groupBy keeps keys in order of first appearance and keeps each
        // group's original order. For example, [A by T1, B by T2, C by T1] becomes Header, T1, A,
        // C, T2, B. Meditations with no teacher share the null key and get an empty heading.
        val items = arrayListOf<CollectionMeditationItem>()
        val groupedMeditations = collection.meditations.groupBy { it.teacher }

        items += CollectionMeditationItem.Header
        for (teacher in groupedMeditations.keys) {
            items += CollectionMeditationItem.SectionItem(teacher?.name() ?: "")

            for (meditation in groupedMeditations.getValue(teacher)) {
                items += CollectionMeditationItem.MeditationItem(teacher?.name() ?: "", meditation)
            }
        }

        // Replaces the title passed in the intent with the loaded collection's title.
        findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).text = collection.title

        isChallenge = collection.showFreeFlag
        if (isChallenge) {
            findViewById<View>(R.id.unlock_meditations_learn_more_panel)?.setVisible(false)
        }

        // collection is set before the new adapter is attached, so click handlers on the new rows
        // already see the loaded collection.
        this.collection = collection
        findViewById<RecyclerView>(R.id.recyclerView).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CollectionContentActivity)
            // A new adapter is created for each load, and the field is updated too, so id lookups
            // search the rows currently on screen.
            meditationsAdapter = MeditationsAdapter(items)
            adapter = meditationsAdapter
        }

        // Stops the timer started in onCreate and records it under this screen's name.
        loadingDurationLogger.stopLoadingDuration("view_guided_individual_collection")
    }

    private fun displayError(error: ContentApiFetchingError) {
        // CONTENT_UNAVAILABLE gets its own screen state; every other error that gets here shows
        // the network error state. The duration is logged with the error attached.
        when (error) {
            ContentApiFetchingError.CONTENT_UNAVAILABLE -> switchOnlineState(CONTENT_UNAVAILABLE_ERROR)
            else -> switchOnlineState(NETWORK_ERROR)
        }

        loadingDurationLogger.stopLoadingDuration(
            "view_guided_individual_collection",
            error
        )
    }

    /**
     * An inner class, so its holders and lookups can read activity state such as itemsLocked and
     * viewModel.
     */
    private inner class MeditationsAdapter(
        val items: ArrayList<CollectionMeditationItem>
    ) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int {
            return items.count()
        }

        override fun getItemViewType(position: Int): Int {
            // Each item reports its own view type, and onCreateViewHolder maps it back: 0 to a
            // section row, 1 to a meditation row, 3 to the header. Any other value throws
            // IllegalArgumentException.
            return items[position].itemViewType()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return when (viewType) {
                CollectionMeditationItem.SectionItem.VIEW_TYPE -> {
                    SectionViewHolder(
                        LayoutInflater.from(this@CollectionContentActivity)
                            .inflate(R.layout.row_guided_my_collection_subhead, parent, false)
                    )
                }
                CollectionMeditationItem.MeditationItem.VIEW_TYPE -> {
                    MeditationViewHolder(
                        LayoutInflater.from(this@CollectionContentActivity)
                            .inflate(R.layout.row_guided_meditation, parent, false)
                    )
                }
                CollectionMeditationItem.Header.VIEW_TYPE -> {
                    ListHeaderViewHolder(
                        LayoutInflater.from(this@CollectionContentActivity)
                            .inflate(R.layout.row_guided_course_list_header, parent, false)
                    )
                }
                else -> throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Scans the list in order and returns the first MeditationItem whose meditation id
         * matches, or null if none does, for example before content loads or for an id outside
         * this collection.
         */
        fun getMeditationById(id: String): CollectionMeditationItem.MeditationItem? {
            return items.firstOrNull {
                (it as? CollectionMeditationItem.MeditationItem)?.meditation?.id == id
            } as? CollectionMeditationItem.MeditationItem
        }
    }

    /**
     * bind takes the base type, and each subclass casts it to the item kind its view type
     * guarantees; a mismatched item throws ClassCastException.
     */
    private abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CollectionMeditationItem)
    }

    private class SectionViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(item: CollectionMeditationItem) {
            val sectionItem = item as CollectionMeditationItem.SectionItem

            itemView.findViewById<TextView>(R.id.textViewSection).text = sectionItem.name
        }
    }

    private class ListHeaderViewHolder(itemView: View) : ItemViewHolder(itemView) {
        /**
         * Ignores the item: sets fixed header text and hides the top rule.
         */
        override fun bind(item: CollectionMeditationItem) {
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewHeader)
                .setText(R.string.guided_collection_meditations_header)

            itemView.findViewById<View>(R.id.viewTopHr).setVisible(false)
        }
    }

    /**
     * An inner class because bind reads itemsLocked, headbandConnected, viewModel and collection
     * from the activity.
     */
    private inner class MeditationViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(item: CollectionMeditationItem) {
            val meditation = (item as CollectionMeditationItem.MeditationItem).meditation

            itemView.findViewById<ProximaNovaTextView>(R.id.textViewCollection).visibility = View.GONE
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewName).text = meditation.title
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewTechnique).text =
                meditation.primaryTechnique
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewDuration).text = SessionLength
                .secondsToHoursMinutesSeconds(meditation.duration)

            val buttonAction = itemView.findViewById<ImageView>(R.id.buttonAction)
            // Rows are recycled, so alpha is reset to 1 here; the AVAILABLE branch dims it to 0.5
            // for new meditations.
            buttonAction.alpha = 1f
            itemView.findViewById<ImageView>(R.id.imageViewAuthorAvatar).setImageDrawable(null)
            meditation.teacher?.run {
                ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                    teacherImageURL,
                    itemView.findViewById(R.id.imageViewAuthorAvatar)
                )
            }

            // A locked row that is not free shows the lock icon and a full progress bar, hides the
            // action button and ignores download state. A tap logs LOCKED and calls
            // onLockedItemClicked.
            if (itemsLocked && !meditation.isFree) {
                itemView.findViewById<ImageView>(R.id.imageViewItemLocked).setVisible(true)
                itemView.findViewById<ProgressBar>(R.id.progressDownload).run {
                    setVisible(true)
                    progress = 100
                }
                buttonAction.setVisible(false)
                itemView.setOnClickListener {
                    Analytics.getInstance().logSelectGuidedContent(meditation.id, ContentType.MEDITATION, ContentState.LOCKED)
                    onLockedItemClicked()
                }
            } else {
                itemView.findViewById<ImageView>(R.id.imageViewItemLocked).setVisible(false)

                // The download status chooses the row's look and what a tap does.
                when (meditation.downloadStatus()) {
                    ContentLoaderStatus.AVAILABLE -> {
                        // A tap logs UNLOCKED and calls downloadMeditation, which checks the lock
                        // rule again and skips any meditation whose progress is already above
                        // zero.
                        itemView.setOnClickListener {
                            Analytics.getInstance().logSelectGuidedContent(meditation.id, ContentType.MEDITATION, ContentState.UNLOCKED)
                            downloadMeditation(item)
                        }
                        itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(false)
                        buttonAction.run {
                            setVisible(true)
                            setImageResource(
                                if (meditation.isNew) {
                                    // alpha is set inside the image choice, so only the new tag in
                                    // the AVAILABLE state is dimmed.
                                    alpha = 0.5f
                                    R.drawable.ic_circle_new_tag
                                } else {
                                    R.drawable.ic_guided_meditation_record_download
                                }
                            )
                        }
                    }
                    ContentLoaderStatus.DOWNLOADING -> {
                        // An empty listener replaces whatever a recycled row had, so taps do
                        // nothing while a download runs.
                        itemView.setOnClickListener {}
                        itemView.findViewById<ProgressBar>(R.id.progressDownload).run {
                            setVisible(true)
                            progress = meditation.downloadProgress()
                        }
                        buttonAction.setVisible(false)
                    }
                    ContentLoaderStatus.DOWNLOADED -> {
                        itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(false)
                        buttonAction.run {
                            setVisible(true)
                            setImageResource(
                                if (meditation.isNew) {
                                    R.drawable.ic_circle_new_tag
                                } else {
                                    R.drawable.ic_guided_meditation_record_play
                                }
                            )
                        }

                        itemView.setOnClickListener {
                            // The file is checked at tap time. If it exists, the tap logs
                            // DOWNLOADED and starts a session built for this meditation and
                            // collection. If not, an error dialog appears, the download is
                            // deleted, status and progress go back to AVAILABLE and 0, and the row
                            // is redrawn with the download icon.
                            if (viewModel.checkFileExists(meditation)) {
                                Analytics.getInstance().logSelectGuidedContent(meditation.id, ContentType.MEDITATION, ContentState.DOWNLOADED)
                                startSession(
                                    viewModel.createUserSession(meditation, collection!!),
                                    viewModel.getGuidedSessionInfo(meditation, headbandConnected, collection?.id)
                                )
                            } else {
                                SessionContent.createNoContentErrorAlert(
                                    this@CollectionContentActivity,
                                    SessionContent.MEDITATION
                                ).show(supportFragmentManager, null)
                                viewModel.deleteMeditation(meditation)
                                meditation.setDownloadStatus(ContentLoaderStatus.AVAILABLE)
                                meditation.setDownloadProgress(0)
                                updateMeditationRow(item)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun downloadMeditation(item: CollectionMeditationItem.MeditationItem) {
        // locked meditations that aren't free can't be downloaded
        if (itemsLocked && !item.meditation.isFree) {
            return
        }

        // A progress above zero means a download has already started, so a new one starts only
        // from zero or below and only once the collection has loaded.
        if (item.meditation.downloadProgress() <= 0 && collection != null) {
            viewModel.downloadMeditationIntoCollection(item.meditation, collection!!)
        }
    }

    /**
     * Called for every entry that is not an error; marking it DOWNLOADING makes bind show the
     * progress bar at this percentage.
     */
    private fun updateDownloadProgressForMeditation(meditationId: String, progress: Int) {
        meditationsAdapter.getMeditationById(meditationId)?.let {
            it.meditation.setDownloadStatus(ContentLoaderStatus.DOWNLOADING)
            it.meditation.setDownloadProgress(progress)

            updateMeditationRow(it)
        }
    }

    private fun downloadCompleteForMeditation(meditationId: String) {
        meditationsAdapter.getMeditationById(meditationId)?.let {
            // Marking it DOWNLOADED switches the row to the play or new icon and the playback tap
            // handler.
            it.meditation.setDownloadStatus(ContentLoaderStatus.DOWNLOADED)

            updateMeditationRow(it)
        }
    }

    private fun downloadFailedForMeditation(meditationId: String) {
        meditationsAdapter.getMeditationById(meditationId)?.let {
            // Setting the status back to AVAILABLE brings back the download icon and tap handler;
            // progress goes back to 0 so a tap can start the download again.
            it.meditation.setDownloadStatus(ContentLoaderStatus.AVAILABLE)
            it.meditation.setDownloadProgress(0)

            updateMeditationRow(it)
        }
    }

    private fun updateMeditationRow(item: CollectionMeditationItem.MeditationItem) {
        // indexOf relies on data-class equality of MeditationItem. The result is -1 when the item
        // is not in the current adapter's list, and then no redraw happens; otherwise
        // notifyItemChanged rebinds only that row.
        val index = meditationsAdapter.items.indexOf(item)
        if (index >= 0) {
            meditationsAdapter.notifyItemChanged(index)
        }
    }


    /**
     * The VIEW_TYPE values must stay distinct, because onCreateViewHolder chooses the holder by
     * them.
     */
    private sealed class CollectionMeditationItem : ListItemType {
        object Header : CollectionMeditationItem() {
            override fun itemViewType() = VIEW_TYPE

            const val VIEW_TYPE = 3
        }

        class SectionItem(val name: String) : CollectionMeditationItem() {
            override fun itemViewType() = VIEW_TYPE

            companion object {
                const val VIEW_TYPE = 0
            }
        }

        /**
         * The collection property holds the teacher name passed in by displayCollectionContent;
         * together with meditation it decides the equality that indexOf uses.
         */
        data class MeditationItem(val collection: String, val meditation: Meditation) :
            CollectionMeditationItem() {
            override fun itemViewType() = VIEW_TYPE

            companion object {
                const val VIEW_TYPE = 1
            }
        }
    }

    companion object {
        private const val EXTRA_COLLECTION_URL = "collection_url_arg"
        private const val EXTRA_COLLECTION_TITLE = "collection_title_arg"
        private const val EXTRA_COLLECTION_FREE = "collection_free_arg"

        /**
         * The URL is always added; the title and free flag are added only when non-null, so
         * otherwise initUi falls back to an empty title and false.
         */
        fun createIntent(
            context: Context,
            collectionUrl: String,
            collectionTitle: String?,
            collectionFree: Boolean?
        ): Intent {
            val intent = Intent(context, CollectionContentActivity::class.java).apply {
                putExtra(EXTRA_COLLECTION_URL, collectionUrl)
                collectionTitle?.let {
                    putExtra(EXTRA_COLLECTION_TITLE, it)
                }
                collectionFree?.let {
                    putExtra(EXTRA_COLLECTION_FREE, it)
                }
            }

            return intent
        }
    }
}
