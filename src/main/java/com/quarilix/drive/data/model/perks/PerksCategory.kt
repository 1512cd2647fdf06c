package com.quarilix.drive.data.model.perks

import com.quarilix.drive.data.model.deals.DealsCategory

/**
 * A perks category; the perk-categories endpoint serves the same JSON as the deals categories.
 */
typealias PerksCategory = DealsCategory
