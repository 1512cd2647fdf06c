/*
 * Fetches tax years from TaxApi for reading only; writes are refused.
 */
package com.quarilix.drive.data.source.irs

import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class IrsRemoteDataSource(
        private val api: TaxApi
) : DataSource<Int, TaxYear>() {

    override fun getItem(key: Int): Single<TaxYear> {
        // If the response holds no year equal to the key, first throws and the Single fails.
        return api.getIrs().map { it.taxYears.first { it.year == key } }
    }

    override fun upsertItem(item: TaxYear): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
