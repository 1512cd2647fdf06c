/*
 * Holds the expense category id produced by the categorizer model. It parcels that id as a 0/1
 * presence flag followed by the int, and createFromParcel reads it back in the same order.
 */
package com.quarilix.drive.data.model.banking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Represents details from the model used to determine if a transaction is likely an expense
 */
@JsonClass(generateAdapter = true)
data class TransactionCategorizer(
    val expenseCategoryId: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An id of 7 writes 1 and then 7, while null writes only 0, so a read consumes one int for
        // null and two otherwise.
        expenseCategoryId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionCategorizer> =
            object :
                Parcelable.Creator<TransactionCategorizer> {
                override fun createFromParcel(parcel: Parcel): TransactionCategorizer {
                    return TransactionCategorizer(
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<TransactionCategorizer?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
