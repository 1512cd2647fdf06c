/*
 * Holds a benefit's detail content read from JSON by a Moshi-generated adapter, which maps the
 * snake_case keys to these properties. It is Parcelable, so it can be passed in Android bundles
 * and intents. The secondary constructor takes non-null values for every field except sections.
 */
package com.quarilix.drive.data.model.benefits

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BenefitDetails(
    @Json(name = "link_type")
    var benefitDetailsLinkType: LinkType? = null,
    @Json(name = "link")
    var benefitDetailsLink: String? = null,
    @Json(name = "nav_title")
    var navTitle: String = "",
    @Json(name = "action_text")
    var actionText: String = "",
    var image: String = "",
    @Json(name = "bullet_points")
    var bulletPoints: List<String> = listOf(),
    @Json(name = "detail_header")
    var detailHeader: String = "",
    @Json(name = "redemption")
    var redemption: BenefitRedemption? = null,
    @Json(name = "modal")
    var modal: BenefitModal? = null,
    @Json(name = "sections")
    var sections: List<List<BenefitDetailTextSectionRemoteDto>> = listOf()
) : Parcelable {
    // Builds the details without sections; sections start as an empty list
    constructor(
        benefitDetailsLinkType: LinkType,
        benefitDetailsLink: String,
        navTitle: String,
        actionText: String,
        image: String,
        bulletPoints: List<String>,
        detailHeader: String,
        redemption: BenefitRedemption,
        modal: BenefitModal,
    ) : this(
        benefitDetailsLinkType,
        benefitDetailsLink,
        navTitle,
        actionText,
        image,
        bulletPoints,
        detailHeader,
        redemption,
        modal,
        listOf()
    )
}
