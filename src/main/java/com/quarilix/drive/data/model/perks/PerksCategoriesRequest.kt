package com.quarilix.drive.data.model.perks

import com.quarilix.drive.data.model.deals.DealsCategoriesRequest

/**
 * A perks request for a zip code; the same thing as [DealsCategoriesRequest].
 */
typealias PerksCategoriesRequest = DealsCategoriesRequest
