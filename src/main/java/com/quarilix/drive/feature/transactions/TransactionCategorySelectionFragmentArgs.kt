/*
 * Carries the single required expense argument for the category selection screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "expense". Each writer stores
 * the expense as Parcelable first, then as Serializable, and throws UnsupportedOperationException
 * if Expense is neither. Each reader checks that the key is present, applies the same type check,
 * and rejects a stored null with IllegalArgumentException. Writers and readers must use the same
 * key string, or the round trip fails with the "missing" error.
 */
package com.quarilix.drive.feature.transactions

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.quarilix.drive.data.model.expenses.Expense

import java.io.Serializable

/**
 * This data class statically informs the fragment of the navigation arguments that are expected to be passed into it
 *
 * It also assists in the bundling and unbundling of those arguments using [Bundle] or [SavedStateHandle]
 */
data class TransactionCategorySelectionFragmentArgs(
    val expense: Expense,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Expense class, not on the instance, so every call takes the
        // same branch. When Expense implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
            result.putParcelable("expense", this.expense as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
            result.putSerializable("expense", this.expense as Serializable)
        } else {
            throw UnsupportedOperationException(Expense::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
            result.set("expense", this.expense as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
            result.set("expense", this.expense as Serializable)
        } else {
            throw UnsupportedOperationException(Expense::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionCategorySelectionFragmentArgs {
            // Setting this class loader lets the bundle unmarshal the app's Expense class when the
            // value is read back.
            bundle.setClassLoader(TransactionCategorySelectionFragmentArgs::class.java.classLoader)
            val __expense : Expense?
            if (bundle.containsKey("expense")) {
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
                        Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    // bundle.get returns the stored object however it was put, so one cast covers
                    // both the Parcelable and the Serializable case.
                    __expense = bundle.get("expense") as Expense?
                } else {
                    throw UnsupportedOperationException(Expense::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__expense == null) {
                    throw IllegalArgumentException("Argument \"expense\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expense\" is missing and does not have an android:defaultValue")
            }
            return TransactionCategorySelectionFragmentArgs(__expense)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransactionCategorySelectionFragmentArgs {
            // This mirrors fromBundle but has no class-loader step. The null check is still needed
            // because the handle can hold the key with a null value.
            val __expense : Expense?
            if (savedStateHandle.contains("expense")) {
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
                        Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    __expense = savedStateHandle.get<Expense?>("expense")
                } else {
                    throw UnsupportedOperationException(Expense::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__expense == null) {
                    throw IllegalArgumentException("Argument \"expense\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expense\" is missing and does not have an android:defaultValue")
            }
            return TransactionCategorySelectionFragmentArgs(__expense)
        }
    }
}
