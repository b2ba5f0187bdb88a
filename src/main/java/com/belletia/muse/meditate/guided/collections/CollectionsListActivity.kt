/*
 * Shows guided meditation collections as a vertical list split into sections, with one header row
 * per theme title followed by that theme's collections. fetchData puts the screen into its loading
 * state and asks the view model to fetch. When the loaded event arrives, the list is rebuilt and
 * the screen returns to idle; an error other than offline switches it to a network-error state
 * instead. A duration logger starts in onCreate and is stopped by either outcome. The scroll
 * position saved in onPause is applied once after the next load, and a RESULT_OK from an opened
 * collection finishes this screen with the same result.
 */
package com.belletia.muse.meditate.guided.collections

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belletia.muse.R
import com.belletia.muse.meditate.guided.ContentApiFetchingError
import com.belletia.muse.meditate.guided.GuidedListBaseActivity
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity
import com.belletia.muse.meditate.guided.LoadingDurationLogger
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

@NoToolbar
class CollectionsListActivity : GuidedListBaseActivity() {

    /**
     * injectSelf() runs on first access, before vmFactory is read to build the view model.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)
            .get(GuidedCollectionsViewModel::class.java)
    }

    /**
     * Index of the first fully visible row, saved in onPause and used and reset to 0 by
     * displayCollectionsList.
     */
    private var currentVisiblePosition = 0
    private val loadingDurationLogger = LoadingDurationLogger()

    companion object {
        // View type of collection rows; the adapter's header type is 0, so the two values must
        // stay different.
        private const val typeCell : Int = 1
        fun createIntent(context: Context) =
                Intent(context, CollectionsListActivity::class.java)
    }

    override fun getToolbarTitle(): String = getString(R.string.new_session_guided_meditation_collections)

    override fun getRightActionCallback(): () -> Unit {
        return { WhatIsCollectionsActivity.start(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDurationLogger.startLoadingDuration()

        // The right toolbar button shows an info icon, and its accessibility text is the
        // collections header string.
        findViewById<ImageButton>(R.id.toolbarActionRight).setImageResource(R.drawable.ic_info)
        findViewById<ImageButton>(R.id.toolbarActionRight).contentDescription = getString(R.string.guided_what_are_collections_header)

        // The list is displayed before the screen state goes back to IDLE.
        viewModel.collectionListLoaded.observe(this) { event ->
            event.contentIfNotHandled?.let { collections ->
                displayCollectionsList(collections)
                switchOnlineState(GuidedSubscriptionBaseActivity.ScreenState.IDLE)
            }
        }

        viewModel.collectionLoadingError.observe(this) { event ->
            event.contentIfNotHandled?.let {
                // An OFFLINE error is ignored here, so the screen state is not changed and the
                // loading duration is not stopped.
                if (it != ContentApiFetchingError.OFFLINE) {
                    displayError(it)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // If no layout manager was ever set, because no list has been shown yet, the saved
            // position stays 0.
            currentVisiblePosition = (layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() ?: 0
        }
    }

    override fun fetchData() {
        switchOnlineState(GuidedSubscriptionBaseActivity.ScreenState.LOADING)
        viewModel.fetchAllCollections()
    }

    /**
     * The view model receives the new subscription state before the base class updates the UI.
     */
    override fun updateUiWithNewState(subscriptionState: SubscriptionState) {
        viewModel.onSubscriptionStateUpdated(subscriptionState)
        super.updateUiWithNewState(subscriptionState)
    }

    private fun displayCollectionsList(collections: List<MeditationCollection>) {

        // groupBy keeps the order in which themes first appear and the order of items within each
        // theme. For example, [A1 in X, B1 in Y, A2 in X] gives the rows: header X, A1, A2, header
        // Y, B1.
        val groupedMeditations = collections.groupBy { it.themeTitle }
        val getReadyCellItems = ArrayList<CollectionCellModel>()
        groupedMeditations.forEach {
            getReadyCellItems.add(CollectionCellModel(it.key))
            it.value.forEach { value ->
                getReadyCellItems.add(CollectionCellModel(it.key, value))
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CollectionsListActivity, RecyclerView.VERTICAL, false)
            itemAnimator =  DefaultItemAnimator()
            setHasFixedSize(true)
            // Each load builds a new adapter that replaces the previous one.
            adapter = CollectionsAdapter(getReadyCellItems)
        }

        loadingDurationLogger.stopLoadingDuration("view_guided_collections")

        // The saved position is applied once and then reset, so a later load starts at the top
        // unless onPause saves a new position.
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            (layoutManager as LinearLayoutManager?)?.let {
                it.scrollToPosition(currentVisiblePosition)
                currentVisiblePosition = 0
            }
        }
    }

    private fun displayError(error: ContentApiFetchingError) {
        switchOnlineState(GuidedSubscriptionBaseActivity.ScreenState.NETWORK_ERROR)
        loadingDurationLogger.stopLoadingDuration("view_guided_collections", error)
    }

    /**
     * A null model marks a header row; groupName holds the theme title for both kinds of row.
     */
    class CollectionCellModel(val groupName: String, val model: MeditationCollection? = null)

    inner class CollectionsAdapter(private val items: ArrayList<CollectionCellModel>) :
            RecyclerView.Adapter<CollectionsAdapter.Holder>() {

        private val typeHeader: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == typeHeader) {
                TitleHolder(inflater.inflate(R.layout.row_guided_collections_section, parent, false))
            } else {
                CollectionHolder(inflater.inflate(R.layout.row_guided_collections_view, parent, false))
            }
        }

        /**
         * A row with no model is a section header; every other row is a collection cell.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                items[position].model == null -> typeHeader
                else -> typeCell
            }
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.bind(item)
        }

        inner class TitleHolder(itemView: View) : Holder(itemView) {
            override fun bind(item: CollectionCellModel) {
                itemView.findViewById<TextView>(R.id.textViewSection).text = item.groupName
            }
        }

        inner class CollectionHolder(itemView: View) : Holder(itemView) {
            override fun bind(item: CollectionCellModel) {
                with(itemView) {
                    // The !! relies on getItemViewType, which sends only rows that have a model to
                    // CollectionHolder.
                    item.model!!.apply {
                        findViewById<MuseoTextView>(R.id.textViewCourseName).text = title
                        Glide.with(context)
                            .load(headerImageURL)
                            .into(findViewById<ImageView>(R.id.imageViewCollectionBackground))
                        findViewById<ProximaNovaTextView>(R.id.textViewCoursesNumber).text =
                            context.resources.getQuantityString(R.plurals.meditation, meditationsTotal, meditationsTotal)

                        val badge = findViewById<ProximaNovaTextView>(R.id.tvCollectionBadge)
                        // The free badge takes precedence over the new count. For example, a free
                        // collection with 3 new meditations shows only the free badge. The else
                        // branch must hide the badge because recycled rows may still show one.
                        if (viewModel.shouldShowFreeBadge(this)) {
                            badge.setVisible(true)
                            badge.setBackgroundResource(R.drawable.green_frame_rounded_corners_filled)
                            badge.text = context.getString(R.string.guided_collection_free_badge_title)
                            badge.setTextColor(ContextCompat.getColor(badge.context, R.color.white))
                        } else if (meditationsNew > 0) {
                            badge.setVisible(true)
                            badge.setBackgroundResource(R.drawable.green_frame_rounded_corners_outlined)
                            badge.text = context.getString(R.string.guided_collections_new, meditationsNew)
                            badge.setTextColor(ContextCompat.getColor(badge.context, R.color.primary))
                        } else {
                            badge.setVisible(false)
                        }

                        // The content screen is opened through the result launcher, so a RESULT_OK
                        // from it reaches the callback below.
                        setOnClickListener {
                            startActivityForSessionResult.launch(
                                CollectionContentActivity.createIntent(context, url, title, showFreeFlag))
                        }

                        // The row view is tagged with the collection's id.
                        tag = id
                    }
                }
            }
        }

        abstract inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            abstract fun bind(item: CollectionCellModel)
        }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity starts. Only RESULT_OK is passed up, and then this screen closes; any
     * other result leaves the list open.
     */
    internal val startActivityForSessionResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
}
