package com.quarilix.drive.data.model.perks

/**
 * Maps a perks category to the zip code request it was found in.
 */
data class PerksCategoriesRequestsMapping(
    var perksCategoryKey: Long = -1L,
    var requestZipCode: String = "",
)
