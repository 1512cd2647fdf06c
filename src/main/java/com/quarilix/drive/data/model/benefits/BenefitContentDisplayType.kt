/*
 * Lists the two layouts, list or carousel, for showing benefit content.
 */
package com.quarilix.drive.data.model.benefits

enum class BenefitContentDisplayType {
    LIST,
    CAROUSEL,
}
