/*
 * Holds a start and end screen index and parcels them as two ints, in the same order they are read
 * back. ModuleWebContent writes this range directly after its presence flag.
 */
package com.belletia.muse.main.webview

import android.os.Parcel
import android.os.Parcelable

data class ModuleWebContentScreenRange(
    val startScreen: Int,
    val endScreen: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ModuleWebContentScreenRange> {
        override fun createFromParcel(parcel: Parcel): ModuleWebContentScreenRange {
            // Arguments are evaluated left to right, so the first int read becomes startScreen,
            // matching the write order.
            return ModuleWebContentScreenRange(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ModuleWebContentScreenRange?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startScreen)
        parcel.writeInt(endScreen)
    }
}
