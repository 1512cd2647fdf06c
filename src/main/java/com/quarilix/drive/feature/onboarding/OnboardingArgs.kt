/*
 * Carries onboarding inputs (an email, an optional deep link and a mode) between components as a
 * hand-written Parcelable.
 */
package com.quarilix.drive.feature.onboarding

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class OnboardingArgs(
    val email: String = "",
    val deepLink: Uri? = null,
    val type: OnboardingState.Type = OnboardingState.Type.LOGIN
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly. The type is written by enum name,
     * so a name that no Type constant has makes valueOf throw IllegalArgumentException on reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(email)
            writeParcelable(deepLink, flags)
            writeString(type.name)
        }
    }

    class Creator : Parcelable.Creator<OnboardingArgs> {
        override fun createFromParcel(parcel: Parcel): OnboardingArgs {
            return OnboardingArgs(
                parcel.readString()!!,
                parcel.readParcelable<Uri>(OnboardingArgs::class.java.classLoader),
                OnboardingState.Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OnboardingArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingArgs> = Creator()
    }
}
