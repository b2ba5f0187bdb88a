/*
 * Lists the meditation modes shown by the page indicator, each pairing a drawable for its selected
 * state with one for its unselected state. IconedPageIndicator shows activeIcon for the tab equal
 * to its active page and inactiveIcon for every other tab. The order of the constants here does
 * not set the icon order; that comes from the list passed to initWithViewPager.
 */
package com.belletia.muse.meditate

import com.belletia.muse.R

enum class MeditateIconTab(val activeIcon: Int, val inactiveIcon: Int) {


    MIND(
        R.drawable.ic_meditation_mode_mind_selected,
        R.drawable.ic_meditation_mode_mind_unselected
    ),

    BODY(
        R.drawable.ic_meditation_mode_body_selected,
        R.drawable.ic_meditation_mode_body_unselected
    ),

    HEART(
        R.drawable.ic_meditation_mode_heart_selected,
        R.drawable.ic_meditation_mode_heart_unselected
    ),

    BREATH(
        R.drawable.ic_meditation_mode_breath_selected,
        R.drawable.ic_meditation_mode_breath_unselected
    ),

    TIMED(
        R.drawable.ic_meditation_mode_timed_selected,
        R.drawable.ic_meditation_mode_timed_unselected
    ),

    GUIDED(
        R.drawable.ic_meditation_mode_guided_selected,
        R.drawable.ic_meditation_mode_guided_unselected
    ),
    PRESLEEP(
        R.drawable.ic_meditation_mode_presleep_active,
        R.drawable.ic_meditation_mode_presleep_inactive
    ),

}
