/*
 * Builds NavDirections for two main-graph actions: opening the add-bank-account screen with an
 * access source, and returning to the enterprise main screen with a command string. Each read of
 * arguments creates a new Bundle.
 */
package com.quarilix.drive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import java.io.Serializable

class NavigationMainGraphDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource) : NavDirections =
            ActionToAddBankAccount(accessSource)

        fun returnToEnterpriseMain(command: String = "") : NavDirections =
            ReturnToEnterpriseMain(command)
    }

    private data class ActionToAddBankAccount(
        public val accessSource: AddBankAccountFragment.AccessSource
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_add_bank_account
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage by the declared class. Parcelable is checked first, then
                // Serializable, so a class implementing both goes in as Parcelable. Kotlin enums
                // are Serializable, so an enum not also marked Parcelable takes the second branch.
                if (Parcelable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
                    result.putParcelable("accessSource", this.accessSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddBankAccountFragment.AccessSource::class.java)) {
                    result.putSerializable("accessSource", this.accessSource as Serializable)
                } else {
                    // This is raised only when arguments is read, not when the directions are
                    // created.
                    throw UnsupportedOperationException(AddBankAccountFragment.AccessSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ReturnToEnterpriseMain(
        public val command: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.return_to_enterprise_main
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The command key is written every time, even when it holds the default.
                result.putString("command", this.command)
                return result
            }
    }
}
