/*
 * Carries the identifiers, URL and optional screen range needed to show a program module's web
 * content. It flattens them into a Parcel field by field, so createFromParcel must read the same
 * fields, in the same order, that writeToParcel writes them.
 */
package com.belletia.muse.main.programs.module

import android.os.Parcel
import android.os.Parcelable

data class ModuleWebContent(
    val programId: String,
    val moduleId: String,
    val contentUrl: String,
    val screenRange: ModuleWebContentScreenRange?,
    val backOnFirstScreenEnabled: Boolean,
    val startSectionName: String? = null
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        parcel.writeString(moduleId)
        parcel.writeString(contentUrl)
        // A 0 or 1 flag comes before the optional range so the reader knows whether range fields
        // follow; without it, a null range could not be told apart from the next values.
        if (screenRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            screenRange.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (backOnFirstScreenEnabled) 1 else 0)
        parcel.writeString(startSectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleWebContent> {
        override fun createFromParcel(parcel: Parcel): ModuleWebContent {
            return ModuleWebContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ModuleWebContentScreenRange.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModuleWebContent?> {
            return arrayOfNulls(size)
        }
    }
}
