/*
 * Gives a pager one help page fragment per list entry, in list order, all sharing the same dark
 * mode flag.
 */
package com.belletia.muse.session.signal_quality_check.usqc.help

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class UsqcHelpPagerAdapter(
    fragManager: FragmentManager,
    private val pages: List<UsqcHelpPage>,
    private val darkMode: Boolean = false
) : FragmentPagerAdapter(fragManager) {
    override fun getCount() = pages.size
    override fun getItem(position: Int): UsqcHelpPageFragment =
        UsqcHelpPageFragment.newInstance(pages[position], darkMode)
}
