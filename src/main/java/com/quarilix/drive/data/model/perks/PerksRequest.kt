package com.quarilix.drive.data.model.perks

import com.quarilix.drive.data.model.deals.DealsRequest

/**
 * A perks request for a zip code and a category.
 */
typealias PerksRequest = DealsRequest
