package com.quarilix.drive.data.model.perks

import com.quarilix.drive.data.model.deals.DealsCategoriesResponse

/**
 * The perks categories found for a request.
 */
typealias PerksCategoriesResponse = DealsCategoriesResponse
