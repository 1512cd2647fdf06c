/*
 * Converts the mileage receipt screen's one required argument, a LegacyMileage, between a typed
 * object and the Bundle or SavedStateHandle that navigation passes around. The to-methods write it
 * under the key "mileage", and the from-methods read that key back. At runtime, each method checks
 * whether LegacyMileage is Parcelable or Serializable and throws UnsupportedOperationException if
 * it is neither. The readers throw IllegalArgumentException when the key is missing or holds null,
 * so a built instance always has a mileage.
 */
package com.quarilix.drive.feature.deduction_receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarilix.drive.data.model.mileage.LegacyMileage
import java.io.Serializable

data class MileageReceiptFragmentArgs(
    val mileage: LegacyMileage,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LegacyMileage::class.java)) {
            result.putParcelable("mileage", this.mileage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegacyMileage::class.java)) {
            result.putSerializable("mileage", this.mileage as Serializable)
        } else {
            // The check looks at the class, not the instance, so with an unsupported type this
            // throws on every call.
            throw UnsupportedOperationException(LegacyMileage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LegacyMileage::class.java)) {
            result.set("mileage", this.mileage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegacyMileage::class.java)) {
            result.set("mileage", this.mileage as Serializable)
        } else {
            throw UnsupportedOperationException(LegacyMileage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MileageReceiptFragmentArgs {
            // This makes the bundle unmarshal the stored object with the app's class loader, so
            // the custom LegacyMileage class can be found when it is read back.
            bundle.classLoader = MileageReceiptFragmentArgs::class.java.classLoader
            val __mileage : LegacyMileage?
            if (bundle.containsKey("mileage")) {
                if (Parcelable::class.java.isAssignableFrom(LegacyMileage::class.java) ||
                    Serializable::class.java.isAssignableFrom(LegacyMileage::class.java)) {
                    // The cast is to a nullable type so that a stored null passes through here and
                    // is rejected by the explicit check below.
                    __mileage = bundle.get("mileage") as LegacyMileage?
                } else {
                    throw UnsupportedOperationException(LegacyMileage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case has its own message.
                if (__mileage == null) {
                    throw IllegalArgumentException("Argument \"mileage\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"mileage\" is missing and does not have an android:defaultValue")
            }
            return MileageReceiptFragmentArgs(__mileage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MileageReceiptFragmentArgs {
            // This mirrors fromBundle without setting a class loader, since SavedStateHandle has
            // no class loader property to set.
            val __mileage : LegacyMileage?
            if (savedStateHandle.contains("mileage")) {
                if (Parcelable::class.java.isAssignableFrom(LegacyMileage::class.java) ||
                    Serializable::class.java.isAssignableFrom(LegacyMileage::class.java)) {
                    __mileage = savedStateHandle.get<LegacyMileage?>("mileage")
                } else {
                    throw UnsupportedOperationException(LegacyMileage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mileage == null) {
                    throw IllegalArgumentException("Argument \"mileage\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mileage\" is missing and does not have an android:defaultValue")
            }
            return MileageReceiptFragmentArgs(__mileage)
        }
    }
}
