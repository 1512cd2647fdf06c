/*
 * Wraps a single Deal in a Parcelable so it can be passed to another screen.
 */
package com.quarilix.drive.feature.deals

import android.os.Parcelable
import com.quarilix.drive.data.model.deals.Deal
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealsDescriptionArgs(val deal: Deal) : Parcelable
