package com.quarilix.drive.feature.help_center

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.ui.WebActivity
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.mainScreen
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J40: the help center, opened from the drawer, lists the FAQ entries published in the content service and links the job's deduction guides. */
@RunWith(AppHost::class)
class HelpCenterViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    @Test(timeout = 120000)
    fun faqListComesFromTheContentService() = runBlocking {
        Server.signIn()
        val activity = app.userComponent!!.mainScreen()
        // drawer -> Help
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.action_help, 0)
        val list = { activity.findViewById<RecyclerView>(R.id.faq_list_recyclerview) }
        idleUntil { list()?.let { it.visibility == View.VISIBLE && it.childCount == 3 } == true }
        val rows = (0 until 3).map { list().getChildAt(it) }
        assertEquals(listOf("How does mileage tracking work?", "Which expenses can I deduct?", "How is my tax estimate calculated?"),
            rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals("Ordinary and necessary costs of your work.", rows[1].findViewById<TextView>(R.id.subtext).text.toString())

        // Deduction guides opens the guides of the user's job (taps closer than 200 ms apart are dropped, by the app)
        Thread.sleep(250)
        activity.findViewById<View>(R.id.deduction_guides_cta).performClick()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WebActivity::class.java.name }
        assertEquals("https://example.com/guides/deductions/rideshare-driver", page.getStringExtra("url"))
    }
}
