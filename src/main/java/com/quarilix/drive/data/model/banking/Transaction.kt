/*
 * Models one transaction on a user's linked bank account, read from JSON through a Moshi generated
 * adapter that maps the "_embedded" key to embeds, and passed between Android components as a
 * Parcelable. writeToParcel writes the eleven fields in declaration order and CREATOR reads them
 * back in that same order, so the two must change together. Nested ExpenseCategory and
 * TransactionEmbeds values are written inline through their own writeToParcel after a presence
 * int. categorizerId reaches through embeds to the categorizer's category id and is null when
 * either level is missing.
 */
package com.quarilix.drive.data.model.banking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import java.util.Date

/**
 * Represents an individual finance transaction on a users linked bank account
 */
@JsonClass(generateAdapter = true)
data class Transaction(
    var id: String? = null,
    var userId: String? = null,
    var submittedOn: Date? = null,
    var date: StrideLocalDate? = null,
    var source: String? = null,
    var description: String? = null,
    var amount: Float? = null,
    var expenseId: String? = null,
    var reviewedOn: Date? = null,
    var expenseCategory: ExpenseCategory? = null,
    @Json(name = "_embedded")
    var embeds: TransactionEmbeds? = null
) : Parcelable {

    // Computed property
    val categorizerId: Int?
        get() =
            embeds?.transactionCategorizer?.expenseCategoryId

    // Nullable values that are not strings or serializables are written behind a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the constructor argument order in createFromParcel,
        // because a change on one side alone shifts every later read.
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeSerializable(submittedOn)
        parcel.writeParcelable(date, flags)
        parcel.writeString(source)
        parcel.writeString(description)
        // A null amount writes only 0, while 12.5 writes 1 and then 12.5f, which the reader turns
        // back into 12.5.
        amount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        parcel.writeString(expenseId)
        parcel.writeSerializable(reviewedOn)
        expenseCategory.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Written inline rather than through writeParcelable, so no class name goes into
                // the parcel and the reader must call ExpenseCategory.CREATOR directly.
                it.writeToParcel(parcel, flags)
            }
        }
        embeds.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                // Each presence int is read immediately before the value it guards, mirroring the
                // writes in writeToParcel.
                return Transaction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readParcelable(Transaction::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else ExpenseCategory.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) TransactionEmbeds.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
