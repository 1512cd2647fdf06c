/*
 * Models a deals category that Moshi builds from JSON names prefixed with category_ and that
 * Android can pass between components as a Parcel; each category may hold its own subcategories,
 * which are parceled recursively. writeToParcel and Creator.createFromParcel must handle fields in
 * the same order, with an int flag of 0 or 1 before the nullable parentKey and subcategories, and
 * a count before the child list.
 */
package com.quarilix.drive.data.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.BaseModel

@JsonClass(generateAdapter = true)
data class DealsCategory(
    @Json(name = "category_key") var key: Long = -1L,
    @Json(name = "category_name") var name: String = "",
    @Json(name = "category_type") var type: String = "",
    @Json(name = "category_parent_key") var parentKey: Long? = null,
    @Json(name = "category_parent_name") var parentName: String? = null,
    val subcategories: List<DealsCategory>? = null
) : BaseModel, Parcelable {
    /**
     * Identity comes from key alone, so two categories with the same key but different names share
     * a primary key.
     */
    override val primaryKey: Any
        get() = key

    /**
     * Builds a category with no subcategories; parentKey cannot be null here, unlike in the
     * primary constructor.
     */
    constructor(
        key: Long,
        name: String,
        type: String,
        parentKey: Long,
        parentName: String
    ) : this(
        key = key,
        name = name,
        type = type,
        parentKey = parentKey,
        parentName = parentName,
        subcategories = null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeLong(key)
            writeString(name)
            writeString(type)
            // A Parcel has no null long, so a 0 flag marks a missing parent key, while a 1 is
            // followed by the value.
            if (parentKey == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(parentKey!!)
            }
            writeString(parentName)
            if (subcategories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subcategories.size)
                // Each child writes its whole layout, including its own children, right after the
                // count, so the reader recurses to the same depth.
                subcategories.map { it.writeToParcel(this, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<DealsCategory> {
        override fun createFromParcel(parcel: Parcel): DealsCategory =
            with(parcel) {
                DealsCategory(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (readInt() == 0) null else readLong(),
                    parcel.readString(),
                    if (readInt() == 0) null else {
                        // The list size is written right after the presence flag
                        val size = readInt()
                        ArrayList<DealsCategory>(size).apply {
                            // Reads each child through the same creator, consuming exactly what
                            // that child's writeToParcel produced.
                            repeat(size) { add(CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

        override fun newArray(size: Int): Array<DealsCategory?> = arrayOfNulls(size)
    }

    companion object {
        const val DINING_FOOD_ID = 39L
        const val SHOPPING_ID = 45L
        const val BUSINESS_SERVICES_ID = 50L
        const val CAR_AUTO_ID = 51L
        const val WELLNESS_BEAUTY_ID = 53L
        const val ENTERTAINMENT_RECREATION_ID = 59L
        const val HOME_SERVICES_ID = 1039L

        @JvmField val CREATOR: Parcelable.Creator<DealsCategory> = Creator()
    }
}
