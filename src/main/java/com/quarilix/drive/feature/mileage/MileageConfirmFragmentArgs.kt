/*
 * Navigation arguments for MileageConfirmFragment: two required, non-null strings stored under the
 * keys "distance" and "amount". Conversion works both ways, for Bundle and for SavedStateHandle.
 * Reading throws IllegalArgumentException when a key is absent or its value is null, and distance
 * is checked before amount. The key strings must match in all four methods.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MileageConfirmFragmentArgs(
  val distance: String,
  val amount: String
) : NavArgs {
  /**
   * Writes both values under their argument names, the form fromBundle reads back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("distance", this.distance)
    result.putString("amount", this.amount)
    return result
  }

  /**
   * Same keys as toBundle, for use with SavedStateHandle-based consumers.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("distance", this.distance)
    result.set("amount", this.amount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MileageConfirmFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read from it.
      bundle.classLoader = MileageConfirmFragmentArgs::class.java.classLoader
      // A key that is present but holds null is rejected separately from a key that is absent.
      // Both cases throw, but with different messages.
      val __distance : String?
      if (bundle.containsKey("distance")) {
        __distance = bundle.getString("distance")
        if (__distance == null) {
          throw IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"distance\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      return MileageConfirmFragmentArgs(__distance, __amount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MileageConfirmFragmentArgs {
      // Same two-step check as fromBundle: the key must exist, and its value must be non-null.
      val __distance : String?
      if (savedStateHandle.contains("distance")) {
        __distance = savedStateHandle["distance"]
        if (__distance == null) {
          throw IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"distance\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      return MileageConfirmFragmentArgs(__distance, __amount)
    }
  }
}
