/*
 * The view that a fragment's popovers are laid over.
 */
package com.belletia.muse.utils.ext

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The window's decor view, as the activities use for their popovers; null before the fragment is
 * attached.
 */
fun Fragment.getPopoverRootView(): ViewGroup? = activity?.window?.decorView as? ViewGroup

@JvmName("getPopoverRootViewOf")
fun getPopoverRootView(fragment: Fragment): ViewGroup? = fragment.getPopoverRootView()
