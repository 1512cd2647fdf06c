/*
 * Parcelable navigation arguments carrying a screen title and the id of the benefit to show.
 */
package com.quarilix.drive.feature.benefits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegacyBenefitDetailArgs(
    val navTitle: String,
    val benefitId: Long
) : Parcelable
