/*
 * The line between the rows of the bottom-sheet choice lists: AndroidX's divider, between rows
 * stacked vertically.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context

class DividerItemDecoration(context: Context) :
    androidx.recyclerview.widget.DividerItemDecoration(context, VERTICAL)
