/*
 * Turns a mileage entry decoded from JSON into one of three domain mileage kinds, and carries the
 * entry between Android components through a Parcel. toMileage picks the domain class from
 * entryType, turns the Dates into Instants or system-zone LocalDates, and wraps the numbers in
 * decimal types, and each result is marked synced. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order, with an int 0/1 presence flag before each nullable
 * number or address.
 */
package com.quarilix.drive.data.source.mileage.legacy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.model.mileage.RecordedMileage
import java.time.ZoneId
import java.util.Date

/**
 * Moshi generates the JSON adapter for this class, so fields with defaults may be left out of the
 * JSON and then take their default null.
 */
@JsonClass(generateAdapter = true)
data class MileageRemoteDto(
    val id: String?,
    val startedOn: Date,
    val finishedOn: Date,
    val distanceMi: Double,
    val deductibleAmount: Double? = null,
    val deductibleRate: Float? = null,
    val description: String?,
    val entryType: MileageType,
    val startAddress: LegacyStrideAddress? = null,
    val finishAddress: LegacyStrideAddress? = null,
    val professionId: Int? = null
) : Parcelable {


    /**
     * When no rate is stored, each branch derives it the same way. For example, amount 5.6 over 10
     * miles gives 0.56f, a null amount gives 0/distance = 0f, and a null amount with 0 miles gives
     * 0/0 = NaN, which falls back to 0f.
     */
    fun toMileage(): Mileage {
        return when (entryType) {
            MileageType.RECORDED -> {
                RecordedMileage(
                    remoteId = id,
                    startedInstant = startedOn.toInstant(),
                    lastRecordedInstant = finishedOn.toInstant(),
                    distanceMiles = MileageDecimal(distanceMi),
                    finalDeduction = deductibleAmount?.let { FinancialDecimal(it) },
                    // Without a stored rate, derive it from amount per mile; non-finite results fall back to 0
                    estimatedDeductionRate = deductibleRate ?: (((deductibleAmount ?: 0.0) / distanceMi).toFloat().takeIf { !it.isInfinite() && !it.isNaN() } ?: 0f),
                    notes = description,
                    startAddress = startAddress,
                    finishAddress = finishAddress,
                    isSynced = true,
                    professionId = professionId,
                )
            }
            // A manual entry keeps only the calendar date of startedOn in the device's default
            // zone, so finishedOn and both addresses are dropped. A missing professionId becomes
            // -1, whereas RECORDED passes null through.
            MileageType.MANUAL -> {
                ManualMileage(
                    remoteId = id,
                    date = startedOn.toInstant()
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate(),
                    distanceMiles = MileageDecimal(distanceMi),
                    finalDeduction = deductibleAmount?.let { FinancialDecimal(it) },
                    estimatedDeductionRate = deductibleRate ?: (((deductibleAmount ?: 0.0) / distanceMi).toFloat().takeIf { !it.isInfinite() && !it.isNaN() } ?: 0f),
                    notes = description,
                    isSynced = true,
                    professionId = professionId ?: -1,
                )
            }
            // Both dates are converted in the device's default zone, so the same instants can land
            // on different days on another device. Addresses are dropped, and a missing
            // professionId becomes -1.
            MileageType.BULK -> {
                BulkMileage(
                    remoteId = id,
                    startDate = startedOn.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                    endDate = finishedOn.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                    distanceMiles = MileageDecimal(distanceMi),
                    finalDeduction = deductibleAmount?.let { FinancialDecimal(it) },
                    estimatedDeductionRate = deductibleRate ?: (((deductibleAmount ?: 0.0) / distanceMi).toFloat().takeIf { !it.isInfinite() && !it.isNaN() } ?: 0f),
                    notes = description,
                    isSynced = true,
                    professionId = professionId ?: -1,
                )
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each nullable numeric or address field is preceded by 1 when present or 0 when null.
     * writeString handles a null id or description on its own, so those get no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeSerializable(startedOn)
        writeSerializable(finishedOn)
        writeDouble(distanceMi)
        if (deductibleAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(deductibleAmount)
        }
        if (deductibleRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(deductibleRate)
        }
        writeString(description)
        // The enum is written by name, and the Creator reads it back with valueOf, which throws
        // for a name that is not a MileageType constant.
        writeString(entryType.name)
        if (startAddress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The address writes its own fields inline into this same parcel, and the reader
            // consumes them with LegacyStrideAddress.CREATOR at the same position.
            startAddress.writeToParcel(dest, flags)
        }
        if (finishAddress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            finishAddress.writeToParcel(dest, flags)
        }
        if (professionId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(professionId)
        }
    }

    class Creator : Parcelable.Creator<MileageRemoteDto> {
        /**
         * The Date casts and the !! on the entry type assume the parcel was written by
         * writeToParcel above. Each readInt() == 0 check reads the presence flag before the
         * optional value.
         */
        override fun createFromParcel(source: Parcel): MileageRemoteDto = with(source) {
            MileageRemoteDto(
                id = readString(),
                startedOn = readSerializable() as Date,
                finishedOn = readSerializable() as Date,
                distanceMi = readDouble(),
                deductibleAmount = if (readInt() == 0) null else readDouble(),
                deductibleRate = if (readInt() == 0) null else readFloat(),
                description = readString(),
                entryType = MileageType.valueOf(readString()!!),
                startAddress = if (readInt() == 0) null else LegacyStrideAddress.CREATOR.createFromParcel(source),
                finishAddress = if (readInt() == 0) null else LegacyStrideAddress.CREATOR.createFromParcel(source),
                professionId = if (readInt() == 0) null else readInt(),
            )
        }

        /**
         * Fresh arrays are filled with nulls, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<MileageRemoteDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MileageRemoteDto> = Creator()
    }

}
