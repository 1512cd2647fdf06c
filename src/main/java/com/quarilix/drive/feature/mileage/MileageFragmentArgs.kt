/*
 * Holds the mileage screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "localId" and "remoteId". A missing key gets the same default in
 * every direction.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MileageFragmentArgs(
  val localId: Long = 0L,
  val remoteId: String? = "null"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("localId", this.localId)
    result.putString("remoteId", this.remoteId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("localId", this.localId)
    result.set("remoteId", this.remoteId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MileageFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = MileageFragmentArgs::class.java.classLoader
      val __localId : Long
      if (bundle.containsKey("localId")) {
        __localId = bundle.getLong("localId")
      } else {
        __localId = 0L
      }
      val __remoteId : String?
      if (bundle.containsKey("remoteId")) {
        __remoteId = bundle.getString("remoteId")
      } else {
        // A missing key yields the four-character text "null", not a null reference; a key stored
        // with a null value yields null.
        __remoteId = "null"
      }
      return MileageFragmentArgs(__localId, __remoteId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MileageFragmentArgs {
      val __localId : Long?
      if (savedStateHandle.contains("localId")) {
        __localId = savedStateHandle["localId"]
        // A localId key that holds null is rejected because the field is a non-null Long; a
        // missing key falls back to 0.
        if (__localId == null) {
          throw IllegalArgumentException("Argument \"localId\" of type long does not support null values")
        }
      } else {
        __localId = 0L
      }
      val __remoteId : String?
      if (savedStateHandle.contains("remoteId")) {
        __remoteId = savedStateHandle["remoteId"]
      } else {
        __remoteId = "null"
      }
      return MileageFragmentArgs(__localId, __remoteId)
    }
  }
}
