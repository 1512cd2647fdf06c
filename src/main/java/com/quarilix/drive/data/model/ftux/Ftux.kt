/*
 * Stores per-user first-run flags and review timestamps, keyed by userId, and makes them
 * Parcelable by hand. writeToParcel emits every field in constructor order, and
 * CREATOR.createFromParcel reads them back positionally in that same order, so adding or
 * reordering a property means changing both together.
 */
package com.quarilix.drive.data.model.ftux

import android.os.Parcel
import android.os.Parcelable
import com.quarilix.drive.data.model.BaseModel
import java.util.Date

data class Ftux @JvmOverloads constructor(
    val userId: String,
    var isFirstIncomeAdded: Boolean = false,
    var isFirstExpenseAdded: Boolean = false,
    var isFirstMileageTracked: Boolean = false,
    var areExpenseCategoriesViewed: Boolean = false,
    var hasBankLinkingCtaBeenDismissed: Boolean = false,
    var taxDeductionFilterCtaLastYearSeen: Int = -1,
    var hasAccountsCardCtaBeenDismissed: Boolean = false,
    var lastSeenInAppReview: Date? = null,
    var transactionsLastReviewed: Date? = null,
) : BaseModel, Parcelable {

    override val primaryKey: String get() = userId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        // Booleans travel as ints, 1 for true and 0 for false; the reader maps any non-zero value
        // back to true.
        parcel.writeInt(if (isFirstIncomeAdded) 1 else 0)
        parcel.writeInt(if (isFirstExpenseAdded) 1 else 0)
        parcel.writeInt(if (isFirstMileageTracked) 1 else 0)
        parcel.writeInt(if (areExpenseCategoriesViewed) 1 else 0)
        parcel.writeInt(if (hasBankLinkingCtaBeenDismissed) 1 else 0)
        parcel.writeInt(taxDeductionFilterCtaLastYearSeen)
        parcel.writeInt(if (hasAccountsCardCtaBeenDismissed) 1 else 0)
        // Dates are written as Serializable objects, so a null date passes through and is read
        // back as null.
        parcel.writeSerializable(lastSeenInAppReview)
        parcel.writeSerializable(transactionsLastReviewed)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ftux> {
        override fun createFromParcel(parcel: Parcel): Ftux {
            return Ftux(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
            )
        }

        /**
         * Slots start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<Ftux?> {
            return arrayOfNulls(size)
        }
    }
}
