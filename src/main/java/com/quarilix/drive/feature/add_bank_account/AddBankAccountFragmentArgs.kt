/*
 * Carries the single required accessSource navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "accessSource". The to-methods write the
 * value and the from-methods read it back, so toBundle pairs with fromBundle and
 * toSavedStateHandle pairs with fromSavedStateHandle. Each method picks its storage path by
 * checking at runtime whether AccessSource implements Parcelable or Serializable. That check looks
 * at the class, not the value, so the same branch runs on every call. No method supplies a
 * default, and reading rejects a missing or null value.
 */
package com.quarilix.drive.feature.add_bank_account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddBankAccountFragmentArgs(val accessSource: AddBankAccountFragment.AccessSource) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. An enum falls to the Serializable branch because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
            result.putParcelable("accessSource",
                    this.accessSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
            result.putSerializable("accessSource", this.accessSource as Serializable)
        } else {
            // Reached only if AccessSource implements neither interface; no Bundle is returned in
            // that case.
            throw UnsupportedOperationException(
                    AddBankAccountFragment.AccessSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
            result.set("accessSource", this.accessSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
            result.set("accessSource", this.accessSource as Serializable)
        } else {
            throw UnsupportedOperationException(
                    AddBankAccountFragment.AccessSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBankAccountFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(AddBankAccountFragmentArgs::class.java.classLoader)
            val __accessSource : AddBankAccountFragment.AccessSource?
            if (bundle.containsKey("accessSource")) {
                if (Parcelable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java) || Serializable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException
                    // rather than the IllegalArgumentException below.
                    __accessSource = bundle.get("accessSource") as AddBankAccountFragment.AccessSource?
                    if (__accessSource == null) {
                        throw IllegalArgumentException("Argument \"accessSource\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddBankAccountFragment.AccessSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key throws instead of falling back, so callers must always navigate
                // with accessSource set.
                throw IllegalArgumentException("Required argument \"accessSource\" is missing and does not have an android:defaultValue")
            }
            return AddBankAccountFragmentArgs(__accessSource)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddBankAccountFragmentArgs {
            val __accessSource : AddBankAccountFragment.AccessSource?
            if (savedStateHandle.contains("accessSource")) {
                if (Parcelable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
                    // Same contract as fromBundle: a missing key, a null value or a value of the
                    // wrong type each throws.
                    __accessSource = savedStateHandle.get<Any?>("accessSource") as AddBankAccountFragment.AccessSource?
                    if (__accessSource == null) {
                        throw IllegalArgumentException("Argument \"accessSource\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                            AddBankAccountFragment.AccessSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessSource\" is missing and does not have an android:defaultValue")
            }
            return AddBankAccountFragmentArgs(__accessSource)
        }
    }
}
