/*
 * Models one expense that moves as JSON through a generated Moshi adapter and between Android
 * components as a Parcelable. createRequestPayload builds a reduced copy for requests, taking the
 * deductible rate and category id from the nested category when the expense lacks them.
 * writeToParcel and CREATOR must handle the fields in the same order, and each nullable number or
 * nested object is preceded by a 0/1 presence flag. The other helpers derive display and file-name
 * values from the receipt link, category, amount and date.
 */
package com.quarilix.drive.data.model.expenses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.PayloadUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Expense(
        var _id: Long? = null,
        var id: String? = null,
        var userId: String? = null,
        var settledOn: Date? = null,

        var description: String? = null,
        var amount: Float? = null,
        var deductibleRate: Float? = null,
        var deductibleAmount: Float? = null,

        var professionId: Int? = null,
        var categoryId: Int? = null,
        var transactionId: String? = null,
        var expenseCategory: ExpenseCategory? = null,

        @Json(name = "_links") var links: ExpenseLinks? = null
) : Parcelable {
    companion object {
        // Builds a reduced copy of the expense for sending in requests
        fun createRequestPayload(expense: Expense): Expense {
            val expensePayload = Expense()
            expensePayload.id = expense.id
            expensePayload.settledOn = expense.settledOn
            // The description goes through both PayloadUtil guards, the empty-input guard first,
            // before it is sent.
            expensePayload.description = PayloadUtil.guardLargeInput(PayloadUtil.guardEmptyUserInput(expense.description))
            expensePayload.amount = expense.amount

            // The rate falls back in three steps: the expense's own rate, then the category's
            // default, then 1f; for example, a null rate with a category default of 0.5 sends 0.5.
            if (expense.deductibleRate != null) {
                expensePayload.deductibleRate = expense.deductibleRate
            } else if (expense.expenseCategory != null && expense.expenseCategory?.defaultDeductibleRate != null) {
                expensePayload.deductibleRate = expense.expenseCategory?.defaultDeductibleRate
            } else {
                expensePayload.deductibleRate = 1f
            }

            expensePayload.professionId = expense.professionId

            // The category id prefers the explicit field and otherwise takes the nested category's
            // id; with neither set it stays null.
            if (expense.categoryId != null) {
                expensePayload.categoryId = expense.categoryId
            } else if (expense.expenseCategory != null) {
                expensePayload.categoryId = expense.expenseCategory?.id
            }

            if (expense.transactionId != null) {
                expensePayload.transactionId = expense.transactionId
            }

            return expensePayload
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Expense> = object : Parcelable.Creator<Expense> {
            // Reads fields in exactly the order writeToParcel writes them; a 0 flag before a
            // nullable number or nested object means the value was null and nothing else follows
            // for it.
            override fun createFromParcel(`in`: Parcel) = Expense(
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as Date?,
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readFloat(),
                    if (`in`.readInt() == 0) null else `in`.readFloat(),
                    if (`in`.readInt() == 0) null else `in`.readFloat(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else ExpenseCategory.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else parcelableCreator<ExpenseLinks>().createFromParcel(`in`))

            override fun newArray(size: Int): Array<Expense?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun hasReceipt() = this.links?.receipt != null
    fun containsPdfReceipt() = "application/pdf" == this.links?.receipt?.type
    /**
     * Builds a name of the form date_category_total_id.extension. It uses the current date when
     * settledOn is null, the category display name with whitespace turned into hyphens, and the
     * amount with a comma separator and two decimals, so 12.5 gives 12,50.
     */
    fun receiptFilename(extension: String?): String {
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.decimalSeparator = ','
        val cleanedDescription = expenseCategory?.displayName?.replace("\\s".toRegex(), "-") ?: ""
        val cleanedTotal = DecimalFormat("#.00", symbols).format(amount ?: 0.0)
        return String.format(Locale.getDefault(), "%s_%s_%s_%s.%s", Constants.RECEIPT_FILE_NAME_DATE_FORMAT
                .format(settledOn ?: Date()), cleanedDescription, cleanedTotal, id, extension)
    }

    /**
     * Any non-null transaction id marks the expense as coming from the bank integration.
     */
    fun source(): String = if (transactionId == null) "Manual" else "Bank integration"

    override fun describeContents() = 0
    /**
     * Each nullable number and nested object gets a 0 or 1 flag first so CREATOR knows whether to
     * read a value; strings and the Date are written directly because Parcel can carry null for
     * them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(_id!!)
        }
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeSerializable(settledOn)
        dest.writeString(description)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(amount!!)
        }
        if (deductibleRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(deductibleRate!!)
        }
        if (deductibleAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(deductibleAmount!!)
        }
        if (professionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(professionId!!)
        }
        if (categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryId!!)
        }
        dest.writeString(transactionId)
        if (expenseCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expenseCategory!!.writeToParcel(dest, flags)
        }
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            links!!.writeToParcel(dest, flags)
        }
    }
}
