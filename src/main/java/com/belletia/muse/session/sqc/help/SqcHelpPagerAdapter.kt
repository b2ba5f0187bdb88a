/*
 * Gives a pager one help page fragment per list entry, in list order, all sharing the same dark
 * mode flag.
 */
package com.belletia.muse.session.sqc.help

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SqcHelpPagerAdapter(
    fragManager: FragmentManager,
    private val pages: List<SqcHelpPage>,
    private val darkMode: Boolean = false
) : FragmentPagerAdapter(fragManager) {
    override fun getCount() = pages.size
    override fun getItem(position: Int): SqcHelpPageFragment =
        SqcHelpPageFragment.newInstance(pages[position], darkMode)
}
