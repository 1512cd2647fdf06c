/*
 * Runs the real main screen to check that the Benefits tab's view event is logged exactly once,
 * even after the tab is left and reopened. An Amplitude middleware copies each event type into a
 * list. The test opens the tab, waits for its loading indicator and has Braze answer from its
 * cache. It waits for the event, then switches to Home and back, and counts the events.
 */
package com.quarilix.drive.feature.benefits

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import com.amplitude.api.Amplitude
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.view.main.TabButton
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.labelled
import com.quarilix.drive.feature.stride_guide.mainScreen
import com.quarilix.drive.feature.stride_guide.nodes
import com.quarilix.drive.feature.stride_guide.says
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.testing.AppHost
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J36: opening the Benefits tab logs its view event once the benefits are shown. */
@RunWith(AppHost::class)
class BrazeBenefitsTabFragmentTest {

    /**
     * A copy-on-write list can be read by the test while events are still being appended, without
     * a ConcurrentModificationException.
     */
    private val seen = CopyOnWriteArrayList<String>()

    init {
        // the analytics client the app's AnalyticsModule takes: each event passes the SDK's middleware before it is stored
        Amplitude.getInstance().addEventMiddleware { payload, next -> seen += payload.event.getString("event_type"); next.run(payload) }
    }

    /**
     * Finds the TabButton whose label view shows the given text, or null if none does.
     */
    private fun View.tab(label: String) = labelled(TabButton::class.java, R.id.tab_button_label, label)

    @Test(timeout = 120000)
    fun theBenefitsViewIsLoggedOnceWhenTheTabShowsThem() {
        val user = signIn()
        val activity = user.mainScreen()
        val screen = activity.window.decorView
        idleUntil { screen.tab(activity.getString(R.string.benefits)) != null }
        screen.tab(activity.getString(R.string.benefits))!!.performClick()
        // Braze is made to answer only after the tab shows a progress node.
        idleUntil { screen.nodes().any { SemanticsProperties.ProgressBarRangeInfo in it.config } }  // loading
        user.braze().requestContentCardsRefreshFromCache()  // Braze answers the tab's refresh
        idleUntil({ seen }) { "Drive: mobile - view - benefits" in seen }
        screen.tab(activity.getString(R.string.home))!!.performClick()
        screen.tab(activity.getString(R.string.benefits))!!.performClick()
        idleUntil { screen.nodes().any { it.says(activity.getString(R.string.resource_center)) } }
        // The second visit has already drawn the resource center, yet the event count must still
        // be 1.
        assertEquals(1, seen.count { it == "Drive: mobile - view - benefits" })
    }
}
