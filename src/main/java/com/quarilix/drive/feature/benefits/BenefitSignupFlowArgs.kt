/*
 * Parcelable arguments for the benefit signup flow: a URL, a navigation title and a product.
 */
package com.quarilix.drive.feature.benefits

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitSignupFlowArgs(
  val url: String,
  val navTitle: String,
  val product: String

) : Parcelable
