/*
 * Carries one benefit's details as a Parcelable, so it can be passed in Android bundles and
 * intents. The companion's from copies a BenefitDetails into it and flattens the nested redemption
 * object into three separate nullable fields.
 */
package com.quarilix.drive.data.model.benefits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrazeBenefitInterstitial(
    val navTitle: String,
    val image: String,
    val detailHeader: String,
    val redemptionTitle: String?,
    val redemptionCode: String?,
    val redemptionInstructions: String?,
    val ctaButtonActionText: String,
    val bulletPoints: List<String>,
    val linkType: LinkType?,
    val link: String?
) : Parcelable {
    companion object {
        /**
         * If benefitDetails.redemption is null, then redemptionTitle, redemptionCode and
         * redemptionInstructions all become null; the other fields are copied unchanged.
         */
        fun from(benefitDetails: BenefitDetails) =
            BrazeBenefitInterstitial(
                navTitle = benefitDetails.navTitle,
                image = benefitDetails.image,
                detailHeader = benefitDetails.detailHeader,
                redemptionTitle = benefitDetails.redemption?.title,
                redemptionCode = benefitDetails.redemption?.code,
                redemptionInstructions = benefitDetails.redemption?.instructions,
                ctaButtonActionText = benefitDetails.actionText,
                bulletPoints = benefitDetails.bulletPoints,
                linkType = benefitDetails.benefitDetailsLinkType,
                link = benefitDetails.benefitDetailsLink,
            )
    }
}
