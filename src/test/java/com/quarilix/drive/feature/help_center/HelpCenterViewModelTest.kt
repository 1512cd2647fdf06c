package com.quarilix.drive.feature.help_center

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Backend
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J40: the help center lists the FAQ entries published in the content service. */
@RunWith(AppHost::class)
class HelpCenterViewModelTest {

    @Test(timeout = 60000)
    fun faqListComesFromTheContentService() {
        Backend.start()
        val user = ApplicationProvider.getApplicationContext<StrideApplication>().createUserComponent(Server.newUser())
        val fragment = HelpCenterFragment().also { DaggerViewComponent.builder().userComponent(user).build().inject(it) }
        val viewModel = fragment.viewModelFactory.create(HelpCenterState())
        viewModel.getFaqs()
        // the use case runs in viewModelScope, on the main looper
        var state = withState(viewModel) { it }
        repeat(600) { if (state.faqList is Uninitialized || state.faqList is Loading) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); state = withState(viewModel) { it } } }
        val faqs = state.faqList()!!
        assertEquals(listOf("How does mileage tracking work?", "Which expenses can I deduct?", "How is my tax estimate calculated?"), faqs.items.map { it.title })
        assertEquals("Ordinary and necessary costs of your work.", faqs.items[1].subtext)
    }
}
