/*
 * Two selection callbacks for a device list: leeroySelected and otherMusesSelected.
 */
package com.belletia.muse.muse.bluetooth_button

interface DevicesListCallback {
    fun leeroySelected()
    fun otherMusesSelected()
}
