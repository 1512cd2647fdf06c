/*
 * Models a perk offer that Moshi builds from snake_case JSON and that can be passed as a
 * Parcelable, with a nested vendor and its physical location. Each property has a default, so
 * absent JSON fields are left at an empty string, an empty list, a null or a -1 sentinel.
 * preferredRedemptionMethod ranks the offer's redemption methods, and Location.formattedAddress
 * turns the address fields into display text.
 */
package com.quarilix.drive.data.model.perks

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Perk(
  @Json(name = "offer_key")
  var key: Long = -1L,
  var title: String = "",
  @Json(name = "logo_url")
  var logoUrl: String = "",
  @Json(name = "terms_of_use")
  var termsOfUse: String = "",
  @Json(name = "offer_store")
  var vendor: Vendor = Vendor(),
  @Json(name = "redemption_methods")
  var redemptionMethods: List<String> = emptyList(),
  @Json(name = "search_distance")
  var distance: Float = -1f,
) : Parcelable {

  companion object {
    // Lower value means the redemption method is preferred
    private val REDEMPTION_METHODS_ORDERING = mapOf(
      "link" to 0,
      "instore" to 1,
      "instore_print" to 2,
      "call" to 3,
    )
  }

  /**
   * The list must not be empty, since first() throws NoSuchElementException; for ["call", "link"]
   * the ranks are 3 and 0, so "link" is returned.
   */
  fun preferredRedemptionMethod(): String {
    return redemptionMethods.sortedBy { REDEMPTION_METHODS_ORDERING[it] }.first()
  }

  @Parcelize
  @JsonClass(generateAdapter = true)
  data class Vendor(
    var name: String = "",
    var description: String? = null,
    @Json(name = "physical_location")
    var location: Location = Location(),
  ) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Location(
      @Json(name = "street_address")
      var streetAddress: String? = null,
      @Json(name = "extended_street_address")
      var extendedStreetAddress: String? = null,
      @Json(name = "city_locality")
      var locality: String? = null,
      @Json(name = "state_region")
      var state: String? = null,
      @Json(name = "postal_code")
      var postalCode: String? = null,
      @Json(name = "online_exclusive")
      var onlineExclusive: Boolean? = null,
      @Json(name = "web_address")
      var webAddress: String? = null,
    ) : Parcelable {

      /**
       * Null or blank fields become "", and any other value gets a trailing space, so "12 Oak St"
       * becomes "12 Oak St " and the next field follows it.
       */
      private fun sanitizedAddressField(addressField: String?): String = if (addressField.isNullOrBlank()) "" else "$addressField "

      @Suppress("WeakerAccess")
      fun formattedAddress(withLineBreak: Boolean = true): String {
        return when {
          // A true onlineExclusive takes precedence over the address and the withLineBreak flag,
          // while null is treated like false.
          onlineExclusive == true -> "Deal available everywhere"
          withLineBreak ->
            buildString {
              append(sanitizedAddressField(streetAddress))
              append(sanitizedAddressField(extendedStreetAddress))
              append("\n")
              append("$locality, $state $postalCode")
            }
          else ->
            buildString {
              append(sanitizedAddressField(streetAddress))
              append(sanitizedAddressField(extendedStreetAddress))
              // Only the separator differs from the line-break branch.
              append(" ")
              append("$locality, $state $postalCode")
            }
        }
      }
    }
  }
}
