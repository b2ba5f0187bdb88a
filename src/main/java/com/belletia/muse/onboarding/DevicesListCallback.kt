/*
 * Receives the headband row chosen in DeviceListDialog, one method per model.
 */
package com.belletia.muse.onboarding

interface DevicesListCallback {
    fun nevisSelected()
    fun leeroySelected()
    fun focusSelected()
    fun asterSelected()
}
