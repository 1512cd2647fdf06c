/*
 * Carries the single required earningId navigation argument for the earning confirmation screen
 * and converts it to and from a Bundle or a SavedStateHandle under the key "earningId". Both
 * factory methods reject a missing key or a null value with IllegalArgumentException, so an
 * instance built by them always holds a non-null id. The two writer methods store the id under
 * that same key, so writing an instance out and reading it back gives an equal instance.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EarningConfirmationFragmentArgs(val earningId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EarningConfirmationFragmentArgs {
            // Sets the class loader before reading so that stored values are unpacked with this
            // app's classes.
            bundle.classLoader = EarningConfirmationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("earningId")) {
                throw IllegalArgumentException("Required argument \"earningId\" is missing and does not have an android:defaultValue")
            }
            val earningId = bundle.getString("earningId")
                ?: throw IllegalArgumentException("Argument \"earningId\" is marked as non-null but was passed a null value.")
            return EarningConfirmationFragmentArgs(earningId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EarningConfirmationFragmentArgs {
            if (!savedStateHandle.contains("earningId")) {
                throw IllegalArgumentException("Required argument \"earningId\" is missing and does not have an android:defaultValue")
            }

            @Suppress("DEPRECATION")
            val earningId = savedStateHandle.get<String>("earningId")
                ?: throw IllegalArgumentException("Argument \"earningId\" is marked as non-null but was passed a null value")

            return EarningConfirmationFragmentArgs(earningId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("earningId", earningId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["earningId"] = earningId
        return result
    }
}
