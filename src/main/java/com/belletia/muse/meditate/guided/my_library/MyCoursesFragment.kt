/*
 * Shows the downloaded meditation courses as one flat list, with a section header row for each
 * course followed by one lesson row for each of its meditations. Each emission of the view model's
 * downloadedCourses rebuilds the shared dataModel, which the adapter reads directly, and then
 * refreshes the RecyclerView. A lesson row either shows a lock and sends clicks to the hosting
 * MyLibraryActivity, or starts a session through the SessionStarter captured in onAttach. Deleting
 * a lesson, by swiping or because its file is missing, removes it from the view model and then
 * from dataModel through updateList.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.meditate.guided.ListItemType
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCourse
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionContent
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

class MyCoursesFragment : BaseFragment() {
    /**
     * This is the same list instance the adapter holds as items, so the list changes by mutating
     * it and then calling the adapter's notify methods.
     */
    private val dataModel = ArrayList<CourseListItem>()
    private val courseContentAdapter = CourseContentAdapter(dataModel)
    /**
     * Built lazily on first access, so injectSelf runs before vmFactory is read.
     */
    internal val viewModel: MyCoursesViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MyCoursesViewModel::class.java)
    }
    /**
     * Stays null if the host does not implement SessionStarter; clicks on downloaded lessons then
     * log analytics but start nothing.
     */
    var sessionStarter: SessionStarter? = null
    /**
     * One listener instance is shared by every swipeable row.
     */
    private val swipeListener = AutoCloseSwipeListener()

    override fun getFragmentLayout() = R.layout.fragment_course_content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerCourseContent).run {
            adapter = courseContentAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
        // Each emission rebuilds the list from scratch: two courses with 3 and 2 meditations give
        // 7 rows, laid out header, lesson, lesson, lesson, header, lesson, lesson.
        viewModel.downloadedCourses.observe(viewLifecycleOwner, Observer { courses ->
            dataModel.clear()
            for (course in courses) {
                dataModel.add(
                    CourseListItem.SectionItem(
                        course.title,
                        course.teacher?.teacherImageURL ?: ""
                    )
                )
                for (meditation in course.meditations) {
                    dataModel.add(
                        CourseListItem.LessonItem(
                            meditation,
                            course
                        )
                    )
                }
            }
            // Refreshes the whole list rather than individual rows, since every row may have
            // changed.
            requireView().findViewById<RecyclerView>(R.id.recyclerCourseContent).adapter?.notifyDataSetChanged()
        })
    }

    /**
     * The view type values 0 and 1 must match the cases in onCreateViewHolder and the header check
     * in updateList.
     */
    sealed class CourseListItem : ListItemType {
        class SectionItem(val name: String, val teacherAvatarUrl: String) : CourseListItem() {
            override fun itemViewType() = 0
        }

        class LessonItem(val meditation: Meditation, val course: MeditationCourse) :
            CourseListItem() {
            override fun itemViewType() = 1
        }
    }

    /**
     * Inner, so holders can reach the fragment's viewModel, dataModel, adapter and swipe listener.
     */
    abstract inner class CourseItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CourseListItem)
    }

    inner class SectionViewHolder(itemView: View) : CourseItemHolder(itemView) {
        override fun bind(item: CourseListItem) {
            // This cast holds because the adapter creates this holder only for view type 0, which
            // is only SectionItem.
            val sectionItem = item as CourseListItem.SectionItem
            itemView.findViewById<TextView>(R.id.textViewSection).text = sectionItem.name
            ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                sectionItem.teacherAvatarUrl,
                itemView.findViewById<ImageView>(R.id.imageSectionUserPic)
            )
        }
    }

    inner class MeditationViewHolder(itemView: View) : CourseItemHolder(itemView) {
        override fun bind(item: CourseListItem) {
            val meditationItem = item as CourseListItem.LessonItem
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewName).text =
                meditationItem.meditation.title
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewTechnique).text =
                meditationItem.meditation.primaryTechnique
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewDuration).text =
                SessionLength.secondsToHoursMinutesSeconds(
                    meditationItem.meditation.duration
                )
            // The avatar is hidden on lesson rows because the teacher photo appears on the section
            // header.
            itemView.findViewById<ImageView>(R.id.imageViewAuthorAvatar).visibility = View.GONE

            // This cast throws if the fragment is hosted by any activity other than
            // MyLibraryActivity.
            val activity = activity as MyLibraryActivity
            // A row is locked only when the activity locks items and the meditation is not free,
            // so free lessons stay playable.
            if (activity.itemsLocked && !meditationItem.meditation.isFree) {
                itemView.findViewById<ImageView>(R.id.imageViewItemLocked).setVisible(true)
                itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(true)
                itemView.findViewById<ProgressBar>(R.id.progressDownload).progress = 100
                itemView.findViewById<ImageView>(R.id.buttonAction).setVisible(false)
                itemView.findViewById<ConstraintLayout>(R.id.mainCell).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        Analytics.getInstance().logSelectGuidedContent(
                            meditationItem.meditation.id,
                            Analytics.ContentType.LESSON,
                            Analytics.ContentState.LOCKED)
                        activity.onLockedItemClicked()
                    }
                })
            } else {
                itemView.findViewById<ImageView>(R.id.imageViewItemLocked).setVisible(false)
                itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(false)
                itemView.findViewById<ImageView>(R.id.buttonAction).run {
                    setVisible(true)
                    if (meditationItem.meditation.isNew) {
                        setImageResource(R.drawable.ic_circle_new_tag)
                    } else {
                        setImageResource(R.drawable.ic_guided_meditation_record_play)
                    }
                }
                itemView.findViewById<ConstraintLayout>(R.id.mainCell).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // File presence is checked at click time. If the file is missing, an error
                        // alert is shown, the meditation is deleted and its row is dropped.
                        if (viewModel.checkFileExists(meditationItem.meditation)) {
                            Analytics.getInstance().logSelectGuidedContent(
                                meditationItem.meditation.id,
                                Analytics.ContentType.LESSON,
                                Analytics.ContentState.DOWNLOADED)
                            sessionStarter?.startSession(
                                meditationItem.meditation,
                                meditationItem.course
                            )
                        } else {
                            val alert = SessionContent.createNoContentErrorAlert(
                                requireContext(),
                                SessionContent.MEDITATION)
                            alert.show(requireActivity().supportFragmentManager, null)
                            viewModel.deleteMeditation(meditationItem.meditation)
                            updateList()
                        }
                    }
                })
            }
            // The cast requires the root of row_guided_meditation_with_swipe to be a
            // SwipeRevealLayout.
            setupSwipeMenu(itemView as SwipeRevealLayout, meditationItem)
        }

        private fun setupSwipeMenu(
            swipeLayout: SwipeRevealLayout,
            meditationItem: CourseListItem.LessonItem) {
            // Swipe-to-delete is available only for loaded meditations; for other rows the drag is
            // locked.
            val lockDrag = !meditationItem.meditation.isLoaded
            swipeLayout.setLockDrag(lockDrag)
            if (!lockDrag) {
                // Closes the row without animation, so a recycled row that was left swiped open
                // comes back shut.
                swipeLayout.close(false)
                swipeLayout.setSwipeListener(swipeListener)

                itemView.findViewById<ImageButton>(R.id.buttonDeleteMeditation).setOnClickListener {
                    Analytics.getInstance().logDeleteGuidedContent(
                        meditationItem.meditation.id,
                        Analytics.ContentType.LESSON
                    )
                    viewModel.deleteMeditation(meditationItem.meditation)
                    updateList()
                    Toast.makeText(
                        swipeLayout.context,
                        R.string.my_library_meditation_deleted,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The favorites button has no action
            itemView.findViewById<ImageButton>(R.id.buttonAddToFavorites).setOnClickListener {}
        }

        /**
         * Removes this holder's row from dataModel, and also its section header when this was the
         * header's only lesson. With rows header, lesson, header, lesson, lesson, deleting the
         * lesson at position 1 finds a header both above and below it, so both rows go. Deleting
         * the lesson at position 4 has a lesson above it, so only that row goes.
         */
        fun updateList() {
            var section: CourseListItem? = null
            // Every lesson row comes after its header, so position - 1 is at least 0.
            val position = adapterPosition
            // Drop the section header too when this was its only lesson
            if (dataModel[position - 1].itemViewType() == 0
                    && (dataModel.size == position + 1
                    || dataModel[position + 1].itemViewType() == 0)) {
                section = dataModel[position - 1]
            }
            // The lesson is removed first, so the header still sits at position - 1. It is then
            // removed by reference rather than by index.
            dataModel.removeAt(position)
            if (section != null) {
                dataModel.remove(section)
                courseContentAdapter.notifyItemRemoved(position - 1)
                courseContentAdapter.notifyItemRemoved(position - 1)
                courseContentAdapter.notifyItemRangeChanged(position - 1, 2)
            } else {
                courseContentAdapter.notifyItemRemoved(position)
                courseContentAdapter.notifyItemRangeChanged(position, 1)
            }
        }
    }

    private inner class CourseContentAdapter(val items: ArrayList<CourseListItem>) :
        RecyclerView.Adapter<CourseItemHolder>() {
        override fun getItemCount() = items.size

        /**
         * The view type comes from the item itself, so onCreateViewHolder chooses the holder that
         * matches the item kind.
         */
        override fun getItemViewType(position: Int) = items[position].itemViewType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseItemHolder {
            // The context here is the fragment's context, since the adapter is an inner class.
            val inflater = LayoutInflater.from(context)
            return when (viewType) {
                0 -> SectionViewHolder(
                    inflater.inflate(R.layout.row_guided_my_course_section, parent, false)
                )
                1 -> MeditationViewHolder(
                    inflater.inflate(R.layout.row_guided_meditation_with_swipe, parent, false)
                )
                else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
            }
        }

        override fun onBindViewHolder(holder: CourseItemHolder, position: Int) {
            holder.bind(items[position])
        }

    }

    /**
     * Keeps the host as the session starter only if it implements the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionStarter) {
            sessionStarter = context
        }
    }

    /**
     * Implemented by the host to play a meditation together with the course it belongs to.
     */
    interface SessionStarter {
        fun startSession(meditation: Meditation, course: MeditationCourse)
    }
}
