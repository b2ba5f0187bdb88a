/*
 * Animates a LazyListState back to item index 0 with zero offset; because it suspends, it must run
 * inside a coroutine.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItem(listState: LazyListState) =
    listState.animateScrollToItem(index = 0, scrollOffset = 0)
