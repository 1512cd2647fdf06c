package com.quarilix.drive.data.model.benefits

import com.quarilix.drive.data.model.BaseModel

/**
 * Items are a list of undifferentiated benefits; look at [Benefit] and its type to see what data
 * to expect.
 */
data class BenefitsSection(
    var id: Long = -1,
    var partnerName: String = "",
    var displayType: String = "",
    var title: String = "",
    val items: List<Benefit> = listOf(),
    var rank: Int = -1,
) : BaseModel {
    /**
     * Leaves items empty; items is a val, so they can only come through the primary constructor or
     * copy.
     */
    constructor(
        id: Long,
        partnerName: String,
        displayType: String,
        title: String,
        rank: Int,
    ) : this(id, partnerName, displayType, title, emptyList(), rank)

    override val primaryKey: Any get() = id

    /**
     * partnerName is dropped because the response has no field for it.
     */
    fun toResponse(): BenefitsSectionResponse {
        return BenefitsSectionResponse(
            id = id,
            displayType = displayType,
            title = title,
            items = items,
            rank = rank,
        )
    }
}
