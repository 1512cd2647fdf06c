/*
 * Supplies four fixed sign-up carousel slides built from bundled string and drawable resources,
 * with no network needed. The repository returns this list when the remote fetch fails. These
 * slides carry a drawable id, while remote slides carry an image URL, and ranks 1 to 4 set their
 * order.
 */
package com.quarilix.drive.data.source.ftux.carousel

import android.content.res.Resources
import com.quarilix.drive.R
import com.quarilix.drive.data.model.ftux.SignUpCarouselContent

class SignUpCarouselLocalDataSource(
    private val resources: Resources
) {

    /**
     * Headers and subheaders are read from resources on each call, so the text follows the
     * configuration of the held Resources, and a new list is built every time.
     */
    fun getCarouselData(): Collection<SignUpCarouselContent> {
        // The ids are fixed strings, so each default slide keeps the same id across calls.
        return listOf(
            SignUpCarouselContent(
                id = "default-welcome",
                header = resources.getString(R.string.default_signup_carousel_1_header),
                subHeader = resources.getString(R.string.default_signup_carousel_1_subheader),
                rank = 1,
                imageResId = R.drawable.ic_rocketship
            ),
            SignUpCarouselContent(
                id = "default-track-miles",
                header = resources.getString(R.string.default_signup_carousel_2_header),
                subHeader = resources.getString(R.string.default_signup_carousel_2_subheader),
                rank = 2,
                imageResId = R.drawable.ic_track_mileage_offline_content
            ),
            SignUpCarouselContent(
                id = "default-find-deductions",
                header = resources.getString(R.string.default_signup_carousel_3_header),
                subHeader = resources.getString(R.string.default_signup_carousel_3_subheader),
                rank = 3,
                imageResId = R.drawable.ic_find_deductions_offline_content
            ),
            SignUpCarouselContent(
                id = "default-get-benefits",
                header = resources.getString(R.string.default_signup_carousel_4_header),
                subHeader = resources.getString(R.string.default_signup_carousel_4_subheader),
                rank = 4,
                imageResId = R.drawable.ic_affordable_benefits_offline_content
            )
        )
    }
}
