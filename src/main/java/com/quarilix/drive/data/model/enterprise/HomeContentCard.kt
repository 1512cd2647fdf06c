/*
 * Describes one Home dashboard card, where only id, title and description have no constructor
 * default; the other fields default to false, null or an empty map. Metadata is a free string map
 * that the helper methods read by fixed keys.
 */
package com.quarilix.drive.data.model.enterprise

import com.braze.models.cards.Card
import com.squareup.moshi.JsonClass

/**
 * Model indicating the content for one card on the Home dashboard
 */
@JsonClass(generateAdapter = true)
data class HomeContentCard(
    val id: String,
    val title: String?,
    val description: String,
    val isClientBanner: Boolean = false,
    val imageUrl: String? = null,
    val category: Category? = null,
    val action: HomeAction? = null,
    val metadata: Map<String, String> = emptyMap(),
    val brazeCard: Card? = null,
) {
    enum class Category {
        ALERTS,
        OFFERS,
        RESOURCES,
        TAXES,
        BENEFITS,
        JUST_FOR_YOU,
    }

    fun analyticsMetadata(): String? {
        return metadata["amplitude_tracking"]
    }

    fun buttonLabelMetadata(): String? {
        return metadata["button_label"]
    }

    /**
     * Absent, non-numeric or out-of-Int-range values give Int.MAX_VALUE; for example "3" gives 3,
     * but "high" gives Int.MAX_VALUE.
     */
    fun cardPriorityMetadata(): Int {
      return metadata["card_priority"]
              ?.toIntOrNull() ?: Int.MAX_VALUE
    }
}
