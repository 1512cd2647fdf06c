/*
 * Carries the single integer navigation argument for the set-working-hours screen, converting it
 * to and from a Bundle or SavedStateHandle under the key "workingHourId". Both readers fall back
 * to 0 when the key is absent, matching the constructor default.
 */
package com.quarilix.drive.feature.working_hours

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetWorkingHoursFragmentArgs(
    val workingHourId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("workingHourId", this.workingHourId)
        return result
    }

    /**
     * Writes the same key as toBundle so that fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("workingHourId", this.workingHourId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetWorkingHoursFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SetWorkingHoursFragmentArgs::class.java.classLoader
            val __workingHourId : Int
            // A missing key yields 0; a present key is read with getInt.
            if (bundle.containsKey("workingHourId")) {
                __workingHourId = bundle.getInt("workingHourId")
            } else {
                __workingHourId = 0
            }
            return SetWorkingHoursFragmentArgs(__workingHourId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            SetWorkingHoursFragmentArgs {
            val __workingHourId : Int?
            if (savedStateHandle.contains("workingHourId")) {
                // A key that is present but maps to null is rejected, since the argument is a
                // non-null Int.
                __workingHourId = savedStateHandle["workingHourId"]
                if (__workingHourId == null) {
                    throw
                    IllegalArgumentException("Argument \"workingHourId\" of type integer does not support null values")
                }
            } else {
                __workingHourId = 0
            }
            return SetWorkingHoursFragmentArgs(__workingHourId)
        }
    }
}
