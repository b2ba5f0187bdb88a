/*
 * Starts an animated scroll to the first item only when the first visible index is above 0. At
 * index 0 nothing is launched, even if the list is partly scrolled within that item. The scroll
 * runs in a new coroutine in the given scope, so this function returns at once.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun scrollToFirstItemIfScrolled(listState: LazyListState, scope: CoroutineScope) {
    if (listState.firstVisibleItemIndex > 0) {
        scope.launch {
            scrollToFirstItem(listState)
        }
    }
}
