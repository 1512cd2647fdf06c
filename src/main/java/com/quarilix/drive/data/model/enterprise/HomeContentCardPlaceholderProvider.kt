/*
 * Builds a fixed set of placeholder home content cards once, at construction, from string
 * resources and the build flavor. Each card property comes from the private factory, which picks
 * an action object from the action type and copies every input string into the card's metadata
 * map. Property initializers run top to bottom, so every card exists before the final list gathers
 * them. Strings are resolved once, using whatever configuration the given context has at that
 * moment.
 */
package com.quarilix.drive.data.model.enterprise

import android.content.Context
import com.quarilix.drive.R
import com.quarilix.drive.common.util.BuildConfigHandler

/**
 * Neither constructor argument is kept as a property. Both are read only while the initializers
 * below run, so later changes to the context or the build handler never reach the cards.
 */
class HomeContentCardPlaceholderProvider(buildConfigHandler: BuildConfigHandler, context: Context) {

    /**
     * The title also serves as the card id, so two cards whose resolved titles match would share
     * an id. Parameters left at their empty-string defaults still appear as keys in the metadata
     * map, with empty values.
     */
    private fun staticHomeContentCard(
        title: String,
        description: String = "",
        actionType: HomeAction.Type,
        amplitudeTracking: String = "",
        questionId: String = "",
        benefitId: String = "",
        link: String = "",
        imageUrl: String? = null,
        category: HomeContentCard.Category
    ) = HomeContentCard(
        id = title,
        title = title,
        description = description,
        action = when (actionType) {
            HomeAction.Type.EXTERNAL -> ExternalLinkAction(link)
            // The card title is passed on with the link, so the webview action carries the same
            // text as the card.
            HomeAction.Type.WEBVIEW -> WebviewLinkAction(title, link)
            HomeAction.Type.STRIDE_OTP -> OTPLinkAction(link)
            // Both interstitial variants build the same action, and only this branch parses
            // benefitId. With the default empty string, toLong throws NumberFormatException, so a
            // caller choosing either type must pass a numeric id.
            HomeAction.Type.BENEFITS_INTERSTITIAL,
            HomeAction.Type.BENEFITS_INTERSTITIAL_V2 -> BenefitsInterstitialAction(
                title,
                benefitId.toLong()
            )
            // These types produce no action object, which leaves the card's action null. The when
            // has no else branch, so adding a constant to HomeAction.Type stops compilation until
            // a branch is added here.
            HomeAction.Type.PERKS_CATEGORY -> null
            HomeAction.Type.PLAID -> null
            HomeAction.Type.VIEW_TRANSACTIONS -> null
            HomeAction.Type.IN_APP_MESSAGE -> null
            HomeAction.Type.BRANCH_DEEP_LINK -> null
            HomeAction.Type.HEADER -> null
        },
        metadata = mapOf(
            "action_type" to actionType.name,
            "amplitude_tracking" to amplitudeTracking,
            "question_id" to questionId,
            "benefit_id" to benefitId,
            "link" to link
        ),
        category = category,
        imageUrl = imageUrl
    )

    // Benefit ids differ between prod and non-prod builds
    val tax101PlaceholderCard = staticHomeContentCard(
        title = context.getString(R.string.tax_101_placeholder_title),
        description = context.getString(R.string.tax_101_placeholder_description),
        actionType = HomeAction.Type.WEBVIEW,
        amplitudeTracking = "tax_impression_taxes101_placeholder",
        questionId = "taxes_101",
        benefitId = if (buildConfigHandler.isProdBuild) "95" else "101",
        link = context.getString(R.string.tax_101_placeholder_url),
        imageUrl = "https://appboy-images.com/appboy/communication/assets/image_assets/images/5d23a798d5b68247c922024e/original.png?1562617752",
        category = HomeContentCard.Category.TAXES
    )

    /**
     * For example, in a prod build this card's metadata holds benefit_id "77", while its action is
     * WebviewLinkAction(title, url). The id is never parsed, because WEBVIEW does not reach the
     * interstitial branch.
     */
    val health101PlaceholderCard = staticHomeContentCard(
        title = context.getString(R.string.health_101_placeholder_title),
        description = context.getString(R.string.health_101_placeholder_description),
        actionType = HomeAction.Type.WEBVIEW,
        amplitudeTracking = "health_impression_health101_placeholder",
        questionId = "health_insurance",
        benefitId = if (buildConfigHandler.isProdBuild) "77" else "98",
        link = context.getString(R.string.health_101_placeholder_url),
        imageUrl = "https://appboy-images.com/appboy/communication/assets/image_assets/images/5fbc44b8078b9d636b01b87d/original.png?1606173880",
        category = HomeContentCard.Category.BENEFITS
    )

    /**
     * This card uses the same image URL and BENEFITS category as the health card. Only its
     * strings, question id and benefit ids differ.
     */
    val dental101PlaceholderCard = staticHomeContentCard(
        title = context.getString(R.string.dental_101_placeholder_title),
        description = context.getString(R.string.dental_101_placeholder_description),
        actionType = HomeAction.Type.WEBVIEW,
        amplitudeTracking = "dental_impression_dental101_placeholder",
        questionId = "dental_insurance",
        benefitId = if (buildConfigHandler.isProdBuild) "93" else "99",
        link = context.getString(R.string.dental_101_placeholder_url),
        imageUrl = "https://appboy-images.com/appboy/communication/assets/image_assets/images/5fbc44b8078b9d636b01b87d/original.png?1606173880",
        category = HomeContentCard.Category.BENEFITS
    )

    val vision101PlaceholderCard = staticHomeContentCard(
        title = context.getString(R.string.vision_101_placeholder_title),
        description = context.getString(R.string.vision_101_placeholder_description),
        actionType = HomeAction.Type.WEBVIEW,
        amplitudeTracking = "vision_impression_vision101_placeholder",
        questionId = "vision_insurance",
        benefitId = if (buildConfigHandler.isProdBuild) "83" else "100",
        link = context.getString(R.string.vision_101_placeholder_url),
        imageUrl = "https://appboy-images.com/appboy/communication/assets/image_assets/images/5fbc44b8078b9d636b01b87d/original.png?1606173880",
        category = HomeContentCard.Category.BENEFITS
    )

    /**
     * STRIDE_OTP cards omit questionId and benefitId, so both metadata entries hold empty strings.
     * The link goes to OTPLinkAction exactly as written.
     */
    val firstOfferPlaceholderCard = staticHomeContentCard(
        title = context.getString(R.string.first_offer_placeholder_title),
        description = context.getString(R.string.first_offer_placeholder_description),
        actionType = HomeAction.Type.STRIDE_OTP,
        amplitudeTracking = "dod_impression_offers_dod",
        link = "https://www.health-app.example/service/login-mobile-to-web-otp?uri=%2Flife%3Futm_source%3Downed_app%26utm_medium%3DGuideAndroid&jwt=",
        imageUrl = "https://appboy-images.com/appboy/communication/assets/image_assets/images/5fbc460a5ff9080b812a5c5e/original.png?1606174218",
        category = HomeContentCard.Category.JUST_FOR_YOU
    )

    /**
     * This is the only EXTERNAL card, and its link goes unchanged into ExternalLinkAction.
     */
    val secondOfferPlaceholderCard = staticHomeContentCard(
        title = context.getString(R.string.second_offer_placeholder_title),
        description = context.getString(R.string.second_offer_placeholder_description),
        actionType = HomeAction.Type.EXTERNAL,
        amplitudeTracking = "Guidev JYF: Life",
        link = "https://www.telehealth-partner.example/partner?utm_source=owned_app&utm_medium=newsfeed&utm_term=cta&utm_campaign=dod-covid19",
        imageUrl = "https://appboy-images.com/appboy/communication/assets/image_assets/images/5fbc460a5ff9080b812a5c5e/original.png?1606174218",
        category = HomeContentCard.Category.JUST_FOR_YOU
    )

    val thirdOfferPlaceholderCard = staticHomeContentCard(
        title = context.getString(R.string.third_offer_placeholder_title),
        description = context.getString(R.string.third_offer_placeholder_description),
        actionType = HomeAction.Type.STRIDE_OTP,
        amplitudeTracking = "Guidev2 JFY: Accident Spot",
        link = "https://www.health-app.example/service/login-mobile-to-web-otp?uri=%2Faccident%3Futm_source%3Downed_app%26utm_medium%3DGuideAndroid%0A&jwt=",
        imageUrl = "https://appboy-images.com/appboy/communication/assets/image_assets/images/5fbc460a5ff9080b812a5c5e/original.png?1606174218",
        category = HomeContentCard.Category.JUST_FOR_YOU
    )

    /**
     * The third offer comes before the second in this list, so any consumer that relies on
     * position sees that order.
     */
    val placeholderCardsList = listOf(
        tax101PlaceholderCard,
        health101PlaceholderCard,
        dental101PlaceholderCard,
        vision101PlaceholderCard,
        firstOfferPlaceholderCard,
        thirdOfferPlaceholderCard,
        secondOfferPlaceholderCard
    )
}
