package com.quarilix.drive.feature.force_upgrade

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.ui.ExitActivity
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J7: the force-upgrade screen exits the app and opens the store app, or the store's web page without one. */
@RunWith(AppHost::class)
class ForceUpgradePresenterTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** Esperandro keeps its UserCache across tests in one JVM: log out whoever a test before left logged in. */
    @Before
    fun noUserFromAnotherTest() = app.appComponent.userManager().run { if (user() != null) logout() }

    private fun installViewerFor(scheme: String) {
        val viewer = ComponentName("viewer.$scheme", "Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
    }

    /** What was started, in order (Robolectric hands the started intents back most recent first). */
    private fun opened() = generateSequence { shadowOf(app).nextStartedActivity }
        .map { it.component?.className ?: it.dataString }.toList().asReversed()

    @Test(timeout = 60000)
    fun updateExitsAndOpensTheStoreAppElseTheWebPage() = runBlocking {
        Server.signIn()
        val update = Robolectric.buildActivity(ForceUpgradeActivity::class.java).setup().get().findViewById<View>(R.id.update)
        installViewerFor("https")
        update.performClick()
        assertEquals(listOf(ExitActivity::class.java.name, app.getString(R.string.play_store_web_link)), opened())
        installViewerFor("market")
        update.performClick()
        assertEquals(listOf(ExitActivity::class.java.name, app.getString(R.string.play_store_app_link)), opened())
    }
}
