/*
 * Home card with title, content, icon and action link; every instance reports primary key 0L.
 */
package com.quarilix.drive.data.model.home.card

import com.quarilix.drive.data.model.BaseModel

data class CrossSellCard(
    val title: String,
    val content: String,
    val iconUrl: String,
    val action: String,
    val actionUrl: String
) : TaxHomeCard(), BaseModel {

    override val primaryKey: Any
        get() = 0L
}
