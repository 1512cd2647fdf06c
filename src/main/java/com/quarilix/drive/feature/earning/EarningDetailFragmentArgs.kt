/*
 * Carries the single earningId navigation argument between a Bundle or SavedStateHandle and a
 * typed value. toBundle and toSavedStateHandle write it under the "earningId" key, and the
 * companion's fromBundle and fromSavedStateHandle read it back from that key. In both readers a
 * missing key yields an empty string, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EarningDetailFragmentArgs(
  val earningId: String = String()
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("earningId", this.earningId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("earningId", this.earningId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EarningDetailFragmentArgs {
      // Sets the class loader before reading, so any unparcelling uses the loader that loaded this
      // class.
      bundle.classLoader = EarningDetailFragmentArgs::class.java.classLoader
      val __earningId : String?
      if (bundle.containsKey("earningId")) {
        __earningId = bundle.getString("earningId")
        if (__earningId == null) {
          throw IllegalArgumentException("Argument \"earningId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to the same empty-string default as the constructor.
        __earningId = String()
      }
      return EarningDetailFragmentArgs(__earningId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EarningDetailFragmentArgs {
      val __earningId : String?
      if (savedStateHandle.contains("earningId")) {
        __earningId = savedStateHandle["earningId"]
        if (__earningId == null) {
          throw IllegalArgumentException("Argument \"earningId\" is marked as non-null but was passed a null value")
        }
      } else {
        __earningId = String()
      }
      return EarningDetailFragmentArgs(__earningId)
    }
  }
}
