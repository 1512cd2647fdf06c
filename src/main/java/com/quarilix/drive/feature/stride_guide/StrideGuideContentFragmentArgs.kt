/*
 * Carries one required integer, the profiling screen index, into the content fragment, and
 * converts it to and from a Bundle and a SavedStateHandle under the same key. Both readers throw
 * IllegalArgumentException when the key is absent, so the value must first be written through
 * toBundle or toSavedStateHandle.
 */
package com.quarilix.drive.feature.stride_guide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StrideGuideContentFragmentArgs(
    val profilingScreensIndex: Int
) : NavArgs {

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("profiling_screens_index", this.profilingScreensIndex)
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("profiling_screens_index", this.profilingScreensIndex)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StrideGuideContentFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = StrideGuideContentFragmentArgs::class.java.classLoader
            val profilingScreensIndex: Int
            // The key is checked first because getInt returns 0 for a missing key, and that would
            // be indistinguishable from a real index of 0.
            if (bundle.containsKey("profiling_screens_index")) {
                profilingScreensIndex = bundle.getInt("profiling_screens_index")
            } else {
                throw IllegalArgumentException("Required argument \"profiling_screens_index\" is missing and does not have an android:defaultValue")
            }
            return StrideGuideContentFragmentArgs(profilingScreensIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StrideGuideContentFragmentArgs {
            val profilingScreensIndex: Int?
            if (savedStateHandle.contains("profiling_screens_index")) {
                profilingScreensIndex = savedStateHandle.get<Int>("profiling_screens_index")
                // A SavedStateHandle can hold the key with a null value, so the key's presence
                // does not guarantee an Int; for example, set(key, null) reaches this throw.
                if (profilingScreensIndex == null) {
                    throw IllegalArgumentException("Argument \"profiling_screens_index\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profiling_screens_index\" is missing and does not have an android:defaultValue")
            }
            return StrideGuideContentFragmentArgs(profilingScreensIndex)
        }
    }
}
