/*
 * Holds one user's reminder and filter preferences, and packs them into an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order,
 * because a Parcel carries no field names.
 */
package com.quarilix.drive.data.model

import android.os.Parcel
import android.os.Parcelable

data class Setting(val userId: String,
                   val shouldRemindToStartTracking: Boolean = true,
                   val shouldRemindToStartTrackingOnlyWhenCharging: Boolean = false,
                   val shouldRemindToStopTracking: Boolean = true,
                   val isTransactionsFilterSuggestedEnabled: Boolean = false) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.userId)
    // Each Boolean is written as an Int, 1 for true and 0 for false. The reader treats any nonzero
    // value as true.
    dest.writeInt(if (this.shouldRemindToStartTracking) 1 else 0)
    dest.writeInt(if (this.shouldRemindToStartTrackingOnlyWhenCharging) 1 else 0)
    dest.writeInt(if (this.shouldRemindToStopTracking) 1 else 0)
    dest.writeInt(if (this.isTransactionsFilterSuggestedEnabled) 1 else 0)
  }

  class Creator : Parcelable.Creator<Setting> {
    override fun createFromParcel(parcel: Parcel): Setting {
      // Arguments are read in the order writeToParcel wrote them. The !! throws if the Parcel
      // yields no string for userId.
      return Setting(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Setting?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Setting> = Creator()
  }
}
