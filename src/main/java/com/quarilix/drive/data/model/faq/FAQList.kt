/*
 * Holds an FAQ list with an optional id and its items, built from a Contentful CDAEntry whose
 * items field holds linked entries, or restored from a Parcel. The parcel holds the id, then the
 * item count, then each item in FAQItem's own layout, and Creator reads them back in that order.
 */
package com.quarilix.drive.data.model.faq

import android.os.Parcel
import android.os.Parcelable
import com.contentful.java.cda.CDAEntry

data class FAQList(
    val id: String?,
    val items: List<FAQItem>
) : Parcelable {

    constructor(cdaEntry: CDAEntry) : this(
        cdaEntry.getField<String>("id"),
        cdaEntry.getField<List<CDAEntry>>("items").map { FAQItem(it) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The count written first tells createFromParcel how many items to read; an empty list
        // writes 0 and restores an empty list.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<FAQList> {
        override fun createFromParcel(parcel: Parcel): FAQList =
            FAQList(
                parcel.readString(),
                parcel.readInt().let { count ->
                    ArrayList<FAQItem>(count).apply {
                        repeat(count) {
                            add(FAQItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<FAQList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQList> = Creator()
    }

}
