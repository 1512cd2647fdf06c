package com.quarilix.drive.data.model.perks

import com.quarilix.drive.data.model.BaseModel

/**
 * The perks found for a request; the whole request is the key.
 */
data class PerksResponse(
    val request: PerksRequest,
    val payload: List<Perk>
) : BaseModel {
    override val primaryKey: Any
        get() = request
}
