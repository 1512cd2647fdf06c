/*
 * Wraps one Perk as screen arguments. Parceling is delegated to Perk's own writer and CREATOR, so
 * both directions share Perk's layout.
 */
package com.quarilix.drive.feature.deals

import android.os.Parcel
import android.os.Parcelable
import com.quarilix.drive.data.model.perks.Perk

data class PerksDescriptionArgs(
    val perk: Perk
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Adds no fields of its own, so the parcel holds exactly what Perk writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = perk.writeToParcel(parcel, flags)
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerksDescriptionArgs> =
            object : Parcelable.Creator<PerksDescriptionArgs> {
                // Reading must use Perk.CREATOR so the read matches the delegated write above.
                override fun createFromParcel(parcel: Parcel) = PerksDescriptionArgs(
                    perk = Perk.CREATOR.createFromParcel(parcel)
                )
                override fun newArray(size: Int) = arrayOfNulls<PerksDescriptionArgs>(size)
            }
    }
}
