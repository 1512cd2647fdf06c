/*
 * Carries the one required Long argument, localMileageId, for the job tagging screen, and converts
 * it to and from a Bundle or a SavedStateHandle under the same key. toBundle and
 * toSavedStateHandle write that key, so fromBundle and fromSavedStateHandle can read their output
 * back. The two readers throw IllegalArgumentException when the key is absent, and the handle
 * reader also throws when the key holds null.
 */
package com.quarilix.drive.feature.jobs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JobTaggingFragmentArgs(
  val localMileageId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("localMileageId", this.localMileageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("localMileageId", this.localMileageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JobTaggingFragmentArgs {
      bundle.setClassLoader(JobTaggingFragmentArgs::class.java.classLoader)
      val __localMileageId : Long
      // The containsKey check is needed because getLong returns 0 for a missing key, which would
      // otherwise pass as a real id.
      if (bundle.containsKey("localMileageId")) {
        __localMileageId = bundle.getLong("localMileageId")
      } else {
        throw IllegalArgumentException("Required argument \"localMileageId\" is missing and does not have an android:defaultValue")
      }
      return JobTaggingFragmentArgs(__localMileageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JobTaggingFragmentArgs {
      val __localMileageId : Long?
      if (savedStateHandle.contains("localMileageId")) {
        __localMileageId = savedStateHandle["localMileageId"]
        if (__localMileageId == null) {
          throw IllegalArgumentException("Argument \"localMileageId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"localMileageId\" is missing and does not have an android:defaultValue")
      }
      return JobTaggingFragmentArgs(__localMileageId)
    }
  }
}
