/*
 * Hosts a BenefitDetailsTextSectionsView in a bare FragmentActivity and gives it one ordered and
 * one unordered section. It then waits until the rendered text shows the expected labels. Ordered
 * items must be numbered "1. ", "2. " in list order, and unordered items prefixed with "• ".
 */
package com.quarilix.drive.common.ui.view.benefits

import androidx.fragment.app.FragmentActivity
import com.quarilix.drive.data.model.benefits.BenefitsDetailsSectionBulletPoints
import com.quarilix.drive.data.model.benefits.BenefitsDetailsSectionOrderedBulletPoints
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.nodes
import com.quarilix.drive.feature.stride_guide.shows
import com.quarilix.drive.testing.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The benefit details text: an ordered list shows its items numbered, an unordered one with bullets. */
@RunWith(AppHost::class)
class BenefitDetailsTextSectionsViewTest {

    @Test(timeout = 60000)
    fun orderedListIsNumberedAndUnorderedListBulleted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = BenefitDetailsTextSectionsView(activity)
        activity.setContentView(view)
        view.setDetails(listOf(
            BenefitsDetailsSectionOrderedBulletPoints(listOf("Sign up", "Add your card")),
            BenefitsDetailsSectionBulletPoints(listOf("Dental"))))
        // The check passes only once all three labels are present together, so a view that
        // numbered the unordered list or bulleted the ordered one never satisfies it.
        idleUntil({ activity.window.decorView.nodes().map { it.config } }) {
            activity.shows("1. Sign up") && activity.shows("2. Add your card") && activity.shows("• Dental")
        }
    }
}
