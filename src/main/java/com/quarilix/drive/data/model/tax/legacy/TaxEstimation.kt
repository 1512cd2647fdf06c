/*
 * TaxEstimation is a Moshi-serialized model that also implements Parcelable by hand. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in exactly that order, so the two
 * must always change together. Each nullable float and the links object is preceded by an int
 * presence flag, which is 0 for null and 1 when a value follows.
 */
package com.quarilix.drive.data.model.tax.legacy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.StrideLocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TaxEstimation @JvmOverloads constructor(
    var start: StrideLocalDate? = null,
    var end: StrideLocalDate? = null,
    var totalEarnings: Float? = null,
    val totalDeductions: Float? = null,
    val estimatedTaxes: Float? = null,
    val deductionsCount: Int = 0,
    @Json(name = "_links")
    val links: TaxEstimationLinks? = null,
) : Parcelable {

    /**
     * Because this property is declared in the body, it is left out of equals, hashCode, copy and
     * the parcel. It is recomputed from links every time an instance is constructed, and it is
     * null when links or earningIds() is null.
     */
    val uuid: UUID? = links?.earningIds()?.first()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.start, flags)
        dest.writeParcelable(this.end, flags)
        if (totalEarnings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalEarnings?.let { dest.writeFloat(it) }
        }
        if (totalDeductions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalDeductions?.let { dest.writeFloat(it) }
        }
        if (estimatedTaxes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            estimatedTaxes?.let { dest.writeFloat(it) }
        }
        dest.writeInt(this.deductionsCount)
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The links object is written inline without its class name, so the reading side must
            // call TaxEstimationLinks.CREATOR directly rather than readParcelable.
            links.writeToParcel(dest, flags)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxEstimation> = object : Parcelable.Creator<TaxEstimation> {
            override fun createFromParcel(source: Parcel): TaxEstimation {
                return TaxEstimation(
                    source.readParcelable(TaxEstimation::class.java.classLoader),
                    source.readParcelable(TaxEstimation::class.java.classLoader),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readInt(),
                    if (source.readInt() == 0) null else TaxEstimationLinks.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<TaxEstimation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
