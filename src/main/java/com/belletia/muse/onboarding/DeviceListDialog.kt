/*
 * Shows a popover listing headband models and reports the row the user taps through a
 * DevicesListCallback, leaving the follow-up to the caller. Each row's click handler reads the
 * callback only when tapped. The Aster row gets a handler only when the presleep_session_enabled
 * flag is on, and is hidden otherwise.
 */
package com.belletia.muse.onboarding

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.belletia.muse.R
import com.belletia.muse.services.FeatureFlags
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.BasePopoverDialog

class DeviceListDialog : BasePopoverDialog() {

    /**
     * This is read at tap time, so it may be set after the dialog is created. While it is null,
     * taps are ignored.
     */
    var devicesCallback: DevicesListCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be attached here, because context!! throws when there is no context.
        val inflater = this.context!!
        val viewDialogBuilder = View.inflate(inflater, R.layout.popover_devices_list, null)
        viewDialogBuilder.findViewById<ImageButton>(R.id.buttonCloseDialog).setOnClickListener {
            dismiss()
        }
        val featureFlags = FeatureFlags(this.activity?.application)
        // The flag lookup defaults to false, so the Aster row stays hidden unless the flag is
        // explicitly enabled.
        if (featureFlags.isFeatureFlagEnabled("presleep_session_enabled", false)) {
            viewDialogBuilder.findViewById<LinearLayout>(R.id.viewAster).setOnClickListener {
                devicesCallback?.asterSelected()
            }
        } else {
            viewDialogBuilder.findViewById<LinearLayout>(R.id.viewAster).setVisible(false)
        }
        viewDialogBuilder.findViewById<LinearLayout>(R.id.viewNevis).setOnClickListener {
            devicesCallback?.nevisSelected()
        }
        viewDialogBuilder.findViewById<LinearLayout>(R.id.viewLeeroy).setOnClickListener {
            devicesCallback?.leeroySelected()
        }
        viewDialogBuilder.findViewById<LinearLayout>(R.id.viewFocus).setOnClickListener {
            devicesCallback?.focusSelected()
        }
        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(viewDialogBuilder)
            .create()
    }

    companion object {
        const val TAG = "DeviceListDialog"

        fun newInstance() = DeviceListDialog()
    }
}
