/*
 * Carries a required, non-null list of integer ids under the key professions.
 */
package com.quarilix.drive.data.model.profession

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfessionsRequest(
    val professions: List<Int>
)
