/*
 * Combines in-memory, persistent and remote home-summary sources through RemotelyBackedRepository,
 * with one instance per user scope. It offers the year lookup both as an Rx Single and as a
 * suspend call.
 */
package com.quarilix.drive.data.source.home

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.home.HomeSummary
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.RemotelyBackedRepository

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

@UserScope
class HomeSummaryRepository(
    inMemoryDataSource: InMemoryDataSource<TaxYear, HomeSummary>,
    persistentDataSource: HomeSummaryPersistentDataSource,
    remoteDataSource: HomeSummaryRemoteDataSource
) : RemotelyBackedRepository<TaxYear, HomeSummary>(
    inMemoryDataSource,
    persistentDataSource,
    remoteDataSource
) {

    fun getForYear(taxYear: TaxYear): Single<HomeSummary> {
        return getItem(taxYear)
    }

    /**
     * withContext(Dispatchers.IO) runs getForYear, including any synchronous work done while the
     * Single is built, off the caller's thread. await suspends until the Single succeeds and
     * rethrows its error if it fails.
     */
    suspend fun getForYearKtx(year: Int): HomeSummary = withContext(Dispatchers.IO) {
        getForYear(TaxYear(year)).await()
    }
}
