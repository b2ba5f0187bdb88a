/*
 * Shows a non-cancelable dialog that explains a body-movement check result in two swipeable pages,
 * with Try Again and Continue buttons that call whichever listener the host has set. newInstance
 * stores the movement level in the arguments, and onCreateView reads it back and hands it to
 * ContentPagesAdapter. The adapter builds one ContentPageFragment per ContentPage, each carrying
 * the same level. Each page fragment then maps its page and level to string resources through the
 * header and body extension functions, so the only state passed down is what the argument bundles
 * carry.
 */
package com.belletia.muse.meditate.popover

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belletia.muse.R
import com.belletia.muse.session.sqc.help.CirclePageIndicator
import com.belletia.muse.utils.shared_views.BasePopoverDialog

class BodyMovementLevelPopover : BasePopoverDialog() {

    /**
     * Called on Try Again, and Continue calls the listener below; neither click dismisses the
     * dialog here, so the listener decides what happens next, and a null listener makes the tap do
     * nothing.
     */
    var tryAgainListener: (() -> Unit)? = null
    var continueListener: (() -> Unit)? = null
    private lateinit var viewPager: ViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout's own shapes show around the
        // popover.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val popoverView = inflater.inflate(R.layout.popover_body_sqc, container, false)
        popoverView.findViewById<View>(R.id.btnContinue).setOnClickListener {
            continueListener?.invoke()
        }
        popoverView.findViewById<View>(R.id.btnTryAgain).setOnClickListener {
            tryAgainListener?.invoke()
        }

        viewPager = popoverView.findViewById(R.id.viewPagerContentPages)
        // Without arguments, as when the class is constructed directly instead of through
        // newInstance, the pager gets no adapter and the indicator is never linked, so no pages
        // show.
        if (arguments != null) {
            val level = arguments?.getSerializable(LEVEL_ARG) as MovementLevel
            // childFragmentManager is used because the page fragments live inside this dialog
            // fragment.
            viewPager.adapter = ContentPagesAdapter(childFragmentManager, level)
            val indicator = popoverView.findViewById<CirclePageIndicator>(R.id.indicator)
            indicator.setViewPager(viewPager)
        }

        // Back presses and outside taps cannot close it, so the user has to pick one of the two
        // buttons.
        isCancelable = false
        return popoverView
    }

    private class ContentPagesAdapter(fm: FragmentManager, val level: MovementLevel) :
        FragmentPagerAdapter(fm) {

        /**
         * Array order is pager order: position 0 shows PAGE_1 and position 1 shows PAGE_2, and
         * getCount follows the array size.
         */
        val pages: Array<ContentPage> = arrayOf(ContentPage.PAGE_1, ContentPage.PAGE_2)

        override fun getItem(position: Int): Fragment {
            return ContentPageFragment.newInstance(pages[position], level)
        }

        override fun getCount(): Int = pages.size
    }

    /**
     * Travels through argument bundles under LEVEL_ARG; both newInstance factories default it to
     * LOW.
     */
    enum class MovementLevel { LOW, HIGH }

    enum class ContentPage { PAGE_1, PAGE_2 }

    companion object {
        const val LEVEL_ARG = "movement_level_arg"
        const val TAG = "BodyMovementLevelPopover"
        /**
         * Passing the level through the Bundle instead of a field lets the framework restore it
         * when the fragment is recreated.
         */
        fun newInstance(level: MovementLevel = MovementLevel.LOW): BodyMovementLevelPopover {
            val fragment = BodyMovementLevelPopover()
            val args = Bundle().apply {
                putSerializable(LEVEL_ARG, level)
            }
            fragment.arguments = args
            return fragment
        }
    }

    class ContentPageFragment : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val contentPage =
                inflater.inflate(R.layout.fragment_body_sqc_popover_page, container, false)
            // When arguments exist, both keys must be present, because the casts are to non-null
            // types; ContentPageFragment.newInstance always writes both.
            arguments?.let { args ->
                val page = args.getSerializable(PAGE_ARG) as ContentPage
                // Uses the outer class's LEVEL_ARG key, the same key that newInstance below
                // writes.
                val level = args.getSerializable(LEVEL_ARG) as MovementLevel
                contentPage.findViewById<TextView>(R.id.tvContentHeader)
                    .setText(page.header(level == MovementLevel.LOW))
                contentPage.findViewById<TextView>(R.id.tvContentBody)
                    .setText(page.body(level == MovementLevel.LOW))
            }

            return contentPage
        }

        companion object {
            const val PAGE_ARG = "page_arg"
            fun newInstance(
                page: ContentPage = ContentPage.PAGE_1,
                level: MovementLevel = MovementLevel.LOW
            ): ContentPageFragment {
                val fragment = ContentPageFragment()
                val args = Bundle().apply {
                    putSerializable(PAGE_ARG, page)
                    putSerializable(LEVEL_ARG, level)
                }
                fragment.arguments = args
                return fragment
            }
        }
    }
}

/**
 * Picks the title string for a page and level: for example, PAGE_2 with lowLevel true gives
 * session_flow_body_sqc_low_movement_title2, and with false it gives the high_movement_title2
 * string.
 */
fun BodyMovementLevelPopover.ContentPage.header(lowLevel: Boolean): Int =
    when (this) {
        BodyMovementLevelPopover.ContentPage.PAGE_1 ->
            if (lowLevel) R.string.session_flow_body_sqc_low_movement_title1
            else R.string.session_flow_body_sqc_high_movement_title1
        BodyMovementLevelPopover.ContentPage.PAGE_2 ->
            if (lowLevel) R.string.session_flow_body_sqc_low_movement_title2
            else R.string.session_flow_body_sqc_high_movement_title2
    }

// The first page body is shared by both movement levels
fun BodyMovementLevelPopover.ContentPage.body(lowLevel: Boolean): Int =
    when (this) {
        BodyMovementLevelPopover.ContentPage.PAGE_1 -> R.string.session_flow_body_sqc_movement_body1
        BodyMovementLevelPopover.ContentPage.PAGE_2 ->
            if (lowLevel) R.string.session_flow_body_sqc_low_movement_body2
            else R.string.session_flow_body_sqc_high_movement_body2
    }
