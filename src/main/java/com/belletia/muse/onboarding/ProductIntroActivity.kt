/*
 * Runs first-run onboarding as a swipeable pager whose page list grows once the user's headband
 * state is known. It starts with three intro pages. When the headband page is selected, the pager
 * listener asks the Bluetooth fragment for its connection state. It then either appends
 * headband-specific pages through deviceOptionSelected or trims back to the intro set, and the
 * adapter is rebuilt each time. The adapter records each fragment it creates in a shared
 * SparseArray so that listener can reach the live Bluetooth fragment, and a matching tutorial
 * result closes the activity.
 */
package com.belletia.muse.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.meditate.tutorial.TutorialVideo
import com.belletia.muse.meditate.tutorial.TutorialVideoViewModel
import com.belletia.muse.onboarding.OnboardPage.*
import com.belletia.muse.utils.ext.MuseConnectionState
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions
import kotlinx.android.synthetic.main.activity_product_intro.*

@NoToolbar
@UseSlidingActivityTransitions
class ProductIntroActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, ProductIntroActivity::class.java)
        }

        /**
         * Result codes handed back to the caller: 45 when any headband state other than
         * Disconnected was chosen, 46 otherwise.
         */
        private const val NEW_USER_WITH_MUSE_RESULT_CODE: Int = 45
        private const val NEW_USER_WITHOUT_MUSE_RESULT_CODE: Int = 46

        /**
         * Base list of three pages; its length is what isInitialPageSet tests against, and the
         * headband arrays below are only appended to it.
         */
        private val ONBOARD_INTRO_PAGES = arrayOf(
                PAGE_INTRO_1, PAGE_INTRO_2, PAGE_HEADBAND_1)
        private val ONBOARD_NO_HEADBAND_PAGES = arrayOf(PAGE_NO_HEADBAND)
        private val ONBOARD_MUSE_HEADBAND_PAGES = arrayOf(PAGE_CONNECT_SUCCESS, PAGE_WEAR_HEADBAND_MUSE)
        private val ONBOARD_ASTER_HEADBAND_PAGES = arrayOf(PAGE_CONNECT_SUCCESS, PAGE_WEAR_HEADBAND_ASTER)

    }

    // Page list the adapter shows; it must be assigned before initViewPager runs.
    private lateinit var newPageSet: Array<OnboardPage>
    // Fragments keyed by pager position, filled in getItem and emptied on each rebuild; the page
    // listener reads it to reach the Bluetooth fragment.
    private val registeredFragments = SparseArray<Fragment>()
    // Built on first use; injectSelf runs first because vmFactory is read right after it.
    private val viewModel: TutorialVideoViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(TutorialVideoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_product_intro)
        // Starts from the intro pages so initViewPager has a list to read.
        if (savedInstanceState == null || !this::newPageSet.isInitialized) {
            newPageSet = ONBOARD_INTRO_PAGES
        }
        paginationDivider.setVisibility(View.VISIBLE)
        initViewPager()
    }


    override fun onBackPressed() {
        // Back from this position leaves the activity; on any other page it steps the pager back
        // one page instead.
        val headbandPosition = PAGE_INTRO_1.ordinal
        if (productIntroViewPager.currentItem == headbandPosition) {
            super.onBackPressed()
        }
        else {
            productIntroViewPager.setCurrentItem(productIntroViewPager.currentItem - 1)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val RESPOND_TO_ONBOARDINTRO_REQUEST = 1
        val tutorialResult = 0x05
        // Acts only on request code 1 with result 5. When the returned tutorial is MUSE_S, the
        // view model first records that onboarding as seen, and in every matching case the
        // activity then closes.
        if (requestCode == RESPOND_TO_ONBOARDINTRO_REQUEST && resultCode == tutorialResult) {
            when(data?.getSerializableExtra("tutorial_video_arg")) {
                TutorialVideo.MUSE_S -> viewModel.setSeenAsterOnboarding()
            }
            finish()
        }
    }


    fun deviceOptionSelected(museConnectionState: MuseConnectionState) {
        setResult(if (museConnectionState != MuseConnectionState.Disconnected) {
            NEW_USER_WITH_MUSE_RESULT_CODE
        } else {
            NEW_USER_WITHOUT_MUSE_RESULT_CODE
        })

        // Extends the list only while it still holds the three intro pages, so repeated calls do
        // not append twice. For example, Disconnected gives 3 + 1 = 4 pages, AsterConnected gives
        // 3 + 2 = 5, and any other state gets the Muse pages.
        if (isInitialPageSet()) {
            newPageSet = ONBOARD_INTRO_PAGES +
                    when (museConnectionState) {
                        MuseConnectionState.Disconnected -> ONBOARD_NO_HEADBAND_PAGES
                        MuseConnectionState.AsterConnected -> ONBOARD_ASTER_HEADBAND_PAGES
                        else -> ONBOARD_MUSE_HEADBAND_PAGES
                    }
            initViewPager()
        }
    }

    fun restoreInitialNewPageSet() {
        // Drops any appended headband pages and rebuilds the pager; it does nothing when only the
        // intro pages are present.
        if (!isInitialPageSet()) {
            newPageSet = ONBOARD_INTRO_PAGES
            initViewPager()
        }
    }

    private fun isInitialPageSet(): Boolean {
        // Compares lengths only, so any list of three pages counts as the intro set.
        return newPageSet.size == ONBOARD_INTRO_PAGES.size
    }


    fun moveForward(nextPageNumber: Int) {
        productIntroViewPager.setCurrentItem(nextPageNumber)
    }


    fun setCirclePageColor(page: OnboardPage) {
        // Because it is used as an expression, the when must cover every OnboardPage constant, so
        // adding a page requires a colour here.
        circleIndicator.setFillColor(when (page) {
            PAGE_INTRO_1 -> ContextCompat.getColor(this, R.color.onboard_page1_circle)
            PAGE_INTRO_2 -> ContextCompat.getColor(this, R.color.onboard_page2_circle)
            PAGE_HEADBAND_1 -> ContextCompat.getColor(this, R.color.onboard_title_color)
            PAGE_CONNECT_SUCCESS, PAGE_NO_HEADBAND -> ContextCompat.getColor(this, R.color.onboard_page4_circle)
            PAGE_WEAR_HEADBAND_MUSE, PAGE_WEAR_HEADBAND_ASTER -> ContextCompat.getColor(this, R.color.onboard_page5_circle)
        })
    }


    private inner class CirclePageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // do nothing
        }

        override fun onPageSelected(position: Int) {
            // Maps the position to the constant with that ordinal in declaration order, not to the
            // entry in newPageSet.
            setCirclePageColor(OnboardPage.values()[position])
        }
    }


    private fun initViewPager() {
        // Fragments recorded for the old list are dropped before the adapter is built or
        // refreshed.
        registeredFragments.clear()

        // The first call creates the adapter and attaches the listener once; later calls reuse the
        // adapter and only swap its page list.
        if (productIntroViewPager.adapter == null) {
            productIntroViewPager.adapter = OnboardingAdapter(supportFragmentManager, newPageSet)
            productIntroViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Selecting the headband page decides the rest of the flow: a connected
                    // headband appends its pages, otherwise the list goes back to the intro set.
                    if (position == PAGE_HEADBAND_1.ordinal) {
                        val adapter = productIntroViewPager.adapter as OnboardingAdapter
                        val registeredFragment = adapter.getRegisteredFragment(position)
                        if (registeredFragment != null) {
                            val bluetoothFragment = registeredFragment as OnboardBluetoothPageFragment
                            bluetoothFragment.checkPermissions()
                            if (bluetoothFragment.isConnected()) {
                                deviceOptionSelected(bluetoothFragment.museConnectionState)
                            } else {
                                restoreInitialNewPageSet()
                            }
                            // The pager is set back to the headband page after the list is
                            // rebuilt.
                            moveForward(PAGE_HEADBAND_1.ordinal)
                        }
                    }
                }
            })
        } else {
            val adapter = productIntroViewPager.adapter as OnboardingAdapter
            adapter.pages = newPageSet
            adapter.notifyDataSetChanged()
            // Keeps the indicator's dot count in step with the new list length.
            circleIndicator.itemsCount = adapter.pages.size
        }

        circleIndicator.setViewPager(productIntroViewPager)
        circleIndicator.setOnPageChangeListener(CirclePageListener())
    }


    private inner class OnboardingAdapter(fm: FragmentManager, var pages: Array<OnboardPage>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val page = pages[position]
            // The indicator is shown only when there is more than one page.
            circleIndicator.setVisible(count > 1)
            val fragment = if (page == PAGE_HEADBAND_1) {
                OnboardBluetoothPageFragment.newInstance()
            } else {
                OnboardPageFragment.newInstance(page, viewModel.isGuidedVisible())
            }
            // Stores the new fragment where getRegisteredFragment and the page listener can find
            // it by position.
            registeredFragments.put(position, fragment)
            return fragment
        }

        override fun getCount(): Int {
            return pages.size
        }

        fun getRegisteredFragment(position: Int): Fragment? {
            return registeredFragments.get(position)
        }
    }
}
