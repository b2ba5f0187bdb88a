/*
 * Maps every refresh state to a string resource for the weekly-goals status text; the when has no
 * else branch, so a new state would fail to compile here.
 */
package com.belletia.muse.main.me.main

import androidx.annotation.StringRes
import com.belletia.muse.R
import com.belletia.muse.user.RefreshingState

@get:StringRes
val RefreshingState.goalStatusMsgResId: Int
    get() = when (this) {
        RefreshingState.NO_INTERNET -> R.string.me_weekly_goals_offline_message
        RefreshingState.REFRESHING -> R.string.me_weekly_goals_loading_message
        RefreshingState.ERROR -> R.string.me_weekly_goals_loading_failed_message
        RefreshingState.IDLE -> R.string.empty
    }
