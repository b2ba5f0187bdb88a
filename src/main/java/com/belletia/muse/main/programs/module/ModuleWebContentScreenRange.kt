/*
 * Holds a start and end screen index as two ints, written to and read back from a Parcel in the
 * same order; ModuleWebContent embeds it after its presence flag.
 */
package com.belletia.muse.main.programs.module

import android.os.Parcel
import android.os.Parcelable

data class ModuleWebContentScreenRange(
    val startScreen: Int,
    val endScreen: Int,
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startScreen)
        parcel.writeInt(endScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleWebContentScreenRange> {
        /**
         * Argument order must match writeToParcel: startScreen is read first, endScreen second.
         */
        override fun createFromParcel(parcel: Parcel): ModuleWebContentScreenRange {
            return ModuleWebContentScreenRange(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ModuleWebContentScreenRange?> {
            return arrayOfNulls(size)
        }
    }
}
