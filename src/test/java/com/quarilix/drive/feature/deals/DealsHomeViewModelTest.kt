package com.quarilix.drive.feature.deals

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.common.location.LocationSettingsHandler
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J38: the deals home loads the categories for the zip code the user typed in, which is kept for next time. */
@RunWith(AppHost::class)
class DealsHomeViewModelTest {

    private val user = ApplicationProvider.getApplicationContext<StrideApplication>().createUserComponent(Server.newUser())
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val location = LocationPermissionsController(activity, RxPermissions(activity), user.googleApiAvailability(), user.rxLocation(),
        user.locationRequest(), LocationSettingsHandler(user.rxLocation(), user.locationRequest(), user.userEventsManager()), user.userEventsManager())
    // as DealsHomeViewModel.injectCallback builds it from the fragment's injected fields
    private val viewModel = DealsHomeViewModel(DealsHomeState(), user.perksCategoriesRepository(), location, user.userManager())

    private fun loaded() = runBlocking {
        withTimeout(30_000) { viewModel.stateFlow.first { it.dealCategoriesRequest is Success } }
    }

    @Test(timeout = 60000)
    fun typedZipCodeLoadsItsCategoriesAndIsKept() {
        viewModel.overrideZipCode("62701")
        val state = loaded()
        assertEquals("62701", state.address!!.zipCode)
        assertEquals(listOf(39L, 45L, 50L), state.dealCategories!!.map { it.key })
        assertEquals("62701", user.userCache().zipCodeOverride())
        val next = DealsHomeViewModel(DealsHomeState(), user.perksCategoriesRepository(), location, user.userManager())
        next.load()
        assertEquals("62701", runBlocking { withTimeout(30_000) { next.stateFlow.first { it.address != null } } }.address!!.zipCode)
    }
}
