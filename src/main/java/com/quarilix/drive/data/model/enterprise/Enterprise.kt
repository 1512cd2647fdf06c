/*
 * Models an enterprise record that Moshi builds from JSON and that Android can pass between
 * components as a Parcelable, with an optional nested Branding holding two logo URLs. Parceling is
 * written by hand, so each writeToParcel and its matching CREATOR.createFromParcel must handle the
 * same fields in the same order. The numeric id serves as the BaseModel primary key. A top-level
 * String? extension checks five-digit zip codes.
 */
package com.quarilix.drive.data.model.enterprise

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.BaseModel

@JsonClass(generateAdapter = true)
data class Enterprise @JvmOverloads constructor(
    var id: Long = -1L,
    @Json(name = "enterprise_id") var enterpriseId: String = "",
    var name: String = "",
    @Json(name = "partner_name") var partnerName: String = "",
    var subdomain: String = "",
    var branding: Branding? = null,
    var tier: Int = -1
) : BaseModel, Parcelable {

    @JsonClass(generateAdapter = true)
    data class Branding(
        @Json(name = "logo_url") var logoUrl: String = "",
        @Json(name = "joint_logo_url") var jointLogoUrl: String = ""
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(logoUrl)
            dest.writeString(jointLogoUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Branding> {
            override fun createFromParcel(parcel: Parcel): Branding {
                // Reads the two strings in the order writeToParcel wrote them; the non-null
                // assertions throw if the parcel holds a null string.
                return Branding(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Branding?> {
                return arrayOfNulls(size)
            }
        }
    }

    override val primaryKey: Any get() {
        return id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(enterpriseId)
        dest.writeString(name)
        dest.writeString(partnerName)
        dest.writeString(subdomain)
        // A 0/1 flag comes before Branding so the reader can tell whether Branding fields follow;
        // createFromParcel tests the same flag before reading them.
        branding.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(tier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Enterprise> {
        override fun createFromParcel(parcel: Parcel): Enterprise {
            // Arguments are evaluated top to bottom, so parcel reads happen in
            // constructor-parameter order, matching the write order above.
            return Enterprise(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Branding.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Enterprise?> {
            return arrayOfNulls(size)
        }
    }
}

fun String?.isValidZipCode(): Boolean {
    // The whole string must match, so "12345" passes while "1234", "123456" and "1234a" fail; a
    // null receiver yields false.
    return this?.matches("[0-9]{5}".toRegex()) == true
}
