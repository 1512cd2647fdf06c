/*
 * Drives the job selector's view model directly, built from the factory of an injected fragment,
 * against the signed-in user's data. It loads professions, toggles selections, saves, and then
 * reads back what was kept. The saved result is checked in three places in turn: the view model's
 * save request, the rows in the legacy repository's cache that are flagged selected, and the newer
 * profession repository's selected list. Every step waits on state with await, so the order
 * matters: professions must be loaded before they are picked by index, and the selection must
 * settle before saving.
 */
package com.quarilix.drive.feature.job_selector

import com.airbnb.mvrx.Success
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.feature.stride_guide.StrideGuideJobSelectorFragment
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J11: the user picks jobs; they are posted (gps/professions) and kept in the local profession tables. */
@RunWith(AppHost::class)
class JobSelectorViewModelTest {

    @Test(timeout = 60000)
    fun chosenJobsAreSavedAndKeptLocally() {
        val user = signIn()
        val vm = StrideGuideJobSelectorFragment().also { viewComponent(user).inject(it) }
            .jobSelectorViewModelFactory.create(JobSelectorState())
        vm.getProfessions()
        val loaded = vm.await { it.professionRequest is Success }
        val professions = loaded.professionList
        assertTrue("$loaded", professions.size > 2)
        assertFalse(vm.containsSelectedProfession())

        // Three selects and then one unselect of index 1 leave indexes 0 and 2, and the await
        // below waits for that count of 2 before saving.
        vm.selectProfession(professions[0]); vm.selectProfession(professions[2]); vm.selectProfession(professions[1])
        vm.unselectProfession(professions[1])
        vm.await { it.selectedProfessions.size == 2 }
        assertTrue(vm.isProfessionSelected(professions[2]))
        vm.saveSelectedProfessions()
        val saved = vm.await { it.saveSelectedProfessionsRequest is Success }.saveSelectedProfessionsRequest()!!
        // The saved ids are compared as an ordered list in selection order, 0 then 2, while the
        // cache and repository checks below compare sets.
        val chosen = listOf(professions[0].id, professions[2].id)
        assertEquals(chosen, saved.selected)

        val cached = user.legacyProfessionRepository().getProfessionsFromCacheSingle().blockingGet()
        assertEquals(chosen.toSet(), cached.filter { it.isSelected }.map { it.id }.toSet())
        val selected = runBlocking { user.professionRepository().getUserSelectedProfessions(true) }
        assertEquals(chosen.toSet(), (selected as StrideSuccess).result.map { it.id }.toSet())
    }
}
