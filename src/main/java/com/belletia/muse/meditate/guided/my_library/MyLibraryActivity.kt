/*
 * Hosts a two-tab library screen where the user can browse their meditation collections and
 * courses, and starts guided sessions chosen in either tab. `onCreate` sets up the toolbar, then a
 * `ViewPager2` whose adapter builds one fragment per tab position, and then links it to the tab
 * strip. The fragments call back through their `SessionStarter` interfaces. Both callbacks go to
 * one private `startSession`, which fills a session record and a guidance payload from the
 * meditation plus the group's title and id. A subscription-state change makes the adapter report
 * changed data, while offline and online switches are ignored.
 */
package com.belletia.muse.meditate.guided.my_library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.GuidanceContent
import com.belletia.muse.djinni.GuidedSessionInfo
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getToolbarGradient
import com.belletia.muse.meditate.guided.GuidedSubscriptionBaseActivity
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.user.guidance_content.MeditationCourse
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.utils.shared_views.NoToolbar
import kotlinx.android.synthetic.main.activity_my_library.*

@NoToolbar
class MyLibraryActivity : GuidedSubscriptionBaseActivity(),
    MyCollectionsFragment.SessionStarter,
    MyCoursesFragment.SessionStarter {

    companion object {
        /**
         * Must equal the number of positions that `createFragment` and the tab mediator handle,
         * which are 0 and 1. Any other position throws.
         */
        private const val TABS_COUNT = 2
        private const val COLLECTIONS_FRAGMENT_POSITION = 0
        private const val COURSES_FRAGMENT_POSITION = 1

        fun createIntent(context: Context): Intent {
            return Intent(context, MyLibraryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_my_library)
        setupToolbar()
        setupMyLibraryTabs()

        btnUpgrade.setOnClickListener {
            onUpgradeAccountClicked()
        }

        Analytics.getInstance().logViewGuidedLibrary()
    }

    override fun setToolbarHeight(height: Int) {
        // The params are assigned back instead of only being changed in place, because
        // `setLayoutParams` is what makes the view request a new layout at the new height.
        arcLayout.layoutParams = arcLayout.layoutParams.apply {
            this.height = height
        }
    }

    private fun setupMyLibraryTabs() {
        viewPagerMyLibrary.apply {
            adapter = MyLibraryFragmentsAdapter()
            // Swiping is turned off, so pages change only when a tab is selected.
            isUserInputEnabled = false
        }

        // `attach()` builds one tab per adapter item and sets its text from this mapping. The tabs
        // must exist before `createTabIcons` can find them by position.
        TabLayoutMediator(tabsMyLibrary, viewPagerMyLibrary) { tab, position ->
            when (position) {
                COLLECTIONS_FRAGMENT_POSITION ->
                    tab.text =
                        getString(R.string.new_session_guided_meditation_collections)
                COURSES_FRAGMENT_POSITION ->
                    tab.text =
                        getString(R.string.new_session_guided_meditation_courses)
                else -> throw IllegalArgumentException("Unsupported fragment position: $position")
            }
        }.attach()

        // Runs after `attach()` because `getTabAt` returns null for tabs that have not been
        // created yet, and the safe calls would then skip the custom views without any error.
        createTabIcons()
    }

    private fun createTabIcons() {
        // Inflated with `attachToRoot` set to false, because the tab takes ownership of the view
        // as its custom view rather than having it added to the layout directly.
        val tabOne = LayoutInflater.from(this).inflate(
            R.layout.tab_museo_title,
            tabsMyLibrary,
            false
        ) as TextView
        tabOne.text = getString(R.string.new_session_guided_meditation_collections)
        tabsMyLibrary.getTabAt(COLLECTIONS_FRAGMENT_POSITION)?.customView = tabOne

        val tabTwo = LayoutInflater.from(this).inflate(
            R.layout.tab_museo_title,
            tabsMyLibrary,
            false
        ) as TextView
        tabTwo.text = getString(R.string.new_session_guided_meditation_courses)
        tabsMyLibrary.getTabAt(COURSES_FRAGMENT_POSITION)?.customView = tabTwo
    }

    private fun setupToolbar() {
        window?.statusBarColor =
            ContextCompat.getColor(this, R.color.session_config_color_guided)
        arcLayoutContainer.setBackgroundResource(getToolbarGradient(SessionType.GUIDED))
        tvToolbarTitle.setText(R.string.my_library_title)
        toolbarActionLeft.setOnClickListener { finish() }
        toolbarActionLeft.contentDescription =
            getString(R.string.back_button_accesibility)
        // `INVISIBLE`, unlike `GONE`, keeps the empty slot's space, so the toolbar layout keeps
        // its spacing.
        toolbarActionRight.visibility = View.INVISIBLE
    }

    override fun updateUiWithNewState(subscriptionState: SubscriptionState) {
        // The pager's adapter is told that its data changed, so its pages can reflect the new
        // subscription state.
        viewPagerMyLibrary.adapter?.notifyDataSetChanged()
    }

    override fun startSession(meditation: Meditation, collection: MeditationCollection) {
        // The collection id is passed by position as `collectionId`, and `courseId` stays null.
        startSession(meditation, collection.title, collection.id)
    }

    override fun startSession(meditation: Meditation, course: MeditationCourse) {
        // Passed by name so that `collectionId` stays null. For example, a course with id "c1"
        // yields `collectionId` = null and `courseId` = "c1".
        startSession(meditation, course.title, courseId = course.id)
    }

    // At most one of the two group ids is set, depending on which tab started the session. The
    // same ids go into both the `UserSessionContent` and the `GuidanceContent`, in a different
    // argument order in each.
    private fun startSession(
        meditation: Meditation,
        groupTitle: String?,
        collectionId: String? = null,
        courseId: String? = null,
    ) {
        // `meditation.id` is given both as the first session-content argument and as `contentId`.
        // The duration goes into both the session record and the session info, and the audio
        // location comes from the downloaded meditation's directory and file name.
        startSession(
            createUserSessionForSessionStart(
                SessionType.GUIDED,
                meditation.duration,
                null,
                null,
                UserSessionContent(
                    meditation.id,
                    collectionId,
                    courseId,
                    contentId = meditation.id,
                    groupTitle = groupTitle,
                    contentTitle = meditation.title,
                    techniques = meditation.techniques,
                    teacherImageUrl = meditation.teacherImageUrl
                )
            ),
            GuidedSessionInfo(
                meditation.teacherImageUrl,
                meditation.teacherName,
                meditation.duration,
                headbandConnected,
                GuidanceContent(
                    courseId,
                    collectionId,
                    meditation.id,
                    meditation.audioAbsoluteDirectoryPath,
                    meditation.audioFileName,
                    ""
                )
            )
        )
    }

    override fun switchOffline() {
        // do nothing
    }

    override fun switchOnlineState(state: ScreenState, refreshData: Boolean) {
        // do nothing
    }

    // `FragmentStateAdapter` creates the fragments on demand for each position and manages their
    // saved state. An inner class is used so it can read the companion's position constants and
    // bind to this activity.
    private inner class MyLibraryFragmentsAdapter :
        FragmentStateAdapter(this@MyLibraryActivity) {
        override fun getItemCount() = TABS_COUNT

        override fun createFragment(position: Int): Fragment =
            when (position) {
                COLLECTIONS_FRAGMENT_POSITION -> MyCollectionsFragment()
                COURSES_FRAGMENT_POSITION -> MyCoursesFragment()
                else -> throw IllegalArgumentException("Unsupported fragment position: $position")
            }
    }
}
