/*
 * Converts the receipt photo screen's five arguments between a typed value and the two key-value
 * stores navigation uses, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * each property under a key equal to its name, and fromBundle and fromSavedStateHandle read those
 * same keys back, so the key strings must match across all four methods. On read, expense,
 * filePath and expenseCategoryName must be present and non-null, while the two flags fall back to
 * false when their key is absent.
 */
package com.quarilix.drive.feature.expense

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarilix.drive.data.model.expenses.Expense
import java.io.Serializable

data class ReceiptPhotoFragmentArgs(
  val expense: Expense,
  val filePath: String,
  val expenseCategoryName: String,
  val shouldUseAlternateToolbarColor: Boolean = false,
  val allowPhotoRemoval: Boolean = false
) : NavArgs {
  /**
   * The casts below each run only inside the branch whose isAssignableFrom test on Expense passed,
   * so each cast matches an interface Expense really implements.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so an Expense implementing both interfaces is stored as a
    // Parcelable; if it implements neither, the exception is thrown before any key is written.
    if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
      result.putParcelable("expense", this.expense as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
      result.putSerializable("expense", this.expense as Serializable)
    } else {
      throw UnsupportedOperationException(Expense::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The strings are stored as given; the readers reject them later if they come back missing or
    // null.
    result.putString("filePath", this.filePath)
    result.putString("expenseCategoryName", this.expenseCategoryName)
    // Both flags are always written, even when false, so the false fallback in the readers applies
    // only to stores not built by this class.
    result.putBoolean("shouldUseAlternateToolbarColor", this.shouldUseAlternateToolbarColor)
    result.putBoolean("allowPhotoRemoval", this.allowPhotoRemoval)
    return result
  }

  /**
   * Mirrors toBundle key for key, so either reader can rebuild the same values from its matching
   * store.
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
    result.set("filePath", this.filePath)
    result.set("expenseCategoryName", this.expenseCategoryName)
    result.set("shouldUseAlternateToolbarColor", this.shouldUseAlternateToolbarColor)
    result.set("allowPhotoRemoval", this.allowPhotoRemoval)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiptPhotoFragmentArgs {
      // Unparcelling the Expense value uses this loader, so it must be set before the first read
      // below.
      bundle.classLoader = ReceiptPhotoFragmentArgs::class.java.classLoader
      val __expense : Expense?
      if (bundle.containsKey("expense")) {
        // This test only confirms that Expense can be stored; the value is then cast with as
        // Expense?, so a value of another type under this key fails with ClassCastException rather
        // than the exceptions below.
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
            Serializable::class.java.isAssignableFrom(Expense::class.java)) {
          __expense = bundle.get("expense") as Expense?
        } else {
          throw UnsupportedOperationException(Expense::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, and a missing key is rejected in
        // the else branch, each with its own message.
        if (__expense == null) {
          throw IllegalArgumentException("Argument \"expense\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expense\" is missing and does not have an android:defaultValue")
      }
      val __filePath : String?
      if (bundle.containsKey("filePath")) {
        // getString yields null both for a stored null and for a value that is not a String, and
        // both cases are rejected just below.
        __filePath = bundle.getString("filePath")
        if (__filePath == null) {
          throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
      }
      val __expenseCategoryName : String?
      if (bundle.containsKey("expenseCategoryName")) {
        __expenseCategoryName = bundle.getString("expenseCategoryName")
        if (__expenseCategoryName == null) {
          throw IllegalArgumentException("Argument \"expenseCategoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseCategoryName\" is missing and does not have an android:defaultValue")
      }
      val __shouldUseAlternateToolbarColor : Boolean
      if (bundle.containsKey("shouldUseAlternateToolbarColor")) {
        // getBoolean turns a stored null or a non-Boolean value into false, so a Bundle holding
        // null for this key reads as false instead of throwing.
        __shouldUseAlternateToolbarColor = bundle.getBoolean("shouldUseAlternateToolbarColor")
      } else {
        // Matches the constructor default, so an absent flag and one never set by the caller give
        // the same result.
        __shouldUseAlternateToolbarColor = false
      }
      val __allowPhotoRemoval : Boolean
      if (bundle.containsKey("allowPhotoRemoval")) {
        __allowPhotoRemoval = bundle.getBoolean("allowPhotoRemoval")
      } else {
        __allowPhotoRemoval = false
      }
      return ReceiptPhotoFragmentArgs(__expense, __filePath, __expenseCategoryName,
          __shouldUseAlternateToolbarColor, __allowPhotoRemoval)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptPhotoFragmentArgs {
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
      val __filePath : String?
      if (savedStateHandle.contains("filePath")) {
        __filePath = savedStateHandle.get<String?>("filePath")
        if (__filePath == null) {
          throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
      }
      val __expenseCategoryName : String?
      if (savedStateHandle.contains("expenseCategoryName")) {
        __expenseCategoryName = savedStateHandle.get<String?>("expenseCategoryName")
        if (__expenseCategoryName == null) {
          throw IllegalArgumentException("Argument \"expenseCategoryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseCategoryName\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because get can return null; unlike fromBundle, a stored null throws.
      // For example, a handle holding null under allowPhotoRemoval fails here, while a Bundle
      // holding the same null reads false.
      val __shouldUseAlternateToolbarColor : Boolean?
      if (savedStateHandle.contains("shouldUseAlternateToolbarColor")) {
        __shouldUseAlternateToolbarColor = savedStateHandle.get<Boolean?>("shouldUseAlternateToolbarColor")
        if (__shouldUseAlternateToolbarColor == null) {
          throw IllegalArgumentException("Argument \"shouldUseAlternateToolbarColor\" of type boolean does not support null values")
        }
      } else {
        __shouldUseAlternateToolbarColor = false
      }
      val __allowPhotoRemoval : Boolean?
      if (savedStateHandle.contains("allowPhotoRemoval")) {
        __allowPhotoRemoval = savedStateHandle.get<Boolean?>("allowPhotoRemoval")
        if (__allowPhotoRemoval == null) {
          throw IllegalArgumentException("Argument \"allowPhotoRemoval\" of type boolean does not support null values")
        }
      } else {
        __allowPhotoRemoval = false
      }
      // Only reached when every required key held a non-null value, so the smart casts from
      // String? and Expense? to non-null types hold.
      return ReceiptPhotoFragmentArgs(__expense, __filePath, __expenseCategoryName,
          __shouldUseAlternateToolbarColor, __allowPhotoRemoval)
    }
  }
}
