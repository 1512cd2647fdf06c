/*
 * Models a deal decoded from JSON by Moshi-generated adapters, with a nested vendor and its
 * location, and flattens it into an Android Parcel. Deal writes its own fields, then Vendor writes
 * inline, then Location writes inline; reading walks the same path through the nested CREATORs, so
 * each writeToParcel must match its Parcel constructor field for field.
 */
package com.quarilix.drive.data.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a JSON key is absent, the generated adapter keeps the constructor default, such as -1 for
 * key and distance.
 */
@JsonClass(generateAdapter = true)
data class Deal(
        @Json(name = "offer_key") var key: Long = -1,
        var title: String = "",
        @Json(name = "logo_url") var logoUrl: String = "",
        @Json(name = "terms_of_use") var termsOfUse: String = "",
        @Json(name = "offer_store") var vendor: Vendor = Vendor(),
        @Json(name = "redemption_methods") var redemptionMethods: List<String> = emptyList(),
        @Json(name = "search_distance") var distance: Float = -1f
) : Parcelable {

	companion object {
		/**
		 * Preferred order of redemption methods; a lower value ranks first.
		 * Methods missing from this map are sorted ahead of the listed ones.
		 */
		private val REDEMPTION_METHODS_ORDERING = mapOf(
				"link" to 0,
				"instore" to 1,
				"instore_print" to 2,
				"call" to 3
		)
		@JvmField val CREATOR: Parcelable.Creator<Deal> = object : Parcelable.Creator<Deal> {
			override fun createFromParcel(source: Parcel): Deal = Deal(source)
			override fun newArray(size: Int): Array<Deal?> = arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	/**
	 * Returns null for an empty list. The sort is stable, so [\"call\", \"link\"] yields \"link\",
	 * while [\"call\", \"sms\"] yields \"sms\".
	 */
	fun preferredRedemptionMethod(): String? = redemptionMethods.sortedBy { REDEMPTION_METHODS_ORDERING[it] }.firstOrNull()

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(key)
		dest.writeString(title)
		dest.writeString(logoUrl)
		dest.writeString(termsOfUse)
		// Vendor writes into the same parcel with no length marker, so the constructor must read
		// it at exactly this point.
		vendor.writeToParcel(dest, flags)
		dest.writeStringList(redemptionMethods)
		dest.writeFloat(distance);
	}

	/**
	 * The non-null assertions hold because writeToParcel only writes these from non-nullable
	 * properties.
	 */
	constructor(source: Parcel) : this(
			source.readLong(),
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			Vendor.CREATOR.createFromParcel(source),
			source.createStringArrayList()!!,
			source.readFloat()
	)

	@JsonClass(generateAdapter = true)
	data class Vendor(
			var name: String = "",
			var description: String? = null,
			@Json(name = "physical_location") var location: Location = Location()
	) : Parcelable {

		override fun describeContents() = 0

		@JsonClass(generateAdapter = true)
		data class Location(
				@Json(name ="street_address") var streetAddress: String? = null,
				@Json(name ="extended_street_address") var extendedStreetAddress: String? = null,
				@Json(name ="city_locality") var locality: String? = null,
				@Json(name ="state_region") var state: String? = null,
				@Json(name ="postal_code") var postalCode: String? = null,
				@Json(name = "online_exclusive") var onlineExclusive: Boolean? = null,
				@Json(name ="web_address") var webAddress: String? = null
		) : Parcelable {

			override fun describeContents() = 0

			/**
			 * For example street \"1 Main St\", no extended line, locality \"Springfield\", state
			 * \"IL\" and code \"62701\" give \"1 Main St \nSpringfield, IL 62701\", with a space
			 * for the break when withLineBreak is false.
			 */
			fun formattedAddress(withLineBreak: Boolean = true) = when (onlineExclusive) {
				true -> "Deal available everywhere"
				false, null -> {
					if (withLineBreak) {
						"${sanitizedAddressField(streetAddress)}${sanitizedAddressField(extendedStreetAddress)}\n$locality, $state $postalCode"
					} else {
						"${sanitizedAddressField(streetAddress)}${sanitizedAddressField(extendedStreetAddress)} $locality, $state $postalCode"
					}
				}
			}

			/**
			 * Blank fields vanish; others get a trailing space as separator.
			 */
			private fun sanitizedAddressField(addressField: String?): String = if (addressField.isNullOrBlank()) "" else "${addressField} "

			override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
				writeString(streetAddress)
				writeString(extendedStreetAddress)
				writeString(locality)
				writeString(state)
				writeString(postalCode)
				// Parcel has no nullable boolean, so a presence flag comes first: null writes 0,
				// true writes 1 then 1, false writes 1 then 0.
				writeInt(if (onlineExclusive == null) 0 else 1)
				if (onlineExclusive != null) {
					writeInt(if (onlineExclusive == true) 1 else 0)
				}
				writeString(webAddress)
			}

			companion object {
				@JvmField val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
					override fun createFromParcel(source: Parcel): Location = Location(source)
					override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
				}
			}

			/**
			 * The second int is read only when the presence flag is nonzero.
			 */
			constructor(source: Parcel) : this(
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					if (source.readInt() == 0) null else source.readInt() != 0,
					source.readString()
			)

		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(name)
			dest.writeString(description)
			location.writeToParcel(dest, flags)
		}

		// Location is read right after description, matching the inline write.
		constructor(source: Parcel) : this(
				source.readString()!!,
				source.readString(),
				Location.CREATOR.createFromParcel(source)
		)
		companion object {
			@JvmField val CREATOR: Parcelable.Creator<Vendor> = object : Parcelable.Creator<Vendor> {
				override fun createFromParcel(source: Parcel): Vendor = Vendor(source)
				override fun newArray(size: Int): Array<Vendor?> = arrayOfNulls(size)
			}
		}
	}
}
