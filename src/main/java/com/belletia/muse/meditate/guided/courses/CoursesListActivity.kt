/*
 * Lists guided meditation courses as tappable image cards, backed by GuidedCoursesViewModel.
 * fetchData puts the screen in its loading state and asks the view model for all courses. The view
 * model's events then either fill the RecyclerView and return the screen to idle, or switch it to
 * the network error state. LoadingDurationLogger is started in onCreate and stopped on either
 * outcome. Tapping a card opens the course content screen for a result, and an OK result is passed
 * on to whoever opened this list.
 */
package com.belletia.muse.meditate.guided.courses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belletia.muse.R
import com.belletia.muse.meditate.guided.ContentApiFetchingError
import com.belletia.muse.meditate.guided.GuidedListBaseActivity
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity.ScreenState
import com.belletia.muse.meditate.guided.LoadingDurationLogger
import com.belletia.muse.user.guidance_content.MeditationCourse
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

@NoToolbar
class CoursesListActivity : GuidedListBaseActivity() {

    /**
     * Built lazily so that injectSelf runs on first use, before vmFactory is read to create the
     * view model.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(GuidedCoursesViewModel::class.java)
    }

    private val loadingDurationLogger = LoadingDurationLogger()

    /**
     * Registered while the activity is being constructed, as the result API requires. RESULT_OK
     * from a course screen is passed back up and closes this list, while any other result leaves
     * it open.
     */
    internal val startActivityForSessionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    override fun getToolbarTitle(): String = getString(R.string.new_session_guided_meditation_courses)
    override fun getRightActionCallback(): () -> Unit {
        return {
            WhatIsCoursesActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Timing begins before the observers are attached, so the logged duration covers the whole
        // wait for the course list.
        loadingDurationLogger.startLoadingDuration()

        with(findViewById<ImageButton>(R.id.toolbarActionRight))  {
            setImageResource(R.drawable.ic_info)
            contentDescription = getString(R.string.guided_what_is_courses_header)
        }

        with(viewModel){
            //Observe course list changes
            courseListLoaded.observe(this@CoursesListActivity ) {
                // The list is shown only when contentIfNotHandled yields a value; a null result
                // leaves the screen unchanged.
                it.contentIfNotHandled?.run {
                    showCoursesList(this)
                    switchOnlineState(ScreenState.IDLE)
                }
            }

            //Observe course list error
            courseLoadingError.observe(this@CoursesListActivity ) {
                it.contentIfNotHandled?.run {
                    // OFFLINE errors are dropped here, so they neither show the network error
                    // state nor stop the loading timer.
                    if (this != ContentApiFetchingError.OFFLINE) displayError(this)
                }
            }
        }
    }

    override fun fetchData() {
        switchOnlineState(ScreenState.LOADING)
        viewModel.fetchAllCourses()
    }

    private fun showCoursesList(courses: List<MeditationCourse>) {
        findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                layoutManager = LinearLayoutManager(this@CoursesListActivity)
                setHasFixedSize(true)
                // A fresh adapter is installed each time a list arrives, replacing any earlier
                // rows wholesale.
                adapter = CoursesAdapter(courses)
            }

        loadingDurationLogger.stopLoadingDuration("view_guided_courses")
    }

    private fun displayError(error: ContentApiFetchingError) {
        switchOnlineState(ScreenState.NETWORK_ERROR)
        loadingDurationLogger.stopLoadingDuration("view_guided_courses", error)
    }

    //Adapter & Holder
    inner class CoursesAdapter(private val items: List<MeditationCourse>) : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_guided_courses_view, parent, false)
            )
        }

        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MeditationCourse) {
            with(itemView) {
                findViewById<MuseoTextView>(R.id.textViewCourseName)
                    .text = item.title

                val context = itemView.context

                Glide.with(context)
                    .load(item.headerImageURL)
                    .into(findViewById<ImageView>(R.id.imageViewCollectionBackground))

                findViewById<ProximaNovaTextView>(R.id.textViewCoursesNumber)
                    .text = context.resources.getQuantityString(R.plurals.session, item.meditationsTotal, item.meditationsTotal)

                findViewById<ProximaNovaTextView>(R.id.textViewAuthorName)
                    .text = context.getString(R.string.guided_meditation_course_author_format, item.teacher?.name() ?: "")

                // The row view carries the course id as its tag.
                tag = item.id

                setOnClickListener {
                    // Launching through the registered launcher sends the course screen's result
                    // to the callback on startActivityForSessionResult.
                    startActivityForSessionResult.launch(CourseContentActivity.createIntent(itemView.context,
                        item.url, item.title))
                }
            }
        }

    }

    companion object {
        fun createIntent(context: Context) = Intent(context, CoursesListActivity::class.java)
    }
}
