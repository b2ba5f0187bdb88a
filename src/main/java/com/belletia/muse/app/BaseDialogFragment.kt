/*
 * Same pattern for plain dialog fragments. injectSelf fills vmFactory from the app component and
 * must run before it is read.
 */
package com.belletia.muse.app

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment() {

    @Inject
    protected lateinit var vmFactory: ViewModelProvider.Factory

    protected fun injectSelf() {
        MuseApplication.getInstance().appComponent.inject(this)
    }
}
