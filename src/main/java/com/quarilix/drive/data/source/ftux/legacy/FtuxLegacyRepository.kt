/*
 * Holds legacy FTUX state under UserScope and forwards every call to FtuxLocalDataSource, offering
 * the whole record as a suspend call or a Single, an update, and a read and write of each expense
 * category's shown flag. Only the Observable of that flag overrides FtuxDataSource.
 */
package com.quarilix.drive.data.source.ftux.legacy

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.ftux.Ftux

import io.reactivex.Observable
import io.reactivex.Single

@UserScope
class FtuxLegacyRepository(
    private val localDataSource: FtuxLocalDataSource
) : FtuxDataSource {

    suspend fun getFtux(): Ftux {
        return localDataSource.getFtux()
    }

    fun getFtuxRx(): Single<Ftux> {
        return localDataSource.getFtuxRx()
    }

    fun updateFtux(ftux: Ftux) {
        localDataSource.updateFtux(ftux)
    }

    override fun getExpenseCategoryFtuxShownObservable(expenseCategoryId: Int): Observable<Boolean> {
        return localDataSource.getExpenseCategoryFtuxShownObservable(expenseCategoryId)
    }

    fun setExpenseCategoryFtuxShown(expenseCategoryId: Int) {
        localDataSource.setExpenseCategoryFtuxShown(expenseCategoryId)
    }
}
