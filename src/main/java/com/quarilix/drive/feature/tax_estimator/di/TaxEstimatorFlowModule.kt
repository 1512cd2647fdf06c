/*
 * Holds one income fragment and one payoff fragment for the tax estimator flow.
 */
package com.quarilix.drive.feature.tax_estimator.di

import com.quarilix.drive.feature.tax_estimator.TaxEstimatorIncomeFragment
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorPayoffFragment

class TaxEstimatorFlowModule {

    /**
     * Both are built once when the module is constructed, so every provide call returns that same
     * instance.
     */
    private val incomeFragment = TaxEstimatorIncomeFragment.newInstance()
    private val payoffFragment = TaxEstimatorPayoffFragment.newInstance()

    fun provideIncomeFragment() = incomeFragment

    fun providePayoffFragment() = payoffFragment

}
