/*
 * Carries the single navigation argument, a Type stored under the key "type", and converts it to
 * and from a Bundle or a SavedStateHandle. Writers store the value as Parcelable or Serializable
 * depending on which interface Type implements, and write nothing if it implements neither.
 * Readers fall back to Type.SINGLE when the key is absent and reject a stored null with
 * IllegalArgumentException. They throw UnsupportedOperationException when Type implements neither
 * interface.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddMileageFragmentArgs(
  val type: Type = Type.SINGLE
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddMileageFragmentArgs {
      // Sets the bundle's class loader before reading, so the stored value can be restored as a
      // Type.
      bundle.classLoader = AddMileageFragmentArgs::class.java.classLoader
      val __type : Type?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Type::class.java)) {
          // A non-null value of another class under this key fails the cast with
          // ClassCastException rather than reaching the null check.
          __type = bundle.get("type") as Type?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields the same SINGLE default as the constructor, while a key present
        // with null throws above.
        __type = Type.SINGLE
      }
      return AddMileageFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddMileageFragmentArgs {
      val __type : Type?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Type::class.java)) {
          // Unlike fromBundle, no class loader is set before this read.
          __type = savedStateHandle.get<Type?>("type")
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = Type.SINGLE
      }
      return AddMileageFragmentArgs(__type)
    }
  }
}
