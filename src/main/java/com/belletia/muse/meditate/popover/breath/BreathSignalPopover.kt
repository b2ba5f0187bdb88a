/*
 * Shows a dialog that cannot be dismissed by back press or outside tap, holding a swipeable set of
 * help pages for when a breath or heart signal is missing. newInstance stores a PagerMode in the
 * arguments, and onCreateView reads it back to choose the button labels and the page list.
 * PagesAdapter turns each PopoverPage into a BreathSignalPageFragment, and each fragment reads its
 * own page argument to fill in its header, body and image. The host sets the three action
 * callbacks, and they are read at tap time, so they can be assigned after the dialog is created.
 */
package com.belletia.muse.meditate.popover.breath

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belletia.muse.R
import com.belletia.muse.session.sqc.help.CirclePageIndicator
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.proximanova.ProximaNovaButton
import com.belletia.proximanova.ProximaNovaTextView

class BreathSignalPopover : BasePopoverDialog() {

    /**
     * Runs when the primary button is tapped; while it is null the tap does nothing.
     */
    var primaryAction: (() -> Unit)? = null
    var secondaryAction: (() -> Unit)? = null
    /**
     * Reaches the user only through a page fragment's playVideoListener, and only ADJUST_HEADBAND
     * pages get that listener.
     */
    var playVideoAction: (() -> Unit)? = null

    private lateinit var viewPager: ViewPager

    /**
     * List order is page order: adapter position 0 is the first entry, so heart mode has 2 pages
     * and breath mode has 3.
     */
    private val noHeartSignalPages = listOf(
        PopoverPage.NO_HEART_SIGNAL,
        PopoverPage.ADJUST_HEADBAND
    )
    private val noBreathSignalPages = listOf(
        PopoverPage.NO_BREATH_SIGNAL,
        PopoverPage.ADJUST_HEADBAND,
        PopoverPage.MOVEMENT
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the window background transparent, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.popover_breath_sqc, container, false)
        viewPager = view.findViewById(R.id.viewPagerContentPages)
        // Requires the mode argument that newInstance stores; a popover created any other way has
        // no arguments, and the !! throws.
        val mode = arguments!!.getSerializable(PAGER_MODE_ARG) as PagerMode
        // Uses the child fragment manager because the page fragments live inside this dialog
        // fragment.
        viewPager.adapter = PagesAdapter(childFragmentManager, mode)
        val circleIndicator = view.findViewById<CirclePageIndicator>(R.id.circleIndicator)
        circleIndicator.setViewPager(viewPager)
        with(view.findViewById<ProximaNovaButton>(R.id.btnPrimaryAction)) {
            setText(mode.getPrimaryActionText())
            setOnClickListener {
                primaryAction?.invoke()
            }
        }
        with(view.findViewById<ProximaNovaTextView>(R.id.btnSecondaryAction)) {
            setText(mode.getSecondaryActionText())
            setOnClickListener {
                secondaryAction?.invoke()
            }
        }
        // Back press and outside taps do not close the popover.
        isCancelable = false

        return view
    }

    enum class PopoverPage {
        NO_BREATH_SIGNAL,
        NO_HEART_SIGNAL,
        ADJUST_HEADBAND,
        MOVEMENT
    }

    enum class PagerMode {
        NO_HEART_SIGNAL,
        NO_BREATH_SIGNAL
    }

    /**
     * Declared inner so it can read the outer page lists and playVideoAction.
     */
    inner class PagesAdapter(fm: FragmentManager, mode: PagerMode) :
        FragmentPagerAdapter(fm) {
        private val pages = when (mode) {
            PagerMode.NO_HEART_SIGNAL -> noHeartSignalPages
            PagerMode.NO_BREATH_SIGNAL -> noBreathSignalPages
        }

        /**
         * Position runs from 0 to getCount() - 1. For example, in breath mode position 1 gives
         * ADJUST_HEADBAND, which gets the video listener; positions 0 and 2 do not.
         */
        override fun getItem(position:
                             Int): Fragment {
            val page = pages[position]
            return BreathSignalPageFragment.newInstance(page).apply {
                if (page == PopoverPage.ADJUST_HEADBAND) {
                    playVideoListener = { playVideoAction?.invoke() }
                }
            }
        }

        override fun getCount(): Int = pages.size
    }

    /**
     * Shows one PopoverPage; which page it shows comes only from its arguments.
     */
    class BreathSignalPageFragment : Fragment() {

        /**
         * Set by the adapter only for ADJUST_HEADBAND pages; it stays null on the others.
         */
        var playVideoListener: (() -> Unit)? = null

        companion object {
            /**
             * Stores the page in the arguments, where onCreateView reads it back.
             */
            fun newInstance(page: PopoverPage): BreathSignalPageFragment {
                val fragment = BreathSignalPageFragment()
                val args = Bundle()
                args.putSerializable(PAGE_ARG, page)
                fragment.arguments = args
                return fragment
            }

            private const val PAGE_ARG = "page_arg"
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_breath_sqc_popover_page, container, false)
            val page = arguments!!.getSerializable(PAGE_ARG) as PopoverPage
            view.findViewById<MuseoTextView>(R.id.textViewHeader)
                .setText(page.getHeaderText())
            view.findViewById<ProximaNovaTextView>(R.id.textViewBody)
                .setText(page.getBodyText())
            view.findViewById<ImageView>(R.id.imageViewCover)
                .setImageResource(page.getCoverImage())
            // The play icon is shown only on the adjust-headband page. The click listener is
            // attached on every page, but on the others playVideoListener is null, so a tap does
            // nothing.
            view.findViewById<ImageView>(R.id.imagePlayVideo).apply {
                setVisible(page == PopoverPage.ADJUST_HEADBAND)
                setOnClickListener {
                    playVideoListener?.invoke()
                }
            }

            return view
        }
    }

    companion object {

        const val TAG = "BreathSignalPopover"
        private const val PAGER_MODE_ARG = "pager_mode_arg"

        /**
         * With no argument, the popover opens in NO_BREATH_SIGNAL mode with three pages.
         */
        fun newInstance(pagerMode: PagerMode = PagerMode.NO_BREATH_SIGNAL) =
            BreathSignalPopover().apply {
                arguments = Bundle().apply {
                    putSerializable(PAGER_MODE_ARG, pagerMode)
                }
            }
    }
}
