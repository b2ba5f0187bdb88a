/*
 * Describes one module's web page for a parcel: program and module ids, content URL, optional
 * screen range, back behaviour and optional start section. writeToParcel and createFromParcel must
 * agree on field order: three strings, a presence int followed by the range's own fields, a
 * boolean stored as an int, then the nullable section name.
 */
package com.belletia.muse.main.webview

import android.os.Parcel
import android.os.Parcelable

data class ModuleWebContent(
    val programId: String,
    val moduleId: String,
    val contentUrl: String,
    val screenRange: ModuleWebContentScreenRange?,
    val backOnFirstScreenEnabled: Boolean,
    val startSectionName: String? = null
) : WebViewContent() {

    companion object CREATOR : Parcelable.Creator<ModuleWebContent> {
        override fun createFromParcel(parcel: Parcel): ModuleWebContent {
            return ModuleWebContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { present ->
                    if (present != 0) ModuleWebContentScreenRange.CREATOR.createFromParcel(
                        parcel
                    ) else null
                },
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModuleWebContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        parcel.writeString(moduleId)
        parcel.writeString(contentUrl)
        // The 1/0 flag lets a null range round-trip, since readInt decides whether the range's two
        // ints follow; let returns Unit, so writeInt(0) runs only when screenRange is null.
        screenRange?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (backOnFirstScreenEnabled) 1 else 0)
        // Written last and read last with readString, which returns null for a null string.
        parcel.writeString(startSectionName)
    }
}
