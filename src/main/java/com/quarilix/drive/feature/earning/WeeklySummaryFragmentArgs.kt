/*
 * Holds the navigation arguments for the weekly summary, which are a single required Long named
 * startDate. It converts them to and from a Bundle and a SavedStateHandle, using the same
 * "startDate" key on both sides. Both readers throw IllegalArgumentException when the key is
 * absent.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeeklySummaryFragmentArgs(
    val startDate: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("startDate", this.startDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("startDate", this.startDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeeklySummaryFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = WeeklySummaryFragmentArgs::class.java.classLoader
            val __startDate : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // look like a real start date of 0.
            if (bundle.containsKey("startDate")) {
                __startDate = bundle.getLong("startDate")
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            }
            return WeeklySummaryFragmentArgs(__startDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeeklySummaryFragmentArgs {
            val __startDate : Long?
            if (savedStateHandle.contains("startDate")) {
                // The handle stores boxed values, so an entry can be present but null. That case
                // is rejected below.
                __startDate = savedStateHandle["startDate"]
                if (__startDate == null) {
                    throw IllegalArgumentException("Argument \"startDate\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            }
            return WeeklySummaryFragmentArgs(__startDate)
        }
    }
}
