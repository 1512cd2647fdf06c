/*
 * Data class holding one mutable zipCode property with a default.
 */
package com.quarilix.drive.data.model.deals

data class DealsCategoriesRequest(
    var zipCode: String = ""
)
