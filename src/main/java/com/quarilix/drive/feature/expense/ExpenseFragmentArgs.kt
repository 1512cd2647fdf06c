/*
 * Converts the single required Expense argument, stored under the key "expense", between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the
 * value, while fromBundle and fromSavedStateHandle read it back and reject a missing or null
 * value. Each method checks Expense's class at runtime and tries the Parcelable path before the
 * Serializable path. If neither applies, it throws UnsupportedOperationException.
 */
package com.quarilix.drive.feature.expense

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarilix.drive.data.model.expenses.Expense
import java.io.Serializable

data class ExpenseFragmentArgs(
    val expense: Expense,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable.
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

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle, with the same key and the same type
     * order.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): ExpenseFragmentArgs {
            // The class loader is set before reading so the bundle can rebuild the Expense object
            // with this class's loader.
            bundle.classLoader = ExpenseFragmentArgs::class.java.classLoader
            val __expense : Expense?
            if (bundle.containsKey("expense")) {
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
                        Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    // The Parcelable and Serializable cases both read through the same get call,
                    // and the cast to Expense? lets a stored null reach the check below.
                    __expense = bundle.get("expense") as Expense?
                } else {
                    throw UnsupportedOperationException(Expense::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from an absent key,
                // and each case gets its own message.
                if (__expense == null) {
                    throw IllegalArgumentException("Argument \"expense\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"expense\" is missing and does not have an android:defaultValue")
            }
            return ExpenseFragmentArgs(__expense)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpenseFragmentArgs {
            val __expense : Expense?
            if (savedStateHandle.contains("expense")) {
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
                        Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    // The typed get on SavedStateHandle takes Expense? as its type from the
                    // declared variable.
                    __expense = savedStateHandle["expense"]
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
            return ExpenseFragmentArgs(__expense)
        }
    }
}
