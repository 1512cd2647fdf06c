/*
 * Sealed root of the home actions, so subclasses stay in this package and module; Type enumerates
 * action kinds by name.
 */
package com.quarilix.drive.data.model.enterprise

sealed class HomeAction {
    enum class Type {
        EXTERNAL,
        PLAID,
        VIEW_TRANSACTIONS,
        PERKS_CATEGORY,
        BENEFITS_INTERSTITIAL_V2,
        BENEFITS_INTERSTITIAL,
        IN_APP_MESSAGE,
        BRANCH_DEEP_LINK,
        STRIDE_OTP,
        HEADER,
        WEBVIEW,
    }
}
