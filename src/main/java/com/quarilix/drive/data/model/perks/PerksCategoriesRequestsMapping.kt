package com.quarilix.drive.data.model.perks

/**
 * Maps a perks category to the zip code request it was found in.
 */
typealias PerksCategoriesRequestsMapping = com.quarilix.drive.data.model.deals.PerksCategoriesRequestsMapping
