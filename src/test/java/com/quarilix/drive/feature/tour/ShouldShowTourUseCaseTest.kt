/*
 * Checks ShouldShowTourUseCase against the user's stored tour step: it answers true for a user
 * with no stored step and for one stopped at FAB, false once COMPLETE is upserted, and a row
 * stored for one user leaves another id's answer at true.
 */
package com.quarilix.drive.feature.tour

import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J12: the tour shows until its step is stored as complete for the user (Room enterprise_ftux). */
@RunWith(AppHost::class)
class ShouldShowTourUseCaseTest {

    @Test(timeout = 60000)
    fun tourShowsUntilItsStepIsComplete() {
        val user = signIn()
        val id = user.user().id!!
        val repository = user.enterpriseFtuxRepository()
        val shouldShowTour = ShouldShowTourUseCase(repository)
        assertEquals(true, shouldShowTour(id).blockingGet())
        // blockingAwait lets the upsert finish before the next query, so each assertion reads the
        // step just written.
        repository.upsertEnterpriseFtux(EnterpriseFtux(id, EnterpriseFtux.TourStep.FAB)).blockingAwait()
        assertEquals(true, shouldShowTour(id).blockingGet())
        repository.upsertEnterpriseFtux(EnterpriseFtux(id, EnterpriseFtux.TourStep.COMPLETE)).blockingAwait()
        assertEquals(false, shouldShowTour(id).blockingGet())
        assertEquals(true, shouldShowTour("someone-else").blockingGet())
    }
}
