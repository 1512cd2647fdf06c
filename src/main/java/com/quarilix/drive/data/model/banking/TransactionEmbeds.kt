/*
 * Groups the objects nested inside a transaction: the categorizer output, read from the JSON key
 * "categorizerOutput", and the expense likelihood. writeToParcel writes each one behind a 0/1
 * flag, categorizer first. createFromParcel reads them in the same order, building the categorizer
 * through its hand-written CREATOR and the likelihood through the creator that kotlinx.parcelize
 * supplies for ExpenseLikelihood.
 */
package com.quarilix.drive.data.model.banking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.expenses.ExpenseLikelihood
import kotlinx.parcelize.parcelableCreator

/**
 * Represents details about the embedded models in a Transaction object
 */
@JsonClass(generateAdapter = true)
data class TransactionEmbeds(
    @Json(name = "categorizerOutput")
    var transactionCategorizer: TransactionCategorizer? = null,
    var expenseLikelihood: ExpenseLikelihood? = null
) : Parcelable {

    /**
     * This object is written inline inside the enclosing parcel, so an extra or missing int here
     * misaligns whatever that parcel reads next.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        transactionCategorizer.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        expenseLikelihood.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionEmbeds> =
            object :
                Parcelable.Creator<TransactionEmbeds> {
                override fun createFromParcel(parcel: Parcel): TransactionEmbeds {
                    return TransactionEmbeds(
                        if (parcel.readInt() == 0) null else TransactionCategorizer.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) parcelableCreator<ExpenseLikelihood>().createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<TransactionEmbeds?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
