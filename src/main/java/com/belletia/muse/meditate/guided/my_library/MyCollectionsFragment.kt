/*
 * Shows the user's downloaded meditation collections as one flat list, where each collection's
 * title row is followed by rows for its meditations. Each emission of the view model's
 * downloadedCollections rebuilds the shared dataModel list. MeditationsAdapter reads that list
 * directly and picks a section or meditation holder from each item's view type. Tapping a
 * meditation row starts a session through the host when it implements SessionStarter, or hands
 * locked content to MyLibraryActivity. Deleting a meditation edits dataModel in place and notifies
 * only the affected positions, dropping a section header once it has no meditations left.
 */
package com.belletia.muse.meditate.guided.my_library

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.meditate.guided.ListItemType
import com.belletia.muse.meditate.guided.collections.SortingBottomDialog
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionContent
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

class MyCollectionsFragment : BaseFragment() {

    /**
     * The hosting context may implement this callback. onAttach stores it, and a tap on an
     * unlocked meditation whose file exists passes that meditation together with its collection.
     */
    interface SessionStarter {
        fun startSession(meditation: Meditation, collection: MeditationCollection)
    }

    /**
     * This is lazy so that injectSelf() supplies vmFactory before the provider needs it. First use
     * is in onViewCreated.
     */
    private val viewModel: MyCollectionsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MyCollectionsViewModel::class.java)
    }

    private var sessionStarter: SessionStarter? = null

    /**
     * The adapter and updateList share this list by reference. Each section header sits directly
     * before its meditations, so a meditation item is never at index 0.
     */
    private val dataModel = ArrayList<CollectionMeditationItem>()
    private val meditationsAdapter = MeditationsAdapter(dataModel)
    /**
     * A single listener instance is shared by every row's swipe layout.
     */
    private val swipeListener = AutoCloseSwipeListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerMeditations).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = meditationsAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // Each emission replaces the whole list and calls notifyDataSetChanged. Any removals made
        // earlier by updateList are therefore replaced by whatever the view model emits next.
        viewModel.downloadedCollections.observe(viewLifecycleOwner) { meditationCollections ->
            dataModel.clear()

            meditationCollections.forEach {
                // Collection "C53" is not listed in the library
                if (it.id != "C53") {
                    // For example, collection A with two meditations and collection B with one
                    // give [Section A, A1, A2, Section B, B1].
                    dataModel.add(CollectionMeditationItem.SectionItem(it.title))
                    it.meditations.forEach { meditation ->
                        dataModel.add(CollectionMeditationItem.MeditationItem(it, meditation))
                    }
                }
            }

            requireView().findViewById<RecyclerView>(R.id.recyclerMeditations).adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // The header is hidden again on every resume.
        requireView().findViewById<MuseoTextView>(R.id.textViewHeader).setVisible(false)

        val textViewSort = requireView().findViewById<TextView>(R.id.textViewSort)
        textViewSort.visibility = View.GONE
        // The sort picker only updates this label and shows a toast; the list order is not changed
        // here.
        textViewSort.setOnClickListener {
            val bottomSheet = SortingBottomDialog.newInstance()
            bottomSheet.sortListener = {
                Toast.makeText(bottomSheet.context, "Sort: $it", Toast.LENGTH_SHORT)
                    .show()
                textViewSort.text = it.label
            }
            bottomSheet.show(parentFragmentManager, "SortingBottomDialog")
        }
    }

    override fun getFragmentLayout() = R.layout.fragment_collection_content

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context does not implement SessionStarter, sessionStarter stays null and taps on
        // playable rows do nothing.
        if(context is SessionStarter) {
            sessionStarter = context
        }
    }

    private inner class MeditationViewHolder(itemView: View) : SessionViewHolder(itemView) {
        override fun bind(item: CollectionMeditationItem) {

            // The cast holds because the adapter creates this holder only for view type 1, which
            // only MeditationItem returns.
            with(item as CollectionMeditationItem.MeditationItem) {

                (itemView.findViewById<ProximaNovaTextView>(R.id.textViewCollection)).text = collection.title
                (itemView.findViewById<ProximaNovaTextView>(R.id.textViewName)).text = meditation.title
                (itemView.findViewById<ProximaNovaTextView>(R.id.textViewTechnique)).text = meditation.primaryTechnique
                (itemView.findViewById<ProximaNovaTextView>(R.id.textViewDuration)).text =
                    SessionLength.secondsToHoursMinutesSeconds(meditation.duration)

                val teacher = meditation.teacher
                // No photo request is made when the meditation has no teacher.
                if (teacher != null) {
                    ProfilePhotoUtils.showCircleGuidedTeacherPhoto(teacher.teacherImageURL,
                        itemView.findViewById<ImageView>(R.id.imageViewAuthorAvatar))
                } else {
                    itemView.findViewById<ImageView>(R.id.imageViewAuthorAvatar).setImageDrawable(null)
                }

                // Lock state comes from the host, so the host must be a MyLibraryActivity or this
                // cast throws.
                val myLibraryActivity = activity as MyLibraryActivity
                // A row is locked only when the host locks items and the meditation is not free.
                // Locked rows show a full progress bar and route taps to the host.
                if (myLibraryActivity.itemsLocked &&
                    !meditation.isFree
                ) {
                    (itemView.findViewById<ImageView>(R.id.imageViewItemLocked)).setVisible(true)
                    (itemView.findViewById<ProgressBar>(R.id.progressDownload)).setVisible(true)
                    (itemView.findViewById<ProgressBar>(R.id.progressDownload)).progress = 100
                    itemView.findViewById<ConstraintLayout>(R.id.mainCell).setOnClickListener {
                        Analytics.getInstance().logSelectGuidedContent(meditation.id,
                            Analytics.ContentType.MEDITATION, Analytics.ContentState.LOCKED)
                        myLibraryActivity.onLockedItemClicked()
                    }
                } else {
                    itemView.findViewById<ImageView>(R.id.imageViewItemLocked).setVisible(false)
                    itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(false)
                    val buttonAction = itemView.findViewById<ImageView>(R.id.buttonAction)
                    buttonAction.setVisible(true)
                    buttonAction.setImageResource(if (meditation.isNew)
                        R.drawable.ic_circle_new_tag else R.drawable.ic_guided_meditation_record_play)
                    itemView.findViewById<ConstraintLayout>(R.id.mainCell).setOnClickListener {
                        // File existence is checked at tap time, not at bind time. A missing file
                        // shows an error, deletes the meditation record and removes the row from
                        // the list.
                        if (viewModel.checkFileExists(meditation)) {
                            Analytics.getInstance().logSelectGuidedContent(meditation.id,
                                Analytics.ContentType.MEDITATION, Analytics.ContentState.DOWNLOADED)
                            sessionStarter?.startSession(meditation, collection)
                        } else {
                            SessionContent.createNoContentErrorAlert(requireContext(),
                                SessionContent.MEDITATION)
                                .show(requireActivity().supportFragmentManager, null)
                            viewModel.deleteMeditation(meditation)
                            updateList()
                        }


                    }
                }

                // Here "this" is the MeditationItem opened by the surrounding with block.
                setupSwipeMenu(itemView as SwipeRevealLayout, this)
            }
        }

        private fun setupSwipeMenu(swipeLayout: SwipeRevealLayout,
                                   item: CollectionMeditationItem.MeditationItem) {
            // Dragging is disabled for meditations that are not loaded, so only loaded meditations
            // can reveal the delete button.
            val locked = !item.meditation.isLoaded

            with(swipeLayout) {
                setLockDrag(locked)
                // A recycled layout may have been left open by an earlier row, so it is closed
                // without animation.
                close(false)
                if (!locked) {
                    setSwipeListener(swipeListener)
                    (itemView.findViewById<ImageButton>(R.id.buttonDeleteMeditation)).setOnClickListener {
                        Analytics.getInstance().logDeleteGuidedContent(item.meditation.id,
                            Analytics.ContentType.MEDITATION)
                        viewModel.deleteMeditation(item.meditation)
                        updateList()
                        Toast.makeText(
                            context,
                            R.string.my_library_meditation_deleted,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                (itemView.findViewById<ImageButton>(R.id.buttonAddToFavorites)).setOnClickListener {
                }
            }
        }

        /**
         * Removes this holder's row at adapterPosition. dataModel[position - 1] always exists
         * because a meditation follows its section header. The header is removed as well when it
         * is type 0 and the next row is either the end of the list or another header, meaning this
         * was the collection's only meditation. Example: in [S A, A1, S B, B1], deleting A1 at 1
         * removes both S A and A1, leaving [S B, B1]. In [S A, A1, A2], deleting A2 at 2 removes
         * only A2.
         */
        private fun updateList() {
            var dleteSection: CollectionMeditationItem? = null
            val position = adapterPosition
            val previousItem = dataModel[position - 1]
            if (previousItem.itemViewType() == 0 && (dataModel.size == position + 1 || (dataModel[position + 1]).itemViewType() == 0)) {
                dleteSection = previousItem
            }
            dataModel.removeAt(position)
            dleteSection?.let {
                dataModel.remove(it)

                // Two removals are reported at indices 1 and 0 in the example, followed by a range
                // refresh over the neighbouring rows.
                meditationsAdapter.notifyItemRemoved(position)
                meditationsAdapter.notifyItemRemoved(position - 1)
                meditationsAdapter.notifyItemRangeChanged(position - 1, 2)
            } ?: {
                meditationsAdapter.notifyItemRemoved(position)
                meditationsAdapter.notifyItemRangeChanged(position, 1)
            }.invoke()
        }
    }

    /**
     * Shows the collection title for a header row.
     */
    private class SectionViewHolder(itemView: View) : SessionViewHolder(itemView) {
        override fun bind(item: CollectionMeditationItem) {
            with(item as CollectionMeditationItem.SectionItem) {
                (itemView.findViewById<TextView>(R.id.textViewSection)).text = name
            }
        }
    }

    /**
     * This shared base lets the adapter bind either kind of row through a single bind call.
     */
    private abstract class SessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CollectionMeditationItem)
    }

    /**
     * The adapter is inner because MeditationViewHolder is inner and needs the fragment instance
     * to reach viewModel, dataModel and sessionStarter.
     */
    private inner class MeditationsAdapter(val items: ArrayList<CollectionMeditationItem>) :
        RecyclerView.Adapter<SessionViewHolder>() {
        override fun getItemCount() = items.size

        /**
         * Type 0 is a section and type 1 is a meditation, matching the branches in
         * onCreateViewHolder.
         */
        override fun getItemViewType(position: Int) = items[position].itemViewType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> SectionViewHolder(layoutInflater.inflate(R.layout.row_guided_my_collection_subhead,
                    parent, false))
                1 -> MeditationViewHolder(layoutInflater.inflate(R.layout.row_guided_meditation_with_swipe,
                    parent, false))
                else -> {
                    // Only CollectionMeditationItem supplies view types, and it returns just 0 or
                    // 1.
                    throw IllegalArgumentException("Unsupported viewType: $viewType")
                }
            }
        }

        override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    /**
     * The view type numbers are the contract with the adapter and with updateList, which treats
     * type 0 as a section header.
     */
    private sealed class CollectionMeditationItem: ListItemType {
        class SectionItem(val name: String): CollectionMeditationItem() {
            override fun itemViewType() = 0
        }
        class MeditationItem(val collection: MeditationCollection,
                             val meditation: Meditation): CollectionMeditationItem() {
            override fun itemViewType() = 1
        }
    }
}
