/*
 * Base of the app's popovers: dialog fragments that build their own dialog or view and are shown
 * with show(fragmentManager, tag).
 */
package com.belletia.muse.utils.shared_views

import androidx.fragment.app.DialogFragment

abstract class BasePopoverDialog : DialogFragment()
