/*
 * Reads and writes the current user's first-time-experience flags and per-category "shown" markers
 * through the DAO, keying every query on the injected user's id. Reads fall back to a default Ftux
 * built from that id when no row exists, so callers always get a value. Any call throws if the
 * user's id is null.
 */
package com.quarilix.drive.data.source.ftux.legacy

import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.ftux.Ftux

import io.reactivex.Observable
import io.reactivex.Single

class FtuxLocalDataSource(
    private val dao: FtuxDao,
    private val user: User,
) : FtuxDataSource {

    /**
     * The first DAO row wins if there are several. An empty result yields Ftux(user.id), so the
     * default flag values come from Ftux's constructor.
     */
    suspend fun getFtux(): Ftux {
        val dtos = dao.getFtux(user.id!!)
        return if (dtos.isEmpty()) {
            Ftux(user.id!!)
        } else {
            dtos[0].toFtux()
        }
    }

    /**
     * This does the same lookup as getFtux, but lazily on subscription and on the subscriber's
     * thread. Single.create routes an exception from the DAO to onError.
     */
    fun getFtuxRx(): Single<Ftux> = Single.create { emitter ->
        val dtos = dao.getFtux(user.id!!)
        if (dtos.isEmpty()) {
            emitter.onSuccess(Ftux(user.id!!))
        } else {
            emitter.onSuccess(dtos[0].toFtux())
        }
    }

    /**
     * The two nullable timestamps are stored as their time values, or as null when they are unset.
     */
    fun updateFtux(ftux: Ftux) {
        dao.updateFtux(
            FtuxDto(
                user.id!!,
                ftux.isFirstIncomeAdded,
                ftux.isFirstExpenseAdded,
                ftux.isFirstMileageTracked,
                ftux.areExpenseCategoriesViewed,
                ftux.hasBankLinkingCtaBeenDismissed,
                ftux.taxDeductionFilterCtaLastYearSeen,
                ftux.hasAccountsCardCtaBeenDismissed,
                ftux.lastSeenInAppReview?.time,
                ftux.transactionsLastReviewed?.time,
            ),
        )
    }

    /**
     * Emits exactly one value and then completes: a count of 1 or more gives true, and 0 gives
     * false.
     */
    override fun getExpenseCategoryFtuxShownObservable(expenseCategoryId: Int): Observable<Boolean> =
        Observable.create { emitter ->
            val categoryCount = dao.countFtuxCategories(user.id!!, expenseCategoryId)
            emitter.onNext(categoryCount > 0L)
            emitter.onComplete()
        }

    /**
     * Writes a row with 0L as its first field, plus this user and category.
     */
    fun setExpenseCategoryFtuxShown(expenseCategoryId: Int) {
        dao.updateExpenseCategoryFtuxShown(
            EnterpriseCategoryFtuxDto(
                0L,
                user.id!!,
                expenseCategoryId,
            ),
        )
    }
}
