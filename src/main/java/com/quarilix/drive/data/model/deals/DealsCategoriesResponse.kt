/*
 * Pairs a request with a category list; primaryKey returns the request object itself.
 */
package com.quarilix.drive.data.model.deals

import com.quarilix.drive.data.model.BaseModel

data class DealsCategoriesResponse(
    val request: DealsCategoriesRequest,
    val payload: List<DealsCategory>
) : BaseModel {
    override val primaryKey: Any get() {
        return request
    }
}
