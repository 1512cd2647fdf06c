/*
 * A fixed set of five action kinds that a benefit can name.
 */
package com.quarilix.drive.data.model.benefits

enum class BenefitsActionType {
    EXTERNAL,
    STRIDE_OTP,
    DEEP_LINK,
    BENEFITS_INTERSTITIAL,
    BRAZE_EVENT
}
