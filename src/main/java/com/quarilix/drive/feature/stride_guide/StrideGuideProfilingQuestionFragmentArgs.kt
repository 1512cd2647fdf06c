/*
 * Carries a required integer index into the profiling screens between destinations, using the key
 * "profiling_screens_index" in a Bundle or a SavedStateHandle. Unlike the entry arguments it has
 * no default, so an absent key throws IllegalArgumentException on both read paths.
 */
package com.quarilix.drive.feature.stride_guide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Callers must always supply the index. For example, index 2 passed through toBundle and then
 * fromBundle gives back an equal object.
 */
data class StrideGuideProfilingQuestionFragmentArgs(
        val profilingScreensIndex: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("profiling_screens_index", this.profilingScreensIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("profiling_screens_index", this.profilingScreensIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StrideGuideProfilingQuestionFragmentArgs {
            bundle.classLoader = StrideGuideProfilingQuestionFragmentArgs::class.java.classLoader
            val __profilingScreensIndex : Int
            if (bundle.containsKey("profiling_screens_index")) {
                // getInt returns a primitive and never null, so the Bundle path needs no null
                // check, unlike the SavedStateHandle path below.
                __profilingScreensIndex = bundle.getInt("profiling_screens_index")
            } else {
                throw IllegalArgumentException("Required argument \"profiling_screens_index\" is missing and does not have an android:defaultValue")
            }
            return StrideGuideProfilingQuestionFragmentArgs(__profilingScreensIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StrideGuideProfilingQuestionFragmentArgs {
            // Declared nullable because the handle holds boxed values; a key that was set to null
            // is rejected by the next check.
            val __profilingScreensIndex : Int?
            if (savedStateHandle.contains("profiling_screens_index")) {
                __profilingScreensIndex = savedStateHandle["profiling_screens_index"]
                if (__profilingScreensIndex == null) {
                    throw IllegalArgumentException("Argument \"profiling_screens_index\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profiling_screens_index\" is missing and does not have an android:defaultValue")
            }
            return StrideGuideProfilingQuestionFragmentArgs(__profilingScreensIndex)
        }
    }
}
