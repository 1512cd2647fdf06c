/*
 * Holds one deduction record, which can be an expense or a mileage entry, so it can be turned into
 * JSON by Moshi and passed between Android components as a Parcelable. A Parcel carries no field
 * names and is read back in the order it was written. writeToParcel and CREATOR.createFromParcel
 * must therefore handle the fields in exactly the same order, and adding, removing or reordering a
 * field means changing both together.
 */
package com.quarilix.drive.data.model.deductions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Deduction @JvmOverloads constructor(

        var userId: String? = null,
        var deductionType: String? = null,
        var submittedOn: Date? = null,
        var executedOn: Date? = null,
        var totalAmount: Float? = null,
        var deductibleAmount: Float? = null,
        var deductibleRate: Float? = null,
        var expenseId: String? = null,
        var expenseCategoryId: Int? = null,
        var mileageId: String? = null,
        var mileageEntryType: String? = null,
        var deductionTypeDisplayName: String? = null,
        var hasNote: Boolean = false,
        var hasReceipt: Boolean = false

): Parcelable {

        companion object {
                /**
                 * These are values that deductionType can hold.
                 */
                const val TYPE_EXPENSE = "expense"
                const val TYPE_MILEAGE = "mileage"

                @JvmField
                val CREATOR: Parcelable.Creator<Deduction> = object : Parcelable.Creator<Deduction> {
                        // Reads each value in the order writeToParcel wrote it. For a nullable
                        // number it first reads the flag int and reads the value only when the
                        // flag is nonzero, so a flag of 0 leaves that field null and the next read
                        // moves on to the following field.
                        override fun createFromParcel(parcel: Parcel) = Deduction(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readSerializable() as Date?,
                                parcel.readSerializable() as Date?,
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0
                        )
                        override fun newArray(size: Int) = arrayOfNulls<Deduction>(size)
                }
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents() = 0

        // Nullable numbers are written with a leading 0/1 presence flag
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                writeString(userId)
                writeString(deductionType)
                writeSerializable(submittedOn)
                writeSerializable(executedOn)
                if (totalAmount == null) writeInt(0) else {
                        writeInt(1)
                        writeFloat(totalAmount!!)
                }
                if (deductibleAmount == null) writeInt(0) else {
                        writeInt(1)
                        writeFloat(deductibleAmount!!)
                }
                if (deductibleRate == null) writeInt(0) else {
                        writeInt(1)
                        writeFloat(deductibleRate!!)
                }
                writeString(expenseId)
                if (expenseCategoryId == null) writeInt(0) else {
                        writeInt(1)
                        // For example, a category of 5 writes 1 then 5, while a null category
                        // writes only 0.
                        writeInt(expenseCategoryId!!)
                }
                writeString(mileageId)
                writeString(mileageEntryType)
                writeString(deductionTypeDisplayName)
                // Booleans are stored as 1 or 0, and any nonzero int is read back as true.
                writeInt(if (hasNote) 1 else 0)
                writeInt(if (hasReceipt) 1 else 0)
        }
}
