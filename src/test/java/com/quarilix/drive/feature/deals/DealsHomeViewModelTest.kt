package com.quarilix.drive.feature.deals

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.common.location.LocationSettingsHandler
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import com.tbruyelle.rxpermissions2.RxPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J38: the deals home loads the categories for the zip code the user typed in, which is kept for next time. */
@RunWith(AppHost::class)
class DealsHomeViewModelTest {

    private val user = ApplicationProvider.getApplicationContext<StrideApplication>().createUserComponent(Server.newUser())
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val location = LocationPermissionsController(activity, RxPermissions(activity), user.googleApiAvailability(), user.rxLocation(),
        user.locationRequest(), LocationSettingsHandler(user.rxLocation(), user.locationRequest(), user.userEventsManager()), user.userEventsManager())
    // as DealsHomeViewModel.injectCallback builds it from the fragment's injected fields
    private val viewModel = DealsHomeViewModel(DealsHomeState(), user.perksCategoriesRepository(), location, user.userManager())

    private fun <T> DealsHomeViewModel.await(pick: (DealsHomeState) -> T): DealsHomeState {
        repeat(600) { withState(this) { it }.let { if (pick(it) != null && pick(it) != false) return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return withState(this) { it }
    }

    private fun loaded() = viewModel.await { it.dealCategoriesRequest is Success && it.dealCategories?.isNotEmpty() == true }

    @Test(timeout = 60000)
    fun typedZipCodeLoadsItsCategoriesAndIsKept() {
        viewModel.overrideZipCode("62701")
        val state = loaded()
        assertEquals("62701", state.address!!.zipCode)
        assertEquals(listOf(39L, 45L, 50L), state.dealCategories!!.map { it.key })
        assertEquals("62701", user.userCache().zipCodeOverride())
        val next = DealsHomeViewModel(DealsHomeState(), user.perksCategoriesRepository(), location, user.userManager())
        next.load()
        assertEquals("62701", next.await { it.address }.address?.zipCode)
    }

    /** With no ZIP code typed, the zip code comes from the location; with no Play services here that fails into the
     *  screen's own fallback (it asks for a ZIP code) instead of crashing. */
    @Test(timeout = 60000)
    fun withoutPlayServicesTheLocationFailsIntoAskingForAZipCode() {
        user.userManager().zipCodeOverride = ""  // none typed (the user cache outlives a test)
        viewModel.load()
        val state = viewModel.await { it.dealCategoriesRequest as? Fail }
        assertTrue((state.dealCategoriesRequest as Fail).error is UnsupportedOperationException)
        assertNull(state.address)
    }
}
