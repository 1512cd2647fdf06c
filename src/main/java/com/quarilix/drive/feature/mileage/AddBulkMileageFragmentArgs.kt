/*
 * Carries the single integer navigation argument year to the bulk-mileage screen. It converts the
 * argument to and from a Bundle or a SavedStateHandle under the key "year". Both readers fall back
 * to 0 when the key is absent.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddBulkMileageFragmentArgs(
    val year: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("year", this.year)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("year", this.year)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBulkMileageFragmentArgs {
            // Sets the class loader before any read, so unparcelling resolves this app's classes.
            bundle.classLoader = AddBulkMileageFragmentArgs::class.java.classLoader
            val __year : Int
            if (bundle.containsKey("year")) {
                __year = bundle.getInt("year")
            } else {
                __year = 0
            }
            return AddBulkMileageFragmentArgs(__year)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddBulkMileageFragmentArgs {
            val __year : Int?
            if (savedStateHandle.contains("year")) {
                __year = savedStateHandle["year"]
                // savedStateHandle["year"] is typed Int?, so a key that is present with a null
                // value throws instead of defaulting to 0.
                if (__year == null) {
                    throw IllegalArgumentException("Argument \"year\" of type integer does not support null values")
                }
            } else {
                __year = 0
            }
            return AddBulkMileageFragmentArgs(__year)
        }
    }
}
