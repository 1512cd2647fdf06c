/*
 * Carries a mileage entry between Moshi's generated JSON adapter and Android's Parcel. toMileage
 * rebuilds the domain model from server data. writeToParcel and CREATOR.createFromParcel are a
 * hand-written pair that must handle the fields in exactly the same order. Each nullable field
 * after the description is preceded by an int flag: 0 means absent and 1 means a value follows.
 */
package com.quarilix.drive.data.source.mileage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.model.mileage.RecordedMileage
import java.util.Date

@JsonClass(generateAdapter = true)
data class MileageRemoteDto(
    val id: String?,
    val startedOn: Date,
    val finishedOn: Date,
    val distanceMi: Double,
    val deductibleAmount: Double? = null,
    val description: String?,
    val entryType: MileageType,
    val startAddress: LegacyStrideAddress? = null,
    val finishAddress: LegacyStrideAddress? = null,
    val professionId: Int? = null,
) : Parcelable {

    /**
     * Raw doubles are wrapped back into MileageDecimal and FinancialDecimal. finalDeduction stays
     * null when the server sent no amount, while the rate still uses 0 for it.
     */
    fun toMileage(): Mileage {
        return when (entryType) {
            // The rate is derived from the totals: a deduction of 6.70 over 10.0 miles gives 0.67
            // per mile, and a missing deduction counts as 0. Recorded entries read from this DTO
            // are marked as synced.
            MileageType.RECORDED -> RecordedMileage(
                remoteId = id,
                professionId = professionId,
                startedInstant = startedOn.toInstant(),
                lastRecordedInstant = finishedOn.toInstant(),
                distanceMiles = MileageDecimal(distanceMi),
                finalDeduction = deductibleAmount?.let { FinancialDecimal(it) },
                // A zero distance yields an infinite or undefined rate, which falls back to zero
                estimatedDeductionRate = ((deductibleAmount ?: .0) / distanceMi).toFloat().let {
                    // For example, 5.0 over 0.0 miles gives Infinity and 0.0 over 0.0 gives NaN.
                    // Because toFloat runs before this check, a finite double too large for a
                    // Float also becomes Infinity and maps to 0f.
                    if (it.isInfinite() || it.isNaN()) null else it
                } ?: .0f,
                notes = description,
                startAddress = startAddress,
                finishAddress = finishAddress,
                isSynced = true
            )
            MileageType.MANUAL -> TODO()
            MileageType.BULK -> TODO()
        }
    }

    /**
     * This sequence is the parcel format: id, both dates, distance, flagged deduction,
     * description, type name, two flagged addresses and a flagged profession id. Adding or
     * reordering a field needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Dates are written as Serializable objects and read back with a cast to Date.
        dest.writeSerializable(startedOn)
        dest.writeSerializable(finishedOn)
        dest.writeDouble(distanceMi)
        if (deductibleAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(deductibleAmount)
        }
        dest.writeString(description)
        // The type is stored by its enum name, and MileageType.valueOf throws
        // IllegalArgumentException for a name that no longer exists.
        dest.writeString(entryType.name)
        if (startAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The address writes its own fields inline after the flag, and
            // LegacyStrideAddress.CREATOR reads them back at the same position.
            startAddress.writeToParcel(dest, flags)
        }
        if (finishAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            finishAddress.writeToParcel(dest, flags)
        }
        if (professionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(professionId)
        }
    }

    /**
     * The parcel holds no file descriptors, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MileageRemoteDto> {
        override fun createFromParcel(parcel: Parcel): MileageRemoteDto {
            // Kotlin evaluates arguments in the order they are written, so each flag read happens
            // just before its value. This keeps the reads in step with writeToParcel.
            return MileageRemoteDto(
                id = parcel.readString(),
                startedOn = parcel.readSerializable() as Date,
                finishedOn = parcel.readSerializable() as Date,
                distanceMi = parcel.readDouble(),
                deductibleAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                description = parcel.readString(),
                entryType = MileageType.valueOf(parcel.readString()!!),
                startAddress = if (parcel.readInt() == 0) null else LegacyStrideAddress.CREATOR.createFromParcel(parcel),
                finishAddress = if (parcel.readInt() == 0) null else LegacyStrideAddress.CREATOR.createFromParcel(parcel),
                professionId = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an empty array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MileageRemoteDto?> {
            return arrayOfNulls(size)
        }
    }
}
