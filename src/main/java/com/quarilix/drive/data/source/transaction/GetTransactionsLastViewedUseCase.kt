/*
 * Reads the transactionsLastReviewed date from the legacy Ftux record on the io dispatcher; the
 * result is nullable, and this use case never writes it.
 */
package com.quarilix.drive.data.source.transaction

import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import java.util.Date
import kotlinx.coroutines.withContext

class GetTransactionsLastViewedUseCase(
    private val ftuxLegacyRepository: FtuxLegacyRepository,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(): Date? = withContext(dispatcherProvider.io) {
        ftuxLegacyRepository.getFtux().transactionsLastReviewed
    }
}
