/*
 * Fetches a year's home summary from TaxApi by its year number and pairs the response with the
 * requested TaxYear. firstOrError takes only the first emission and fails if the stream completes
 * empty. This source is read-only: upsertItem always returns a Completable that fails with
 * UnsupportedOperationException.
 */
package com.quarilix.drive.data.source.home

import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.home.HomeSummary
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class HomeSummaryRemoteDataSource(
    val api: TaxApi
) : DataSource<TaxYear, HomeSummary>() {
    override fun getItem(key: TaxYear): Single<HomeSummary> {
        return api.getHomeSummary(key.year)
            .firstOrError()
            .map { HomeSummary(key, it) }
            .subscribeOn(Schedulers.io())
    }

    override fun upsertItem(item: HomeSummary): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
