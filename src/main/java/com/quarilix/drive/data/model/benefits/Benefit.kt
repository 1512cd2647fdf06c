/*
 * Moshi model of one benefit, read from snake_case JSON keys, with defaults standing in for absent
 * fields. When no enterpriseId is given, it is copied from the nested enterprise's enterpriseId.
 * The secondary constructor takes non-null values and an explicit enterpriseId, and passes no
 * enterprise.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.BaseModel
import com.quarilix.drive.data.model.enterprise.Enterprise

@JsonClass(generateAdapter = true)
data class Benefit @JvmOverloads constructor(
    var id: Long = -1,
    @Json(name = "is_offer") var isOffer: Boolean = false,
    var header: String = "",
    var subheader: String = "",
    @Json(name = "icon_url") var iconUrl: String? = null,
    @Json(name = "carousel_action_text") var carouselActionText: String? = null,
    @Json(name = "list_action_text") var listActionText: String? = null,
    @Json(name = "show_interstitial") var showInterstitial: Boolean = false,
    @Json(name = "benefit_details") var benefitDetails: BenefitDetails? = null,
    var link: String? = null,
    @Json(name = "link_type") var linkType: LinkType? = null,
    @Json(name = "type") var type: String = "",
    @Json(name = "type_rank") var typeRank: Int = -1,
    @Json(name = "section_id") var sectionId: Long = -1,
    @Json(name = "section_rank") var sectionRank: Int = -1,
    var enterprise: Enterprise? = null,
    var enterpriseId: String? = enterprise?.enterpriseId
) : BaseModel {

    // Builds a benefit without an attached enterprise, keeping only its id
    constructor(
        id: Long,
        isOffer: Boolean,
        header: String,
        subheader: String,
        iconUrl: String,
        carouselActionText: String,
        listActionText: String,
        showInterstitial: Boolean,
        benefitDetails: BenefitDetails,
        link: String,
        linkType: LinkType,
        type: String,
        typeRank: Int,
        sectionId: Long,
        sectionRank: Int,
        enterpriseId: String
    ) : this(
        id,
        isOffer,
        header,
        subheader,
        iconUrl,
        carouselActionText,
        listActionText,
        showInterstitial,
        benefitDetails,
        link,
        linkType,
        type,
        typeRank,
        sectionId,
        sectionRank,
        null,
        enterpriseId
    )

    /**
     * The BaseModel key is the boxed numeric id alone, so two benefits with equal ids share a key
     * whatever their other fields hold.
     */
    override val primaryKey: Any get() {
        return id
    }
}
