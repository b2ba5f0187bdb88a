/*
 * Abstract base for bottom-sheet fragments that get a ViewModel factory from the app component.
 * Subclasses must call injectSelf before reading vmFactory.
 */
package com.belletia.muse.app

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    @Inject
    protected lateinit var vmFactory: ViewModelProvider.Factory


    protected fun injectSelf() {
        MuseApplication.getInstance().appComponent.inject(this)
    }
}
