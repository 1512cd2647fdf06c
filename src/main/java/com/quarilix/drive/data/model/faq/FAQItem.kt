/*
 * Holds one FAQ entry's title, subtext and link, built from a Contentful CDAEntry's fields of
 * those names or restored from a Parcel. writeToParcel and Creator handle the three strings in the
 * same order, and that order must stay matched.
 */
package com.quarilix.drive.data.model.faq

import android.os.Parcel
import android.os.Parcelable
import com.contentful.java.cda.CDAEntry

data class FAQItem(
    val title: String,
    val subtext: String,
    val link: String
) : Parcelable {

    constructor(cdaEntry: CDAEntry) : this(
        cdaEntry.getField<String>("title"),
        cdaEntry.getField<String>("subtext"),
        cdaEntry.getField<String>("link")
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtext)
        parcel.writeString(link)
    }

    class Creator : Parcelable.Creator<FAQItem> {
        override fun createFromParcel(parcel: Parcel): FAQItem =
            FAQItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FAQItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQItem> = Creator()
    }

}
