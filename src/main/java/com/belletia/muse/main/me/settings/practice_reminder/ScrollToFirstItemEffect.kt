/*
 * Launches a coroutine in the given scope that checks the list position and, if the list is
 * scrolled, starts a second coroutine to animate it back to the top. Returns the Job of the first
 * launch.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun scrollToFirstItemEffect(scope: CoroutineScope, listState: LazyListState) = scope.launch {
    scrollToFirstItemIfScrolled(listState, scope)
}
