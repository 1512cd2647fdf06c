/*
 * Holds one expense category with all-nullable fields, which Moshi reads from JSON and Android
 * passes between components as a Parcelable. toExpenseCategoryRoomDto copies the category into a
 * local DTO and tags it with a displayed flag. writeToParcel and CREATOR.createFromParcel form a
 * pair that must write and read fields in exactly the same order. Each nullable number or boolean
 * goes into the parcel as a 0/1 presence int, followed by its value only when present. Strings are
 * written directly.
 */
package com.quarilix.drive.data.model.expenses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.source.expense.ExpenseCategoryLocalDto

@JsonClass(generateAdapter = true)
data class ExpenseCategory @JvmOverloads constructor(
    var id: Int? = null,
    var name: String? = null,
    var displayName: String? = null,
    var helpText: String? = null,
    var helpCTAButton: String? = null,
    var androidIconUrl: String? = null,
    var iosIconUrl: String? = null,
    var defaultDeductibleRate: Float? = null,
    var deductibleRateIsEditable: Boolean? = null,
    var notesPlaceholder: String? = null,
    var notesAreMandatory: Boolean? = null
) : Parcelable {
    /**
     * Returns null when id is null, so a category without an id yields no DTO. iosIconUrl is not
     * copied into the DTO.
     */
    fun toExpenseCategoryRoomDto(isDisplayed: Boolean) =
        id?.let { categoryId ->
            ExpenseCategoryLocalDto(
                id = categoryId,
                name = name,
                displayName = displayName,
                helpText = helpText,
                helpCTAButton = helpCTAButton,
                androidIconUrl = androidIconUrl,
                defaultDeductibleRate = defaultDeductibleRate,
                deductibleRateIsEditable = deductibleRateIsEditable,
                notesPlaceholder = notesPlaceholder,
                notesAreMandatory = notesAreMandatory,
                isDisplayed = isDisplayed,
            )
        }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence marker: id = 7 writes 1 then 7, while a null id writes only 0, and
        // createFromParcel mirrors this.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(helpText)
        dest.writeString(helpCTAButton)
        dest.writeString(androidIconUrl)
        dest.writeString(iosIconUrl)
        if (defaultDeductibleRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(defaultDeductibleRate!!)
        }
        if (deductibleRateIsEditable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as an int, so true writes the marker 1 and then 1, and false
            // writes 1 and then 0.
            dest.writeInt(if (deductibleRateIsEditable!!) 1 else 0)
        }
        dest.writeString(notesPlaceholder)
        if (notesAreMandatory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (notesAreMandatory!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseCategory> = object : Parcelable.Creator<ExpenseCategory> {
            override fun createFromParcel(parcel: Parcel): ExpenseCategory {
                // Every read here must follow writeToParcel's sequence exactly. One skipped or
                // reordered read would shift all later fields onto the wrong values.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val name: String? = parcel.readString()
                val displayName: String? = parcel.readString()
                val helpText: String? = parcel.readString()
                val helpCTAButton: String? = parcel.readString()
                val androidIconUrl: String? = parcel.readString()
                val iosIconUrl: String? = parcel.readString()
                val defaultDeductibleRate = if (parcel.readInt() == 0) null else parcel.readFloat()
                // Any nonzero value after the presence marker reads back as true.
                val deductibleRateIsEditable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val notesPlaceholder: String? = parcel.readString()
                val notesAreMandatory = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                return ExpenseCategory(
                    id,
                    name,
                    displayName,
                    helpText,
                    helpCTAButton,
                    androidIconUrl,
                    iosIconUrl,
                    defaultDeductibleRate,
                    deductibleRateIsEditable,
                    notesPlaceholder,
                    notesAreMandatory
                )
            }

            // The Parcelable contract requires this method for building typed arrays; its slots
            // start as null.
            override fun newArray(size: Int): Array<ExpenseCategory?> = arrayOfNulls(size)

        }
    }
}
