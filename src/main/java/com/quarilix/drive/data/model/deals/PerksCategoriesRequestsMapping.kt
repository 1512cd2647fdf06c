package com.quarilix.drive.data.model.deals

/**
 * Mapping between a perks category key and the zip code of a request.
 */
data class PerksCategoriesRequestsMapping(
  var perksCategoryKey: Long = -1L,
  var requestZipCode: String = ""
)
