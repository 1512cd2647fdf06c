/*
 * Checks that the Delete account button in the main screen starts the support messaging activity,
 * and that its first config line is a subject built from the signed-in email. The @Before logout
 * runs first so Server.signIn starts with no user. The test then opens the main screen, navigates
 * to the delete_account destination, waits for its button, clicks it and scans the activities that
 * were started.
 */
package com.quarilix.drive.feature.settings

import android.view.View
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.mainScreen
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zendesk.classic.messaging.MessagingActivity

/** J9: Delete account, reached in the main screen, opens a support request whose subject carries the email. */
@RunWith(AppHost::class)
class DeleteAccountFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** Esperandro keeps its UserCache across tests in one JVM: log out whoever a test before left logged in. */
    @Before
    fun noUserFromAnotherTest() = app.appComponent.userManager().run { if (user() != null) logout() }

    @Test(timeout = 120000)
    fun deleteAccountOpensASupportRequestWithTheEmail() = runBlocking {
        val email = Server.signIn().email
        val activity = app.userComponent!!.mainScreen()
        activity.findNavController(R.id.nav_host).navigate(R.id.delete_account)
        idleUntil { activity.findViewById<View>(R.id.delete_account_button) != null }
        activity.findViewById<View>(R.id.delete_account_button).performClick()
        // Takes started activities one by one until one targets MessagingActivity;
        // generateSequence stops at the first null, so if none matches, first throws
        // NoSuchElementException.
        val support = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == MessagingActivity::class.java.name }
        // The configs extra must hold exactly one entry, and single throws otherwise; the subject
        // is compared against the first line of its string form.
        val request = (support.getSerializableExtra(MessagingActivity.EXTRA_CONFIGS) as List<*>).single().toString()
        assertEquals("Subject: " + app.getString(R.string.delete_account_email_subject, email), request.lines().first())
    }
}
