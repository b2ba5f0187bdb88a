/*
 * Draws a row of icons, one per tab, that follows the page a ViewPager2 is showing and lets a tap
 * jump to that page. initWithViewPager must run first. It copies the tabs, checks that they match
 * the adapter's item count, takes the active tab from the pager's current item and inflates one
 * ImageView per tab, in order. The shared callback then reads activePage and sessionTabs to switch
 * every icon between its active and inactive drawable. The saved state carries the active tab's
 * index across recreation.
 */
package com.belletia.muse.meditate

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.belletia.muse.R

class IconedPageIndicator : LinearLayout {


    /**
     * Child view i always shows sessionTabs[i], so the order of this list is the order of the
     * icons.
     */
    private val sessionTabs = arrayListOf<MeditateIconTab>()
    private var activePage: MeditateIconTab? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun initWithViewPager(pager: ViewPager2, tabs: List<MeditateIconTab>) {

        pager.registerOnPageChangeCallback(callback)

        sessionTabs.clear()
        sessionTabs.addAll(tabs)

        // A pager with no adapter gives a null count, which never equals the size, so this throws
        // IllegalArgumentException even for an empty tab list.
        require(pager.adapter?.itemCount == sessionTabs.size) { "Icons count don't match" }

        // This is set before the icons are built, so updateIcon draws the current page's tab as
        // active from the start.
        activePage = sessionTabs[pager.currentItem]
        //if had views, clear them
        if (childCount > 0) {
            removeAllViews()
        }

        val layoutInflater = LayoutInflater.from(context)


        sessionTabs.forEach { iconTab ->
            val icon = layoutInflater.inflate(
                R.layout.layout_tab_icon_only,
                this,
                false
            ) as ImageView
            updateIcon(icon, iconTab)
            setIconsParams(icon)
            addView(icon)
            // indexOf returns the first match, so a tab listed twice sends both of its icons to
            // the earlier position.
            val position = sessionTabs.indexOf(iconTab)

            icon.setOnClickListener {
                pager.setCurrentItem(position, true)
                // Called directly so the icons switch as soon as the tap lands.
                callback.onPageSelected(position)
            }

        }
    }

    /**
     * Only views already added are resized, so this has an effect only after initWithViewPager.
     */
    fun setDefaultIconsParams() {
        (0 until childCount).forEach { i ->
            val icon = getChildAt(i)
            setIconsParams(icon)
        }
    }

    fun setHighlightIconsParams() {
        (0 until childCount).forEach { i ->
            val icon = getChildAt(i)
            setIconsParams(icon, forHighlight = true)
        }
    }

    private fun setIconsParams(v: View, forHighlight: Boolean = false) {
        // Width and height both take this one dimension, so every icon is square.
        val iconSize =
            resources.getDimensionPixelSize(
                if (forHighlight)
                    R.dimen.meditation_mode_indicator_size_highlighted
                else
                    R.dimen.meditation_mode_indicator_size
            )
        val tabParams =
            LayoutParams(
                iconSize,
                iconSize
            )
        tabParams.marginStart =
            resources.getDimensionPixelSize(
                if (forHighlight)
                    R.dimen.meditation_mode_indicator_side_margin_highlighted
                else
                    R.dimen.meditation_mode_indicator_side_margin
            )
        tabParams.gravity = Gravity.CENTER
        v.layoutParams = tabParams
    }


    /**
     * A tab is active by equality with activePage, so a tab that appears twice lights both of its
     * icons.
     */
    internal fun updateIcon(view: ImageView, iconTab: MeditateIconTab) {

        view.setImageResource(
            if (iconTab == activePage) iconTab.activeIcon
            else iconTab.inactiveIcon
        )
    }

    val callback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // An out-of-range position falls back to the first tab: with three tabs, position
                // 5 selects sessionTabs[0]. An empty list throws here.
                activePage = if (position < sessionTabs.size) sessionTabs[position]
                else sessionTabs[0]

                // Every child is redrawn, not only the old and new active ones, by pairing child i
                // with sessionTabs[i].
                (0 until childCount).forEach { i ->
                    val child = getChildAt(i) as ImageView
                    updateIcon(child, sessionTabs[i])
                }
            }
        }


    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable type fails this cast with ClassCastException.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Before initWithViewPager the list is empty and the saved index is ignored. After it,
        // the saved page is selected as a page change selects it, so every icon is redrawn.
        if (sessionTabs.isNotEmpty()) {
            callback.onPageSelected(savedState.currentPage)
            requestLayout()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Without a parent state nothing is saved. With no active tab, the index keeps its default
        // of 0.
        if (superState != null) {
            val state = SavedState(superState)
            if (activePage != null && sessionTabs.isNotEmpty())
                state.currentPage = sessionTabs.indexOf(activePage)
            return state
        }
        return null
    }


    class SavedState : BaseSavedState {

        var currentPage: Int = 0

        constructor(superState: Parcelable) : super(superState) {}

        private constructor(parcel: Parcel) : super(parcel) {
            // This is read right after the parent's fields, in the same order that writeToParcel
            // writes them.
            currentPage = parcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
