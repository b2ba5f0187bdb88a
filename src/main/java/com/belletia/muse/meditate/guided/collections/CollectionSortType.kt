/*
 * Lists the sort orders offered for the guided collections list, each carrying the string resource
 * shown as its label.
 */
package com.belletia.muse.meditate.guided.collections

import androidx.annotation.StringRes
import com.belletia.muse.R

enum class CollectionSortType(@StringRes val label: Int) {
    BY_NEW(R.string.guided_collection_sort_label_by_new),
    BY_COLLECTION(R.string.guided_collection_sort_label_by_collection),
    BY_TEACHER(R.string.guided_collection_sort_label_by_teacher),
    BY_DURATION(R.string.guided_collection_sort_label_by_duration),
    BY_TYPE(R.string.guided_collection_sort_label_by_type)
}
