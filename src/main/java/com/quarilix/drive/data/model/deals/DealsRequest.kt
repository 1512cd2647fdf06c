/*
 * Mutable lookup key combining zip code and category, defaulting to empty and -1.
 */
package com.quarilix.drive.data.model.deals

data class DealsRequest(
  var zipCode: String = "",
  var categoryKey: Long = -1L
)
