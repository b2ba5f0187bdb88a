/*
 * Bottom sheet listing collection sort options. Tapping an option passes its CollectionSortType to
 * sortListener and then closes the sheet, while cancel closes it without reporting anything.
 */
package com.belletia.muse.meditate.guided.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

class SortingBottomDialog : BottomSheetDialogFragment() {
    /**
     * The host sets this before showing the sheet; if it is null, choosing an option only
     * dismisses.
     */
    var sortListener: ((CollectionSortType) -> Unit?)? = null

    companion object {
        /**
         * Tag to use when showing or finding this dialog in the fragment manager.
         */
        const val TAG = "SortingBottomDialog"
        fun newInstance() = SortingBottomDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_guided_sort_options, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button wiring needs the inflated view, which is why it runs in onViewCreated and not
        // onCreateView.
        requireView().findViewById<ProximaNovaTextView>(R.id.buttonSortNew).setOnClickListener { sort(CollectionSortType.BY_NEW) }
        requireView().findViewById<ProximaNovaTextView>(R.id.buttonSortCollection).setOnClickListener { sort(CollectionSortType.BY_COLLECTION) }
        requireView().findViewById<ProximaNovaTextView>(R.id.buttonSortTeacher).setOnClickListener { sort(CollectionSortType.BY_TEACHER) }
        requireView().findViewById<ProximaNovaTextView>(R.id.buttonSortDuration).setOnClickListener { sort(CollectionSortType.BY_DURATION) }
        requireView().findViewById<ProximaNovaTextView>(R.id.buttonSortType).setOnClickListener { sort(CollectionSortType.BY_TYPE) }
        requireView().findViewById<ProximaNovaTextView>(R.id.buttonCancel).setOnClickListener { dismiss() }
    }

    private fun sort(type: CollectionSortType) {
        // The listener runs before dismiss, so the host receives the choice while the sheet is
        // still attached.
        sortListener?.invoke(type)
        dismiss()
    }
}
