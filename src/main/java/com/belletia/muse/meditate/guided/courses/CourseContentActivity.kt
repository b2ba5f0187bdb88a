/*
 * Shows one guided meditation course as a scrolling list (a course header, a list header, then
 * each chapter's title followed by its numbered meditations) and lets the user download, play or
 * tap a locked meditation from its row. fetchData relies on initUi having copied the course URL
 * out of the launch intent, and the LiveData observers registered in onCreate feed back the loaded
 * course, loading errors, per-meditation download progress and finished downloads. Those callbacks
 * change the Meditation objects held inside the adapter's item list and then refresh only the
 * affected row, so each row is drawn from its meditation's current download status. Loading time
 * is measured from onCreate until the content or a non-offline error arrives.
 */
package com.belletia.muse.meditate.guided.courses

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
import com.belletia.muse.meditate.guided.ContentApiFetchingError
import com.belletia.muse.meditate.guided.GuidedListBaseActivity
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity
import com.belletia.muse.meditate.guided.ListItemType
import com.belletia.muse.meditate.guided.LoadingDurationLogger
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCourse
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionContent
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

@NoToolbar
class CourseContentActivity : GuidedListBaseActivity() {

    companion object {
        private const val EXTRA_COURSE_URL = "course_url_arg"
        private const val EXTRA_COURSE_TITLE = "course_title_arg"

        /**
         * Both extras are written here; initUi asserts the URL extra is non-null, so starting this
         * activity with an intent lacking it crashes in initUi.
         */
        fun createIntent(context: Context, courseUrl: String, courseTitle: String): Intent {
            val intent = Intent(context, CourseContentActivity::class.java)
            intent.putExtra(EXTRA_COURSE_URL, courseUrl)
            intent.putExtra(EXTRA_COURSE_TITLE, courseTitle)
            return intent
        }
    }

    /**
     * Empty until initUi fills it from the intent; fetchData sends whatever is here to the view
     * model.
     */
    private var courseUrl: String = ""
    /**
     * Left empty because initUi writes the title straight into the toolbar text view, and the
     * right action button is hidden there, so this callback never has a visible trigger.
     */
    override val toolbarTitle = ""
    override val rightActionCallback = { }

    /**
     * Null until displayCourseContent runs; rows exist only after that, so the play handler's
     * non-null assertion on it holds, while downloadMeditation quietly does nothing when it is
     * still null.
     */
    var course: MeditationCourse? = null

    /**
     * injectSelf must run before vmFactory is read, which is why it sits inside the lazy block;
     * the first access happens in onCreate when the observers are registered.
     */
    private val viewModel: GuidedCoursesViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(GuidedCoursesViewModel::class.java)
    }

    /**
     * Started in onCreate and stopped either in displayCourseContent or in displayError under the
     * same event name.
     */
    private val loadingDurationLogger = LoadingDurationLogger()

    /**
     * Starts empty, so getMeditationById finds nothing and any download progress that arrives
     * before the course is displayed is dropped.
     */
    private var coursesAdapter: CourseAdapter = CourseAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDurationLogger.startLoadingDuration()

        // The map is keyed by meditation id. For each entry, an OFFLINE error resets the row
        // silently, NO_DISK_SPACE and UNKNOWN reset it and show an alert, and return@forEach then
        // moves on to the next entry; a null error or any other error value falls through to the
        // progress update below.
        viewModel.downloadsInProgress.observe(this, Observer {
            it.entries.forEach { entry ->
                val itemId = entry.key
                val progress = entry.value
                if (progress.error != null) {
                    when (progress.error) {
                        ContentError.OFFLINE -> {
                            downloadFailedForMeditation(itemId)
                            return@forEach
                        }
                        ContentError.NO_DISK_SPACE -> {
                            downloadFailedForMeditation(itemId)
                            showAlert(getString(R.string.guided_meditation_download_no_space_message))
                            return@forEach
                        }
                        ContentError.UNKNOWN -> {
                            downloadFailedForMeditation(itemId)
                            showAlert(getString(R.string.guided_meditation_download_error_message))
                            return@forEach
                        }
                        else -> {
                        }
                    }
                }
                // Any other error state still updates the progress
                switchOnlineState(GuidedSubscriptionBaseActivity.ScreenState.IDLE)
                // Example: an entry "m1" with no error and 40 percent marks m1 as DOWNLOADING,
                // sets its progress to 40 and redraws only that row.
                updateDownloadProgressForMeditation(itemId, progress.progressPercentage)
            }

        })

        // The row is only switched to DOWNLOADED when getContentIfNotHandled yields an id.
        viewModel.meditationDownloaded.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { meditationId ->
                downloadCompleteForMeditation(meditationId)
            }
        })

        // Builds the list and leaves the loading state only when the event still has content.
        viewModel.courseContentLoaded.observe(this, Observer { course ->
            course.getContentIfNotHandled()?.let {
                displayCourseContent(it)
                switchOnlineState(GuidedSubscriptionBaseActivity.ScreenState.IDLE)
            }
        })

        // OFFLINE errors are skipped here, so for them neither the error screen is shown nor the
        // loading timer stopped; the screen keeps whatever state it was in.
        viewModel.courseLoadingError.observe(this, Observer { errorEvent ->
            errorEvent.getContentIfNotHandled()?.let {
                if (it != ContentApiFetchingError.OFFLINE) {
                    displayError(it)
                }
            }
        })
    }

    override fun initUi() {
        // The non-null assertion throws if the activity was started without the course URL extra.
        courseUrl = intent.getStringExtra(EXTRA_COURSE_URL)!!
        val courseTitle = intent.getStringExtra(EXTRA_COURSE_TITLE)
        findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).text = courseTitle
        // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
        findViewById<ImageButton>(R.id.toolbarActionRight).visibility = View.INVISIBLE
        // Called after the title is set and the URL stored, so anything the base class triggers
        // from here sees them.
        super.initUi()
    }

    override fun fetchData() {
        // The screen goes into the loading state first; it leaves it when courseContentLoaded or a
        // non-offline courseLoadingError fires.
        switchOnlineState(GuidedSubscriptionBaseActivity.ScreenState.LOADING)
        viewModel.fetchCourseByUrl(courseUrl)
    }

    // DATA OPERATIONS
    private fun displayCourseContent(course: MeditationCourse) {
        // Example: a course with two chapters of 3 and 2 meditations yields 1 header, 1 list
        // header, 2 chapter rows and 5 meditation rows, 9 items in all, with meditation numbers
        // restarting at 1 in each chapter.
        val items = ArrayList<CourseListItem>()
        // A course without a teacher shows an empty author name and passes an empty picture URL to
        // the photo loader.
        val authorName = course.teacher?.name() ?: ""
        val authorUserPicUrl = course.teacher?.teacherImageURL ?: ""
        items.add(
            CourseListItem.HeaderItem(
                authorName,
                authorUserPicUrl,
                course.description,
                course.meditationsTotal
            )
        )
        items.add(CourseListItem.ListHeaderItem)
        // Chapter rows show chapterIndex as given by the course, not the chapter's position in the
        // list.
        course.chapters.forEach { chapter ->
            items.add(
                CourseListItem.SectionItem(
                    getString(
                        R.string.guided_meditation_course_chapter_number_format,
                        chapter.chapterIndex.toString()
                    )
                )
            )
            chapter.meditations.forEachIndexed { index, meditation ->
                items.add(CourseListItem.MeditationItem(index + 1, meditation))
            }
        }
        // Stored before the adapter is attached so that row click handlers can reach the course
        // for downloads and sessions.
        this.course = course
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // A new adapter replaces the old one wholesale, so a repeated load discards the earlier
        // rows and the Meditation objects they held.
        coursesAdapter = CourseAdapter(items)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = coursesAdapter

        loadingDurationLogger.stopLoadingDuration("view_guided_individual_course")
    }

    /**
     * Switches to the network error screen and closes the loading timer with the error attached.
     */
    private fun displayError(error: ContentApiFetchingError) {
        switchOnlineState(GuidedSubscriptionBaseActivity.ScreenState.NETWORK_ERROR)
        loadingDurationLogger.stopLoadingDuration(
            "view_guided_individual_course",
            error
        )
    }

    /**
     * Ignores taps on locked paid meditations, and on any meditation whose progress is above zero,
     * so repeated taps while a download is under way do not start a second one.
     */
    internal fun downloadMeditation(item: CourseListItem.MeditationItem) {
        if (itemsLocked && !item.meditation.isFree()) return
        if (item.meditation.downloadProgress() > 0) return
        course?.let {
            viewModel.downloadMeditationIntoCourse(item.meditation, it)
        }
    }

    /**
     * Every progress update also forces the status to DOWNLOADING, so the row shows the progress
     * bar even if the download-started state was never set separately.
     */
    private fun updateDownloadProgressForMeditation(meditationId: String, progress: Int) {
        val item = coursesAdapter.getMeditationById(meditationId)
        if (item != null) {
            item.meditation.setDownloadStatus(ContentLoaderStatus.DOWNLOADING)
            item.meditation.setDownloadProgress(progress)
            updateMeditationRow(item)
        }
    }

    private fun downloadCompleteForMeditation(meditationId: String) {
        val item = coursesAdapter.getMeditationById(meditationId)
        if (item != null) {
            item.meditation.setDownloadStatus(ContentLoaderStatus.DOWNLOADED)
            updateMeditationRow(item)
        }
    }

    /**
     * Resetting to AVAILABLE brings back the download button on that row.
     */
    private fun downloadFailedForMeditation(meditationId: String) {
        val item = coursesAdapter.getMeditationById(meditationId)
        if (item != null) {
            item.meditation.setDownloadStatus(ContentLoaderStatus.AVAILABLE)
            item.meditation.setDownloadProgress(0)
            updateMeditationRow(item)
        }
    }

    /**
     * MeditationItem does not override equals, so indexOf matches by identity; only the instance
     * held in the adapter's list, such as the one getMeditationById returns, finds its row.
     */
    internal fun updateMeditationRow(item: CourseListItem.MeditationItem) {
        val index = coursesAdapter.items.indexOf(item)
        if (index >= 0) {
            coursesAdapter.notifyItemChanged(index)
        }
    }

    private abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CourseListItem)
    }

    /**
     * Items of any other kind are ignored by bind.
     */
    private class HeaderViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(item: CourseListItem) {
            if (item is CourseListItem.HeaderItem) {
                // The plural string picks its wording from lessonsCount, for example one form for
                // 1 and another for 5, and is then joined with the author name.
                val trackAmount = itemView.context.resources.getQuantityString(
                    R.plurals.session,
                    item.lessonsCount,
                    item.lessonsCount
                )
                itemView.findViewById<ProximaNovaTextView>(R.id.textViewHeader).text =
                    "$trackAmount • ${item.author}"
                itemView.findViewById<ProximaNovaTextView>(R.id.textViewDescription).text =
                    item.description
                ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                    item.authorUserPicUrl,
                    itemView.findViewById(R.id.imageViewAuthor)
                )
            }
        }
    }

    private class ListHeaderViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(item: CourseListItem) {}
    }

    /**
     * The cast relies on onCreateViewHolder creating this holder only for view type 0, which only
     * SectionItem reports.
     */
    private class SectionViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(item: CourseListItem) {
            val sectionItem = item as CourseListItem.SectionItem
            itemView.findViewById<TextView>(R.id.textViewSection).text = sectionItem.name
        }
    }

    /**
     * Inner so that bind can read itemsLocked, headbandConnected, course and the view model from
     * the activity.
     */
    private inner class MeditationItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(item: CourseListItem) {
            val meditationItem = item as CourseListItem.MeditationItem
            val meditation = meditationItem.meditation

            itemView.findViewById<ImageView>(R.id.imageViewAuthorAvatar).visibility = View.GONE
            // Shows the per-chapter number before the title, for example "2. " followed by the
            // title.
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewName).text =
                "${meditationItem.index}. ${meditation.title}"

            itemView.findViewById<ProximaNovaTextView>(R.id.textViewTechnique).text =
                meditation.primaryTechnique
            itemView.findViewById<ProximaNovaTextView>(R.id.textViewDuration).text =
                SessionLength.secondsToHoursMinutesSeconds(meditation.duration)

            // Locked paid rows show the lock with a full progress bar and no action button;
            // tapping logs a LOCKED selection and hands off to onLockedItemClicked.
            if (itemsLocked && !meditation.isFree()) {
                itemView.findViewById<ImageView>(R.id.imageViewItemLocked).setVisible(true)
                itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(true)
                itemView.findViewById<ProgressBar>(R.id.progressDownload).progress = 100
                itemView.findViewById<ImageView>(R.id.buttonAction).setVisible(false)
                itemView.setOnClickListener {
                    Analytics.getInstance()
                        .logSelectGuidedContent(
                            meditationItem.meditation.id,
                            Analytics.ContentType.LESSON,
                            Analytics.ContentState.LOCKED
                        )
                    onLockedItemClicked()
                }
            } else {
                // Holders are recycled, so every branch sets the lock, progress bar, action button
                // and click listener itself; a branch that skipped one would show state left over
                // from another row.
                itemView.findViewById<ImageView>(R.id.imageViewItemLocked).setVisible(false)
                when (meditation.downloadStatus()) {
                    ContentLoaderStatus.DOWNLOADED -> {
                        itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(false)
                        itemView.findViewById<ImageView>(R.id.buttonAction).setVisible(true)
                        itemView.findViewById<ImageView>(R.id.buttonAction).alpha = 1f
                        itemView.findViewById<ImageView>(R.id.buttonAction)
                            .setImageResource(
                                if (!meditation.isNew()) R.drawable.ic_guided_meditation_record_play
                                else R.drawable.ic_circle_new_tag
                            )
                        // Start meditation
                        itemView.setOnClickListener {
                            // The file is checked at tap time; if it is missing, an error dialog
                            // is shown, the stored meditation is deleted and the row is reset to
                            // AVAILABLE with progress 0, which also clears downloadMeditation's
                            // progress guard so a new download can start.
                            val fileExists = viewModel.checkFileExists(meditationItem.meditation)
                            if (fileExists) {
                                Analytics.getInstance()
                                    .logSelectGuidedContent(
                                        meditationItem.meditation.id,
                                        Analytics.ContentType.LESSON,
                                        Analytics.ContentState.DOWNLOADED
                                    )
                                // headbandConnected is read when the row is tapped, not when it
                                // was bound.
                                startSession(
                                    viewModel.createUserSession(meditation, course!!),
                                    viewModel.getGuidedSessionInfo(
                                        meditation,
                                        headbandConnected,
                                        course?.id
                                    ),
                                    false
                                )
                            } else {
                                SessionContent.createNoContentErrorAlert(
                                    this@CourseContentActivity,
                                    SessionContent.MEDITATION
                                ).show(supportFragmentManager, null)
                                viewModel.deleteMeditation(meditationItem.meditation)
                                meditationItem.meditation.setDownloadStatus(ContentLoaderStatus.AVAILABLE)
                                meditationItem.meditation.setDownloadProgress(0)
                                updateMeditationRow(meditationItem)
                            }
                        }
                    }
                    // While downloading, the bar mirrors the meditation's stored progress and the
                    // row's click listener is replaced with an empty one.
                    ContentLoaderStatus.DOWNLOADING -> {
                        itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(true)
                        itemView.findViewById<ProgressBar>(R.id.progressDownload)
                            .progress = meditation.downloadProgress()
                        itemView.findViewById<ImageView>(R.id.buttonAction).setVisible(false)
                        itemView.setOnClickListener {
                            // Replaces any previous click listener so tapping the row does nothing
                        }
                    }
                    ContentLoaderStatus.AVAILABLE -> {
                        itemView.findViewById<ProgressBar>(R.id.progressDownload).setVisible(false)
                        itemView.findViewById<ImageView>(R.id.buttonAction).setVisible(true)
                        val buttonAction = itemView.findViewById<ImageView>(R.id.buttonAction)
                        val newMeditation = meditation.isNew()
                        // A new meditation shows the new tag at half opacity instead of the
                        // download icon; tapping either starts a download.
                        buttonAction.setImageResource(if (newMeditation) R.drawable.ic_circle_new_tag else R.drawable.ic_guided_meditation_record_download)
                        if (newMeditation) {
                            buttonAction.alpha = 0.5f
                        } else {
                            buttonAction.alpha = 1f
                        }
                        // Start download
                        itemView.setOnClickListener {
                            Analytics.getInstance()
                                .logSelectGuidedContent(
                                    meditationItem.meditation.id,
                                    Analytics.ContentType.LESSON,
                                    Analytics.ContentState.UNLOCKED
                                )
                            downloadMeditation(meditationItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner so that it can build the inner MeditationItemViewHolder.
     */
    private inner class CourseAdapter(val items: ArrayList<CourseListItem>) :
            RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int): Int = items[position].itemViewType()

        /**
         * The view type numbers here must match the values returned by each CourseListItem's
         * itemViewType; any other value throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> SectionViewHolder(
                    inflater.inflate(
                        R.layout.row_guided_my_collection_subhead,
                        parent,
                        false
                    )
                )
                1 -> MeditationItemViewHolder(
                    inflater.inflate(
                        R.layout.row_guided_meditation,
                        parent,
                        false
                    )
                )
                2 -> HeaderViewHolder(
                    inflater.inflate(
                        R.layout.row_guided_course_header,
                        parent,
                        false
                    )
                )
                3 -> ListHeaderViewHolder(
                    inflater.inflate(
                        R.layout.row_guided_course_list_header,
                        parent,
                        false
                    )
                )
                else -> throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * A linear search that returns the first meditation row with the id, so if one meditation
         * appears in two chapters only the first row gets updated.
         */
        fun getMeditationById(id: String): CourseListItem.MeditationItem? =
            items.firstOrNull { it is CourseListItem.MeditationItem && it.meditation.id == id } as? CourseListItem.MeditationItem
    }

    /**
     * Each subclass reports a fixed view type, 0 to 3, which is the key the adapter uses to choose
     * the layout and holder.
     */
    abstract class CourseListItem : ListItemType {
        class SectionItem(val name: String) : CourseListItem() {
            override fun itemViewType() = 0
        }

        class MeditationItem(val index: Int, val meditation: Meditation) : CourseListItem() {
            override fun itemViewType() = 1
        }

        class HeaderItem(
            val author: String,
            val authorUserPicUrl: String,
            val description: String,
            val lessonsCount: Int
        ) : CourseListItem() {
            override fun itemViewType() = 2
        }

        /**
         * A single shared instance, used once per list as the row between the course header and
         * the first chapter.
         */
        object ListHeaderItem : CourseListItem() {
            override fun itemViewType() = 3
        }
    }
}
