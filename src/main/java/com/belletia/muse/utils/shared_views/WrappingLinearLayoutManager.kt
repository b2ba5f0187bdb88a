/*
 * The layout manager of lists that size to their content, such as the review's horizontal award
 * row: AndroidX's linear layout manager, which measures a wrap_content list by its items.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WrappingLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
