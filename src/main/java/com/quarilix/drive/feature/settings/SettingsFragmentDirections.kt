/*
 * Gathers the navigation actions the settings screen can take, each returned as a NavDirections
 * for a NavController to follow. Four are fixed actions built from action ids with no arguments.
 * The other two pass an argument through to the main graph's shared directions.
 */
package com.quarilix.drive.feature.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)

        fun actionSettingsToAttributions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_to_attributions)

        fun actionSettingsToBankAccounts(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_to_bank_accounts)

        fun actionSettingsToDeleteAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_to_delete_account)

        fun actionSettingsToNotificationSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_to_notification_settings)

        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
            NavigationMainGraphDirections.actionToAddBankAccount(accessSource)
    }
}
