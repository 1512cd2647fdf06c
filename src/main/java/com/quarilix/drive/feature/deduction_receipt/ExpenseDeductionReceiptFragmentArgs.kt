/*
 * Carries the single required expenseId navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "expenseId". Both readers throw IllegalArgumentException
 * when the key is absent or maps to null, so any instance they build holds a non-null id.
 */
package com.quarilix.drive.feature.deduction_receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExpenseDeductionReceiptFragmentArgs(
  val expenseId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("expenseId", this.expenseId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("expenseId", this.expenseId)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ExpenseDeductionReceiptFragmentArgs {
      bundle.classLoader = ExpenseDeductionReceiptFragmentArgs::class.java.classLoader
      val __expenseId : String?
      if (bundle.containsKey("expenseId")) {
        __expenseId = bundle.getString("expenseId")
        // A key that is present but maps to null is rejected apart from a missing key, so the two
        // failures carry different messages.
        if (__expenseId == null) {
          throw IllegalArgumentException("Argument \"expenseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
      }
      return ExpenseDeductionReceiptFragmentArgs(__expenseId)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpenseDeductionReceiptFragmentArgs {
      // Mirrors fromBundle's two checks but leaves the class loader alone, since a
      // SavedStateHandle is read directly rather than unparcelled.
      val __expenseId : String?
      if (savedStateHandle.contains("expenseId")) {
        __expenseId = savedStateHandle["expenseId"]
        if (__expenseId == null) {
          throw IllegalArgumentException("Argument \"expenseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
      }
      return ExpenseDeductionReceiptFragmentArgs(__expenseId)
    }
  }
}
