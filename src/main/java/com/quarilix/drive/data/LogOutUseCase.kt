/*
 * Runs the logout sequence as one suspending call. It notifies the event manager and the user
 * manager, clears local mileage, IRS and profession data, and flushes the Optimizely manager last.
 */
package com.quarilix.drive.data

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository
import com.quarilix.drive.data.source.profession.ProfessionRepository
import com.quarilix.drive.data.source.user.UserManager

class LogOutUseCase(
    private val userEventsManager: UserEventsManager,
    private val userManager: UserManager,
    private val mileageRepository: MileageRepository,
    private val strideOptimizelyManager: StrideOptimizelyManager,
    private val irsRepository: IrsRepository,
    private val professionRepository: ProfessionRepository
) {

    /**
     * Steps run in order on the caller's coroutine, so if one throws, every later cleanup step is
     * skipped.
     */
    suspend operator fun invoke() {
        userEventsManager.onLogout()
        userManager.logout()

        mileageRepository.clearLocalData()
        irsRepository.onLogout()
        professionRepository.purgeProfessions()

        strideOptimizelyManager.flushOptimizelyManager()
    }
}
