package com.quarilix.drive.data.model.perks

/**
 * Maps a perk to the request it was found in.
 */
typealias PerksRequestsMapping = com.quarilix.drive.data.model.deals.PerksRequestsMapping
