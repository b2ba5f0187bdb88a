/*
 * Shows a bottom sheet dialog that pages through info screens built from navigation arguments,
 * with an optional upsell overlay in front of them. onViewCreated sets the overlay's visibility,
 * then wires the pager, the buttons and the sheet sizing in that order. A page-change callback
 * then keeps the back button, next label, chevron, upgrade button and pager bottom margin matched
 * to the current page, and logs direction taps. Each of the three Parcelable classes writes its
 * fields in a fixed order that its Parcel constructor reads back in that same order. Paywall taps
 * notify the host context if it implements Callback, then dismiss the dialog.
 */
package com.belletia.muse.main.health

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseBottomSheetDialogFragment
import com.belletia.muse.databinding.FragmentViewPagerBottomSheetDialogBinding
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.parcelize.parcelableCreator

class ViewPagerBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "ViewPagerBottomSheetDialogFragment"
    }

    /**
     * Set in onAttach only when the attaching context implements it; with no such host, paywall
     * buttons still log and dismiss but notify no one.
     */
    interface Callback {
        fun onViewMusePremiumClicked(feature: Analytics.PaywallFeature)
    }

    /**
     * Parcel layout is an int count followed by each Content's own written form, so writeToParcel
     * and readPages must stay in step.
     */
    data class Pages(val pages: List<InfoContentFragment.Content>) : Parcelable {
        constructor(parcel: Parcel) : this(readPages(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with (parcel) {
                // The count goes first so the reader knows how many Content records follow. For
                // example, two pages write 2 and then two Content entries.
                writeInt(pages.size)
                pages.forEach { it.writeToParcel(this, flags) }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Pages> {
            override fun createFromParcel(parcel: Parcel) = Pages(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Pages?>(size)

            // Read outside the constructor: Robolectric can't instrument a loop ahead of this(...).
            private fun readPages(parcel: Parcel) = mutableListOf<InfoContentFragment.Content>().apply {
                // A count of 0 reads back as an empty list, and no Content is read.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcelableCreator<InfoContentFragment.Content>().createFromParcel(parcel))
                }
            }
        }
    }

    /**
     * Parcel layout is the flag as an int (1 or 0), then the index count, then each index as an
     * int.
     */
    data class Upsell(
        val showUpsellFirstPage: Boolean,
        val pageIndiciesWithVisibleUpsellButton: List<Int>
    ) : Parcelable {
        /**
         * Kotlin evaluates arguments left to right, so the flag int is read before readIndices
         * consumes the count and indices, matching the write order.
         */
        constructor(parcel: Parcel) : this(parcel.readInt() != 0, readIndices(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with (parcel) {
                writeInt(if (showUpsellFirstPage) 1 else 0)
                writeInt(pageIndiciesWithVisibleUpsellButton.size)
                pageIndiciesWithVisibleUpsellButton.forEach { writeInt(it)}
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Upsell> {
            override fun createFromParcel(parcel: Parcel) = Upsell(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Upsell?>(size)

            // Read outside the constructor, as Pages' pages are.
            private fun readIndices(parcel: Parcel) = mutableListOf<Int>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readInt())
                }
            }
        }
    }

    data class ButtonTapAnalyticsAttributes(
        val eventName: String,
        val result: String?,
        val feature: Analytics.PaywallFeature
    ) : Parcelable {
        /**
         * Reads three strings in write order. eventName and the feature name are asserted
         * non-null. valueOf throws if the stored name is not a PaywallFeature constant.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            Analytics.PaywallFeature.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with (parcel) {
                writeString(eventName)
                writeString(result)
                writeString(feature.name)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ButtonTapAnalyticsAttributes> {
            override fun createFromParcel(parcel: Parcel) = ButtonTapAnalyticsAttributes(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ButtonTapAnalyticsAttributes?>(size)
        }
    }

    /**
     * Resolved on first use; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args by lazy { ViewPagerBottomSheetDialogFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The lookup runs once, and whatever it returns, null included, is kept for all later uses.
     */
    private val bottomSheet: View? by lazy { dialog?.findViewById(R.id.design_bottom_sheet) }

    private lateinit var binding: FragmentViewPagerBottomSheetDialogBinding
    private lateinit var viewPager: ViewPager2
    private var callback: Callback? = null
    /**
     * Starts at 0, so the pager's initial selection of page 0 logs no tap.
     */
    private var prevPosition = 0
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Fires for swipes and for currentItem changes made by the buttons alike. Moving from page
        // 1 to 2 logs NEXT, moving from 2 to 1 logs BACK, and reselecting the same page logs
        // nothing.
        override fun onPageSelected(position: Int) {
            when {
                (position > prevPosition) -> Analytics.Button.NEXT
                position < prevPosition -> Analytics.Button.BACK
                else -> null
            }?.let { logButtonTap(Analytics.Location.INFO_SHEET, it) }

            prevPosition = position

            // Pages listed in pageIndiciesWithVisibleUpsellButton get the larger bottom margin to
            // leave room for the upgrade button. Every other page gets the smaller one.
            val withUpsellMargin = resources.getDimension(R.dimen._100sdp).toInt()
            val withoutUpsellMargin = resources.getDimension(R.dimen._50sdp).toInt()
            val layoutParams = binding.contentViewPager.layoutParams as? ViewGroup.MarginLayoutParams

            if (args.upsell.pageIndiciesWithVisibleUpsellButton.contains(position)) {
                binding.upgradeButton.visibility = View.VISIBLE
                layoutParams?.setMargins(0, 0, 0, withUpsellMargin)
                binding.contentViewPager.layoutParams = layoutParams
            } else {
                binding.upgradeButton.visibility = View.GONE
                layoutParams?.setMargins(0, 0, 0, withoutUpsellMargin)
                binding.contentViewPager.layoutParams = layoutParams
            }

            // On the first page, back stays visible only when there is an upsell overlay to return
            // to. The last page relabels next as close, and middle pages restore the next label.
            if (position == 0) {
                if (args.upsell.showUpsellFirstPage) {
                    binding.backButton.visibility = View.VISIBLE
                } else {
                    binding.backButton.visibility = View.INVISIBLE
                }
            } else if (position == args.pages.pages.lastIndex) {
                binding.backButton.visibility = View.VISIBLE
                binding.nextText.text = getString(R.string.close)
            } else {
                binding.backButton.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
                binding.nextText.text = getString(R.string.next)
            }

            // The chevron is hidden on the last page because the next button then closes the sheet
            // instead of advancing.
            binding.rightChevronImage.visibility = if (position != args.pages.pages.lastIndex) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewPagerBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The upsell overlay covers the pages at start only when the arguments ask for it.
        binding.upsellLayout.root.visibility = if (args.upsell.showUpsellFirstPage) View.VISIBLE else View.GONE
        // setupViewPager assigns the lateinit viewPager that the button listeners read when
        // clicked.
        setupViewPager()
        setupButtons()
        setupBottomSheet()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    private fun setupViewPager() {
        viewPager = binding.contentViewPager
        viewPager.adapter = AlphaPeaksInfoSheetAdapter(this, args.pages)
        // Keeps the pager's inner RecyclerView from passing horizontal drags to the enclosing
        // sheet as nested scrolls, and removes its overscroll effect.
        viewPager.disableNestedScrolling()
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.dotsIndicator.attachTo(viewPager)
    }

    private fun setupButtons() {
        // Hides the overlay so the info pages underneath become usable. The dialog stays open.
        binding.upsellLayout.learnMoreButton.setOnClickListener {
            logButtonTap(Analytics.Location.UPSELL, Analytics.Button.LEARN_MORE)
            binding.upsellLayout.root.visibility = View.GONE
        }

        binding.upsellLayout.paymentPlanButton.setOnClickListener {
            logButtonTap(Analytics.Location.UPSELL, Analytics.Button.VIEW_PAYWALL)
            callback?.onViewMusePremiumClicked(args.analytics.feature)
            dismiss()
        }

        // On the last page, next hides the sheet through its behavior. ViewPager2 clamps
        // currentItem to the last index, so the increment that follows leaves the page unchanged.
        binding.nextButton.setOnClickListener {
            if (viewPager.currentItem == args.pages.pages.lastIndex) {
                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            viewPager.currentItem += 1

            // Runs alongside onPageSelected, which the currentItem change also triggers.
            if (viewPager.currentItem == args.pages.pages.lastIndex) {
                binding.nextText.text = getString(R.string.close)
            }

            if (viewPager.currentItem >= 1) {
                binding.backButton.visibility = View.VISIBLE
            }
        }

        binding.backButton.setOnClickListener {
            // On page 0, back reopens the upsell overlay when one is configured, and otherwise
            // just hides itself. On any later page it steps back one page and restores the next
            // label.
            when (viewPager.currentItem) {
                0 -> {
                    if (args.upsell.showUpsellFirstPage) {
                        binding.backButton.visibility = View.VISIBLE
                        binding.upsellLayout.root.visibility = View.VISIBLE
                        logButtonTap(Analytics.Location.INFO_SHEET, Analytics.Button.BACK)
                    } else {
                        binding.backButton.visibility = View.INVISIBLE
                    }
                }
                else -> {
                    viewPager.currentItem -= 1
                    binding.nextText.text = getString(R.string.next)
                }
            }
        }

        // Acts like the overlay's payment plan button but logs under the info sheet location.
        binding.upgradeButton.setOnClickListener {
            logButtonTap(Analytics.Location.INFO_SHEET, Analytics.Button.VIEW_PAYWALL)
            callback?.onViewMusePremiumClicked(args.analytics.feature)
            dismiss()
        }
    }

    /**
     * On show, sizes the sheet to 90% of screen height and expands it; for example, a 2000 px
     * screen gives an 1800 px sheet. The cast throws if the dialog is not a BottomSheetDialog.
     */
    private fun setupBottomSheet() {
        val screenHeightRatio = 0.9

        dialog?.setOnShowListener { dialogInstance ->
            val sheetDialog = dialogInstance as BottomSheetDialog
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val displayMetrics = requireContext().resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                val layoutParams = it.layoutParams
                layoutParams.height = (screenHeightRatio * screenHeight).toInt()
                it.layoutParams = layoutParams
                // it.height is still the height from the last layout pass, not the height just
                // assigned, because no layout has run since layoutParams was set.
                sheetDialog.behavior.peekHeight = it.height
                val parent = it.parent.parent
                parent.requestLayout()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Every tap shares the event name and result from the analytics argument; only location and
     * button vary per call.
     */
    private fun logButtonTap(location: Analytics.Location, button: Analytics.Button) {
        Analytics.instance.logButtonTapped(
            eventName = args.analytics.eventName,
            location = location,
            button = button,
            result = args.analytics.result
        )
    }

    /**
     * The first child is taken as the pager's internal RecyclerView; the safe cast makes this do
     * nothing if it is some other view.
     */
    private fun ViewPager2.disableNestedScrolling() {
        (getChildAt(0) as? RecyclerView)?.apply {
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Builds one InfoContentFragment per Content, in list order, so the page count always equals
     * the pages list size.
     */
    private class AlphaPeaksInfoSheetAdapter(
        fragment: Fragment,
        val pages: Pages
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return pages.pages.size
        }

        override fun createFragment(position: Int): Fragment {
            return InfoContentFragment.createInstance(pages.pages[position])
        }
    }
}
