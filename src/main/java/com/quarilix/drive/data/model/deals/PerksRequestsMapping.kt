package com.quarilix.drive.data.model.deals

/**
 * This maps the perks featured by what is requested by the driver
 */
data class PerksRequestsMapping(
        var perkKey: Long = -1,
        var requestZipCode: String = "",
        var requestCategoryKey: Long = -1
)
