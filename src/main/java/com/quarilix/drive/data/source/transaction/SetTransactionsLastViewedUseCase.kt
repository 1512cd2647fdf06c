/*
 * Stamps the legacy Ftux record's transactionsLastReviewed with the time taken from CalendarUtil,
 * on the io dispatcher, and returns the record as it was written.
 */
package com.quarilix.drive.data.source.transaction

import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.data.model.ftux.Ftux
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import kotlinx.coroutines.withContext

class SetTransactionsLastViewedUseCase(
    private val ftuxLegacyRepository: FtuxLegacyRepository,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(): Ftux = withContext(dispatcherProvider.io) {
        val ftux = ftuxLegacyRepository.getFtux()
        // copy keeps every other Ftux field from the read just above, so this read-modify-write
        // changes only this date.
        val newFtux = ftux.copy(transactionsLastReviewed = CalendarUtil.getInstance().time)
        ftuxLegacyRepository.updateFtux(newFtux)
        newFtux
    }
}
