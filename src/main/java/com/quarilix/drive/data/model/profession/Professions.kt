/*
 * Holds an optional flag, an optional list of Profession objects and an optional list of integer
 * ids, and passes them through an Android Parcel. createFromParcel must read in the same order
 * writeToParcel writes: defaulted, then professions, then selected. A presence int comes before
 * each one. JSON conversion is handled by the generated adapter that the annotation asks for.
 */
package com.quarilix.drive.data.model.profession

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Professions @JvmOverloads constructor(
        var defaulted: Boolean? = null,
        var professions: List<Profession>? = null,
        var selected: List<Int>? = null
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<Professions> {
        override fun createFromParcel(parcel: Parcel): Professions {
            // A first int of 0 means null. Otherwise a second int holds the value, with nonzero
            // meaning true: the pair 1,0 reads back as false.
            val defaulted: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var professions: ArrayList<Profession>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                professions = ArrayList(size)
                for (i in 0 until size) {
                    // Each Profession reads its own fields straight from this parcel, so it must
                    // consume exactly what its writeToParcel wrote. If it does not, every later
                    // read in this method is misaligned.
                    professions.add(Profession.CREATOR.createFromParcel(parcel))
                }
            }
            var selected: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                selected = ArrayList(size)
                for (i in 0 until size) {
                    selected.add(parcel.readInt())
                }
            }
            return Professions(defaulted, professions, selected)
        }

        override fun newArray(size: Int): Array<Professions?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val defaulted = this.defaulted
        if (defaulted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaulted) 1 else 0)
        }
        val professions = this.professions
        if (professions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(professions.size)
            for (profession in professions) {
                // Nested objects are written inline, with no type marker, which matches how
                // createFromParcel reads them back.
                profession.writeToParcel(parcel, flags)
            }
        }
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected.size)
            for (number in selected) {
                parcel.writeInt(number)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
