/*
 * Defines how the tax estimator flow's two screens talk to their presenter. On the income screen
 * the user types weekly gross income and picks a date. The payoff screen shows earnings,
 * deductions and estimated taxes. Both views take the same Presenter type through BaseView. The
 * presenter sends content, errors, loading state and navigation back through the view methods.
 * Each view calls the presenter's initialize method once its layout and presenter are both
 * available, then forwards user actions to the presenter's action methods.
 */
package com.quarilix.drive.feature.tax_estimator

import com.quarilix.drive.common.ui.BasePresenter
import com.quarilix.drive.common.ui.BaseView
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation

import java.util.UUID

interface TaxEstimatorFlowContract {

    interface IncomeView : BaseView<Presenter> {

        override fun hideLoading()
        override fun showLoading()

        fun setContent(taxEstimation: TaxEstimation, lastWeek: Boolean)
        fun setTitle()

        fun showDatePicker(currentDateSelection: StrideLocalDate)
        fun hideDatePicker()
        fun showDateField()
        fun showIncomeFieldError(errorResId: Int)
        fun displayEarningAlreadyExistsError()

        fun navigateToPayoffView()
    }

    interface PayoffView : BaseView<Presenter> {

        fun setContent(
            totalEarnings: Float,
            totalDeductions: Float,
            deductionsCount: Int,
            estimatedTaxes: Float,
            isFirstTimeViewing: Boolean
        )

        fun setTitle(taxEstimation: TaxEstimation)
        fun leaveFlow()
        fun navigateToIncomeView()
        fun displayDeductionsTip()
        /**
         * Overload that puts a tax year and a mileage rate into the tip; the no-argument version
         * shows a fixed message.
         */
        fun displayDeductionsTip(taxYear: Int, standardMileageRate: Float)
        fun displayEstimatedTaxesTip()
    }

    interface Presenter : BasePresenter {

        fun enterFlow(earningId: UUID?, taxEstimation: TaxEstimation?) : Int
        fun initializeIncome()
        fun onStarted(source: String)
        fun initializePayoff()

        fun selectDate()
        fun updateSelectedDate(localDate: StrideLocalDate)
        /**
         * The income fragment calls this on every edit, passing -1 when the field is empty.
         */
        fun setEarning(income: Float)
        fun createOrUpdateEarning()
        fun hideDatePicker()

        fun editIncome()
        fun payoffCta()
        fun deductionsTip()
        fun estimatedTaxesTip()
    }
}
