/*
 * Holds one mileage record as a mutable model that Moshi maps to and from JSON and that Android
 * can pass between components as a Parcelable. writeToParcel and Creator.createFromParcel form a
 * pair that must handle fields in exactly the same order. Each nullable field other than strings
 * and dates is preceded by an int flag, 0 for null and 1 for present. createRequestPayload builds
 * a reduced copy for outgoing requests, and the secondary constructor makes a field-by-field copy
 * of an existing record.
 */
package com.quarilix.drive.data.model.mileage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.util.PayloadUtil
import com.quarilix.drive.data.model.LegacyStrideAddress
import java.util.Date

/**
 * Moshi generates the adapter at build time; distanceMiles maps to the JSON key distanceMi, while
 * every other property uses its own name.
 */
@JsonClass(generateAdapter = true)
data class LegacyMileage(
    var _id: Long? = null,
    var id: String? = null,
    var userId: String? = null,
    var startedOn: Date? = null,
    var finishedOn: Date? = null,
    @Json(name = "distanceMi") var distanceMiles: Double? = null,
    var entryType: String? = null,
    var startAddress: LegacyStrideAddress? = null,
    var finishAddress: LegacyStrideAddress? = null,
    var deductionYear: Int? = null,
    var deductibleAmount: Float? = null,
    var professionId: Int? = null,
    var isInProgress: Boolean? = null,
    var description: String? = null,
    var waypoints: List<Waypoint>? = null
) : Parcelable {

    companion object {
        const val TYPE_MANUAL = "manual"
        const val TYPE_RECORDED = "recorded"
        const val TYPE_BULK = "bulk"

        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyMileage> = Creator()

        /**
         * Copies only the times, distance, description, entry type, profession and addresses into
         * a fresh instance, so the identifiers, userId, deduction figures, progress flag and
         * waypoints stay null. An address that is null, or whose isComplete() is not true, is left
         * out instead of being sent partially.
         */
        fun createRequestPayload(mileage: LegacyMileage): LegacyMileage {
            val payload = LegacyMileage()

            payload.startedOn = mileage.startedOn
            payload.finishedOn = mileage.finishedOn
            payload.distanceMiles = mileage.distanceMiles
            // Unlike the other fields, the description is passed through
            // PayloadUtil.guardLargeInput instead of being copied directly.
            payload.description = PayloadUtil.guardLargeInput(mileage.description)
            payload.entryType = mileage.entryType
            if (mileage.startAddress?.isComplete() == true) {
                payload.startAddress = mileage.startAddress
            }
            if (mileage.finishAddress?.isComplete() == true) {
                payload.finishAddress = mileage.finishAddress
            }
            payload.professionId = mileage.professionId
            return payload
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A change on one side must be mirrored on
     * the other, or every later field is misread.
     */
    class Creator : Parcelable.Creator<LegacyMileage> {
        override fun createFromParcel(parcel: Parcel): LegacyMileage {
            // Example: an _id of 42 was written as int 1 and then long 42, so the flag here is 1
            // and the next long is the value. A flag of 0 means nothing else was written for this
            // field.
            val _id = if (parcel.readInt() == 0) null else parcel.readLong()
            val id = parcel.readString()
            val userId = parcel.readString()
            // Dates go through writeSerializable and strings through writeString, and both accept
            // null, so neither needs a presence flag.
            val startedOn = parcel.readSerializable() as Date?
            val finishedOn = parcel.readSerializable() as Date?
            val distanceMiles = if (parcel.readInt() == 0) null else parcel.readDouble()
            val entryType = parcel.readString()

            // After the flag, the address bytes come from LegacyStrideAddress.writeToParcel, so
            // its Creator must consume exactly those bytes.
            val startAddress =
                if (parcel.readInt() == 0) null else LegacyStrideAddress.CREATOR.createFromParcel(
                    parcel
                )
            val finishAddress =
                if (parcel.readInt() == 0) null else LegacyStrideAddress.CREATOR.createFromParcel(
                    parcel
                )
            val deductionYear = if (parcel.readInt() == 0) null else parcel.readInt()
            val deductibleAmount = if (parcel.readInt() == 0) null else parcel.readFloat()
            val professionId = if (parcel.readInt() == 0) null else parcel.readInt()
            // isInProgress takes two ints: the presence flag, then 1 for true or 0 for false.
            val isInProgress = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val description = parcel.readString()
            // Waypoints are stored as a flag, a count, then each waypoint in turn. An empty list
            // round-trips as flag 1 and count 0, which stays distinct from null.
            val waypoints = if (parcel.readInt() == 0) null else ArrayList<Waypoint>().apply {
                repeat(parcel.readInt()) {
                    add(Waypoint.CREATOR.createFromParcel(parcel))
                }
            }
            return LegacyMileage(
                _id,
                id,
                userId,
                startedOn,
                finishedOn,
                distanceMiles,
                entryType,
                startAddress,
                finishAddress,
                deductionYear,
                deductibleAmount,
                professionId,
                isInProgress,
                description,
                waypoints
            )
        }

        override fun newArray(size: Int): Array<LegacyMileage?> = arrayOfNulls(size)
    }

    /**
     * The copy refers to the same address objects and the same waypoints list as the source; none
     * of them are duplicated.
     */
    constructor(mileage: LegacyMileage) : this(
        _id = mileage._id,
        id = mileage.id,
        userId = mileage.userId,
        startedOn = mileage.startedOn,
        finishedOn = mileage.finishedOn,
        distanceMiles = mileage.distanceMiles,
        entryType = mileage.entryType,
        startAddress = mileage.startAddress,
        finishAddress = mileage.finishAddress,
        deductionYear = mileage.deductionYear,
        deductibleAmount = mileage.deductibleAmount,
        professionId = mileage.professionId,
        isInProgress = mileage.isInProgress,
        description = mileage.description,
        waypoints = mileage.waypoints
    )

    /**
     * Each flagged field is written as 0 when null, or as 1 followed by its value, matching
     * Creator.createFromParcel field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            _id?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(id)
            writeString(userId)
            writeSerializable(startedOn)
            writeSerializable(finishedOn)
            distanceMiles?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(entryType)
            startAddress?.let {
                writeInt(1)
                startAddress?.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            finishAddress?.let {
                writeInt(1)
                finishAddress?.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            deductionYear?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            deductibleAmount?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            professionId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            isInProgress?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(description)
            waypoints?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { waypoint ->
                    waypoint.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
        }
    }

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * True only when id has at least one character; the local _id plays no part in this check.
     */
    fun isMileageInBackend(): Boolean = !id.isNullOrEmpty()
}
