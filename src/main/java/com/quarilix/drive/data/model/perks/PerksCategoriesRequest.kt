package com.quarilix.drive.data.model.perks

/**
 * A perks request for a zip code.
 */
data class PerksCategoriesRequest(
    var zipCode: String = ""
)
