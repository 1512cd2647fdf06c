/*
 * Converts onboarding navigation arguments to and from a Bundle or SavedStateHandle under the keys
 * isLogin, email and deepLink. The writers always store all three keys. The readers fall back to
 * defaults only for keys that are absent.
 */
package com.quarilix.drive.feature.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardingFragmentArgs(
    val isLogin: Boolean = true,
    val email: String? = "null",
    val deepLink: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLogin", this.isLogin)
        result.putString("email", this.email)
        result.putString("deepLink", this.deepLink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isLogin", this.isLogin)
        result.set("email", this.email)
        result.set("deepLink", this.deepLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
            // Set before reading so that values in the bundle resolve with the loader of this
            // class.
            bundle.classLoader = OnboardingFragmentArgs::class.java.classLoader
            val __isLogin : Boolean
            if (bundle.containsKey("isLogin")) {
                __isLogin = bundle.getBoolean("isLogin")
            } else {
                __isLogin = true
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                // getString returns null for a stored null. So email = null survives a toBundle
                // and fromBundle round trip, while a missing key becomes "null".
                __email = bundle.getString("email")
            } else {
                __email = "null"
            }
            val __deepLink : String?
            if (bundle.containsKey("deepLink")) {
                __deepLink = bundle.getString("deepLink")
            } else {
                __deepLink = "null"
            }
            return OnboardingFragmentArgs(__isLogin, __email, __deepLink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingFragmentArgs {
            val __isLogin : Boolean?
            if (savedStateHandle.contains("isLogin")) {
                __isLogin = savedStateHandle.get<Boolean>("isLogin")
                // Unlike the string keys, a present but null isLogin is rejected with
                // IllegalArgumentException, because the field is non-nullable.
                if (__isLogin == null) {
                    throw IllegalArgumentException("Argument \"isLogin\" of type boolean does not support null values")
                }
            } else {
                __isLogin = true
            }
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle.get<String>("email")
            } else {
                __email = "null"
            }
            val __deepLink : String?
            if (savedStateHandle.contains("deepLink")) {
                __deepLink = savedStateHandle.get<String>("deepLink")
            } else {
                __deepLink = "null"
            }
            return OnboardingFragmentArgs(__isLogin, __email, __deepLink)
        }
    }
}
