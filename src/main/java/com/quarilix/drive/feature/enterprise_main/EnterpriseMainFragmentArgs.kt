/*
 * Holds the fragment's one navigation argument, a string stored under the key "command" that
 * defaults to empty. It converts that argument to and from a Bundle or a SavedStateHandle. Reading
 * back what toBundle or toSavedStateHandle wrote gives an equal object, because both sides use the
 * same key.
 */
package com.quarilix.drive.feature.enterprise_main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnterpriseMainFragmentArgs(
  val command: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("command", this.command)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("command", this.command)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterpriseMainFragmentArgs {
      // Sets this class's loader on the bundle before any read, so unparcelling uses it.
      bundle.setClassLoader(EnterpriseMainFragmentArgs::class.java.classLoader)
      val __command : String?
      if (bundle.containsKey("command")) {
        __command = bundle.getString("command")
        // A key that is present but holds null is rejected rather than defaulted. Only a missing
        // key gives the empty string.
        if (__command == null) {
          throw IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.")
        }
      } else {
        __command = ""
      }
      return EnterpriseMainFragmentArgs(__command)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterpriseMainFragmentArgs {
      val __command : String?
      if (savedStateHandle.contains("command")) {
        __command = savedStateHandle["command"]
        // Here too, a stored null throws and only a missing key falls back to the empty string.
        if (__command == null) {
          throw IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value")
        }
      } else {
        __command = ""
      }
      return EnterpriseMainFragmentArgs(__command)
    }
  }
}
