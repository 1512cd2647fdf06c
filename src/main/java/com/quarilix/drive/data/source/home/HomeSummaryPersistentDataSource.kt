/*
 * Keeps one home summary per tax year in private SharedPreferences, storing each field under a key
 * made of the field's name, an underscore and the year key's toString. getItem reads the six
 * values and builds a HomeSummary from them; upsertItem writes the same six keys in one editor
 * batch. Money amounts are stored as strings and parsed back to Double, while counts are stored as
 * ints. A year that was never saved reads back as a summary with every amount 0.0 and both counts
 * 0, not as an error.
 */
package com.quarilix.drive.data.source.home

import android.content.Context
import android.content.SharedPreferences

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.home.HomeSummary
import com.quarilix.drive.data.model.home.HomeSummaryResponse
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class HomeSummaryPersistentDataSource(
    context: Context
) : DataSource<TaxYear, HomeSummary>() {

    private val logger = Logger(HomeSummaryPersistentDataSource::class.java)
    private val dataStore: SharedPreferences =
        context.getSharedPreferences(HOME_SUMMARY_DATASTORE, Context.MODE_PRIVATE)

    /**
     * Every read and parse runs on the calling thread at the moment getItem is called, because
     * Single.just receives a value that is already built; subscribeOn(io) only moves the delivery
     * of that value.
     */
    override fun getItem(key: TaxYear): Single<HomeSummary> {
        val totalEarningsString =
            dataStore.getString(key.getSharedPrefKey(HOME_SUMMARY_TOTAL_INCOME), "0.0")!!
        val totalEarnings = totalEarningsString.toDouble()
        val totalExpensesString =
            dataStore.getString(key.getSharedPrefKey(HOME_SUMMARY_TOTAL_EXPENSES), "0.0")!!
        val totalExpenses = totalExpensesString.toDouble()
        val totalDeductionsString =
            dataStore.getString(key.getSharedPrefKey(HOME_SUMMARY_TOTAL_DEDUCTIONS), "0.0")!!
        val totalDeductions = totalDeductionsString.toDouble()
        val estimatedTaxString =
            dataStore.getString(key.getSharedPrefKey(HOME_SUMMARY_ESTIMATED_TAX), "0.0")!!
        val estimatedTax = estimatedTaxString.toDouble()
        val earningsCount = dataStore.getInt(key.getSharedPrefKey(HOME_SUMMARY_EARNINGS_COUNT), 0)
        val expensesCount = dataStore.getInt(key.getSharedPrefKey(HOME_SUMMARY_EXPENSES_COUNT), 0)

        val homeSummary = HomeSummary(
            key,
            HomeSummaryResponse(
                FinancialDecimal(totalEarnings),
                FinancialDecimal(totalExpenses),
                FinancialDecimal(totalDeductions),
                FinancialDecimal(estimatedTax),
                earningsCount,
                expensesCount,
                null
            )
        )
        logger.d("get $homeSummary")
        return Single.just(homeSummary)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Nothing is written until the Completable is subscribed. apply() updates the in-memory
     * preferences at once, so a later getItem sees the new values, but it writes to disk in the
     * background, so the Completable can finish before the file is saved.
     */
    override fun upsertItem(item: HomeSummary): Completable {
        return Completable.fromAction {
            logger.d("create $item")
            val response = item.response
            dataStore.edit()
                .putString(
                    item.primaryKey.getSharedPrefKey(HOME_SUMMARY_TOTAL_INCOME),
                    response.totalEarnings.value.toString()
                )
                .putString(
                    item.primaryKey.getSharedPrefKey(HOME_SUMMARY_TOTAL_EXPENSES),
                    response.totalExpenses.value.toString()
                )
                .putString(
                    item.primaryKey.getSharedPrefKey(HOME_SUMMARY_TOTAL_DEDUCTIONS),
                    response.totalDeductions.value.toString()
                )
                .putString(
                    item.primaryKey.getSharedPrefKey(HOME_SUMMARY_ESTIMATED_TAX),
                    response.estimatedTax.value.toString()
                )
                .putInt(
                    item.primaryKey.getSharedPrefKey(HOME_SUMMARY_EARNINGS_COUNT),
                    response.earningsCount
                )
                .putInt(
                    item.primaryKey.getSharedPrefKey(HOME_SUMMARY_EXPENSES_COUNT),
                    response.deductionsCount
                ).apply()
        }
    }

    /**
     * The key is built from the receiver's toString: for example, HOME_SUMMARY_TOTAL_INCOME with a
     * receiver whose toString is "X" gives "HomeSummaryTotalIncome_X". Reads and writes for a year
     * only match while that string stays the same.
     */
    private fun Any.getSharedPrefKey(sharedPrefField: String) = "${sharedPrefField}_$this"

    companion object {
        /**
         * Name of the preferences file. Changing it leaves all previously saved summaries
         * unreachable.
         */
        private const val HOME_SUMMARY_DATASTORE = "HomeSummaryDatastore"

        /**
         * These names are the prefixes of the stored keys. Renaming one makes existing saved
         * values read back as their defaults.
         */
        private const val HOME_SUMMARY_TOTAL_INCOME = "HomeSummaryTotalIncome"
        private const val HOME_SUMMARY_TOTAL_EXPENSES = "HomeSummaryTotalExpenses"
        private const val HOME_SUMMARY_TOTAL_DEDUCTIONS = "HomeSummaryTotalDeductions"
        private const val HOME_SUMMARY_ESTIMATED_TAX = "HomeSummaryEstimatedTax"
        private const val HOME_SUMMARY_EARNINGS_COUNT = "HomeSummaryEarningsCount"
        private const val HOME_SUMMARY_EXPENSES_COUNT = "HomeSummaryExpensesCount"
    }
}
