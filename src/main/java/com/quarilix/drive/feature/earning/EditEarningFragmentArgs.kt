/*
 * Carries the optional Earning argument for the edit-earning screen, moving it between navigation
 * Bundles and SavedStateHandles under the key "earning". The to* methods write the value and the
 * from* factories read it back. Each method checks Earning's class at runtime to choose between
 * Parcelable and Serializable handling. A missing key reads back as a null earning.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarilix.drive.data.model.earnings.Earning
import java.io.Serializable

data class EditEarningFragmentArgs(
        val earning: Earning? = null
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so an Earning implementing both is stored as Parcelable; if
        // it implements neither, nothing is written and fromBundle later returns a null earning.
        if (Parcelable::class.java.isAssignableFrom(Earning::class.java)) {
            result.putParcelable("earning", this.earning)
        } else if (Serializable::class.java.isAssignableFrom(Earning::class.java)) {
            result.putSerializable("earning", this.earning as Serializable?)
        }
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Earning::class.java)) {
            // SavedStateHandle keeps the same "earning" key as the Bundle path, so either factory
            // can read what its matching writer stored.
            result.set("earning", this.earning)
        } else if (Serializable::class.java.isAssignableFrom(Earning::class.java)) {
            result.set("earning", this.earning as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEarningFragmentArgs {
            // The class loader is set before reading so the Bundle can resolve the Earning class
            // while unparcelling it.
            bundle.classLoader = EditEarningFragmentArgs::class.java.classLoader
            val __earning : Earning?
            if (bundle.containsKey("earning")) {
                if (Parcelable::class.java.isAssignableFrom(Earning::class.java) ||
                        Serializable::class.java.isAssignableFrom(Earning::class.java)) {
                    // The cast is to the nullable type, so a key that holds null reads back as
                    // null instead of failing.
                    __earning = bundle.get("earning") as Earning?
                } else {
                    throw UnsupportedOperationException(Earning::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same result as the constructor default, so the argument
                // can be omitted.
                __earning = null
            }
            return EditEarningFragmentArgs(__earning)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditEarningFragmentArgs {
            val __earning : Earning?
            if (savedStateHandle.contains("earning")) {
                if (Parcelable::class.java.isAssignableFrom(Earning::class.java) ||
                        Serializable::class.java.isAssignableFrom(Earning::class.java)) {
                    __earning = savedStateHandle.get<Earning?>("earning")
                } else {
                    throw UnsupportedOperationException(Earning::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __earning = null
            }
            return EditEarningFragmentArgs(__earning)
        }
    }
}
