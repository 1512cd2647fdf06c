/*
 * Runs a two-screen tax estimator flow, an income entry screen and a payoff screen, through one
 * presenter that both fragments call back into. Both screens read the same mutable fields:
 * taxEstimation, earningId, earning and isFirstTimeViewingPayoff. The expected order is enterFlow
 * to seed that state, setupListeners to wire the views, then initializeIncome, which looks up the
 * week's existing earning and pre-fills the form. createOrUpdateEarning validates the income,
 * creates or updates the earning, fetches an estimation and moves to the payoff screen. Network
 * work subscribes on the io scheduler and delivers on the main thread, and every subscription is
 * collected into one CompositeDisposable.
 */
package com.quarilix.drive.feature.tax_estimator

import androidx.core.util.Pair

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quarilix.drive.R
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.data.api.StrideApiSingleObserver
import com.quarilix.drive.data.model.ErrorResponse
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.legacy.Earning
import com.quarilix.drive.data.model.ftux.Ftux
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import com.quarilix.drive.data.source.tax_estimator.legacy.EarningRepository
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.UUID

import retrofit2.HttpException

/**
 * Holds the fragments only through their contract interfaces, and acts as the shared presenter for
 * both screens of the flow.
 */
class TaxEstimatorFlowPresenter(
    incomeFragment: TaxEstimatorIncomeFragment,
    payoffFragment: TaxEstimatorPayoffFragment,
    private val userEventsManager: UserEventsManager,
    private val earningRepository: EarningRepository,
    private val taxEstimatorRepository: TaxEstimatorRepository,
    private val ftuxRepository: FtuxLegacyRepository
) : TaxEstimatorFlowContract.Presenter {
    /**
     * Stays null until enterFlow passes one in or initializeIncome creates an empty one;
     * setEarning, createOrUpdateEarning and the lookup callbacks dereference it with !!, so it
     * must be set before they run.
     */
    var taxEstimation: TaxEstimation? = null
        private set
    /**
     * Null means no earning is known for the selected week, which makes createOrUpdateEarning
     * create one instead of updating.
     */
    private var earningId: UUID? = null
    /**
     * Written only after a create or update succeeds.
     */
    private var earning: Earning? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val incomeView: TaxEstimatorFlowContract.IncomeView = incomeFragment
    private val payoffView: TaxEstimatorFlowContract.PayoffView = payoffFragment
    /**
     * Passed to the payoff view's setContent; it is set to true whenever a fresh estimate has just
     * been stored, or when the flow is entered without existing data.
     */
    private var isFirstTimeViewingPayoff: Boolean = false

    override fun start() {
    }

    override fun onStarted(source: String) {}

    /**
     * Returns 1 only when both an estimation and an earning id are supplied; for example, an
     * estimation with a null earningId returns 0 and marks the payoff as a first-time view.
     */
    override fun enterFlow(earningId: UUID?, taxEstimation: TaxEstimation?): Int {
        this.earningId = earningId
        this.taxEstimation = taxEstimation

        return if (this.taxEstimation != null && earningId != null) {
            this.isFirstTimeViewingPayoff = false

            // Existing taxEstimation for earning
            1
        } else {
            this.isFirstTimeViewingPayoff = true

            // No taxEstimation or earningId for earning
            0
        }
    }

    /**
     * clear() disposes the current subscriptions but leaves the container usable for later ones,
     * unlike dispose().
     */
    override fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Sets up listeners for fragments
     */
    fun setupListeners() {
        // Must run before either view calls back into the presenter.
        incomeView.setPresenter(this)
        payoffView.setPresenter(this)
    }

    /**
     * Initializes the Income view by populating it with specific titles and data
     */
    override fun initializeIncome() {
        incomeView.setTitle()

        // An existing estimation is shown directly with the flag false; otherwise a blank
        // estimation is created and the last complete week before today is looked up to pre-fill
        // income and dates.
        if (taxEstimation != null) {
            incomeView.setContent(taxEstimation!!, false)
        } else {
            incomeView.showDateField()

            taxEstimation = TaxEstimation()

            // Check for existing weekly earnings entry while setting default date
            checkForExistingEarningAndSetDate(StrideLocalDate(CalendarUtil.getInstance().time), true)
        }
    }

    /**
     * Initializes the Payoff view by populating it with specific titles and data
     */
    override fun initializePayoff() {
        // The payoff screen needs an estimation; missing numeric fields are shown as 0.
        if (taxEstimation == null) {
            return
        }

        val estimatedTaxes: Float = taxEstimation!!.estimatedTaxes ?: 0f
        val deductionsCount: Int = taxEstimation!!.deductionsCount
        val grossIncome: Float = taxEstimation!!.totalEarnings ?: 0f
        val totalDeductions: Float = taxEstimation!!.totalDeductions ?: 0f

        payoffView.setTitle(taxEstimation!!)
        payoffView.setContent(
            grossIncome,
            totalDeductions,
            deductionsCount,
            estimatedTaxes,
            isFirstTimeViewingPayoff
        )
    }

    /**
     * Checks for existing entries for specified date and sets date via the specified booleans
     * @param {StrideLocalDate} localDate The local date the check will be based off of
     * @param {boolean} lastWeek true if the check shall be based off of the last week
     * [DateTimeUtil.mondayAndSundayOfLastCompleteWeek]
     */
    private fun checkForExistingEarningAndSetDate(localDate: StrideLocalDate, lastWeek: Boolean) {
        val mondaySunday: Pair<StrideLocalDate, StrideLocalDate>

        // With lastWeek true the bounds are those of the last complete week relative to localDate;
        // otherwise they come from localDate's own week.
        mondaySunday =
            when {
                lastWeek -> DateTimeUtil.mondayAndSundayOfLastCompleteWeek(localDate)
                else -> DateTimeUtil.mondayAndSundayOfDate(localDate)
            }

        // If either bound is missing, no lookup runs and the loading indicator is never shown.
        if (mondaySunday.first != null && mondaySunday.second != null) {
            incomeView.showLoading()

            // limit = 1 means only the first earning returned for that week is considered.
            disposables.add(
                earningRepository.getEarningsSingle(
                    offset = 0,
                    limit = 1,
                    startDate = mondaySunday.first!!,
                    endDate = mondaySunday.second!!,
                    range = Earning.Range.WEEK
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs after success or error, so the loading indicator is always hidden
                        // once the lookup ends.
                        incomeView.hideLoading()
                    }
                    .subscribeWith(
                        object : StrideApiSingleObserver<List<Earning>>(incomeView) {
                            override fun onSuccess(earnings: List<Earning>) {
                                // A found earning sets earningId so a later save updates it; an
                                // empty result clears earningId so a save creates one. In both
                                // cases the typed income is replaced by the stored amount or null.
                                if (earnings.isNotEmpty()) {
                                    earningId = earnings[0].id
                                    taxEstimation!!.totalEarnings = earnings[0].amount
                                } else {
                                    earningId = null
                                    taxEstimation!!.totalEarnings = null
                                }
                                taxEstimation!!.start = mondaySunday.first!!
                                taxEstimation!!.end = mondaySunday.second!!
                                // The second setContent argument is true when the shown week is
                                // the last complete week; e.g. picking a date inside that week
                                // yields the same Monday and so true, while picking a date in the
                                // current week yields false.
                                if (!lastWeek) {
                                    val lastWeekMondaySunday = DateTimeUtil.mondayAndSundayOfLastCompleteWeek(StrideLocalDate(CalendarUtil.getInstance().time))
                                    incomeView.setContent(taxEstimation!!, mondaySunday.first == lastWeekMondaySunday.first)
                                } else {
                                    incomeView.setContent(taxEstimation!!, lastWeek)
                                }
                            }
                        }
                    )
            )
        }
    }

    /**
     * Handles the CTA button in [TaxEstimatorPayoffFragment]: records the saved income and
     * leaves the flow.
     */
    override fun payoffCta() {
        // Records the saved income event before the payoff view leaves the flow.
        userEventsManager.onIncomeSaved()
        payoffView.leaveFlow()
    }

    override fun deductionsTip() {
        payoffView.displayDeductionsTip()
    }

    override fun estimatedTaxesTip() {
        payoffView.displayEstimatedTaxesTip()
    }

    override fun editIncome() {
        payoffView.navigateToIncomeView()
    }

    /**
     * Stores the value without checks; range validation happens only in createOrUpdateEarning.
     */
    override fun setEarning(income: Float) {
        taxEstimation!!.totalEarnings = income
    }

    override fun createOrUpdateEarning() {
        // Null or negative income gets the "enter" error and anything strictly above the maximum
        // gets the "max" error, so 0 and exactly the maximum both pass; e.g. -5 gives the first
        // error.
        if (taxEstimation!!.totalEarnings == null || taxEstimation!!.totalEarnings!! < 0f) {
            incomeView.showIncomeFieldError(R.string.enter_your_gross_income)
        } else if (taxEstimation!!.totalEarnings!! > Constants.TAX_ESTIMATOR_MAX_INCOME) {
            incomeView.showIncomeFieldError(R.string.max_gross_income)
        } else {
            if (earningId == null) {
                createEarning()
            } else {
                updateEarning()
            }
        }
    }

    /**
     * Needs start and end to be set, which the date lookup's success callback does; the end date
     * is passed first and again as the range end.
     */
    private fun createEarning() {
        val earning = Earning(
            taxEstimation!!.end!!,
            taxEstimation!!.totalEarnings,
            Earning.Range.WEEK,
            taxEstimation!!.start!!,
            taxEstimation!!.end!!
        )
        val createEarningSingle: Single<Earning> = earningRepository.createEarningSingle(earning)
        val ftuxSingle: Single<Ftux> = ftuxRepository.getFtuxRx()
        // The zipper runs only when both the creation and the ftux fetch succeed, so the
        // first-income flag is updated only for a created earning; if either fails the whole chain
        // errors.
        val combinedSingles: Single<Earning> =
            Single.zip(createEarningSingle, ftuxSingle) { created: Earning, ftux: Ftux ->
                ftux.isFirstIncomeAdded = true
                ftuxRepository.updateFtux(ftux)
                created
            }

        disposables.add(
            combinedSingles
                .doOnSuccess { earning ->  userEventsManager.onIncomeEntered(taxEstimation!!.totalEarnings!!, earning.component3()!!) }
                .flatMap { created ->
                    val taxEstimationSingle: Single<TaxEstimation> = taxEstimatorRepository.getTaxEstimationSingle(created.id!!)
                        .onErrorResumeNext(
                            // Fall back to an empty tax estimation if the request fails
                            Single.just(TaxEstimation())
                        )
                    // Pairs the created earning with its estimation so both cross the flatMap into
                    // one onSuccess value.
                    Single.zip(Single.just(created), taxEstimationSingle) { createdEarning: Earning, estimation: TaxEstimation ->
                        EarningAndTaxEstimation(createdEarning, estimation)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    incomeView.hideLoading()
                }
                .subscribeWith(object : StrideApiSingleObserver<EarningAndTaxEstimation>(incomeView) {
                    override fun onSuccess(earningAndTaxEstimation: EarningAndTaxEstimation) {
                        // The earning exists now, even when no estimate came back. Storing
                        // earningId means the next save for this week goes to updateEarning
                        // instead of creating a second earning.
                        this@TaxEstimatorFlowPresenter.earning = earningAndTaxEstimation.earning
                        earningId = this@TaxEstimatorFlowPresenter.earning!!.id
                        // If estimated taxes are null, show an error
                        if (earningAndTaxEstimation.taxEstimation.estimatedTaxes == null) {
                            incomeView.showGeneralErrorDialog(true)
                        } else {
                            userEventsManager.onTaxesEstimated(earningAndTaxEstimation.taxEstimation)

                            // The estimation is replaced only when a tax estimate came back.
                            taxEstimation = earningAndTaxEstimation.taxEstimation
                            // Makes the next initializePayoff treat the screen as a first view of
                            // fresh results.
                            isFirstTimeViewingPayoff = true

                            incomeView.navigateToPayoffView()
                        }
                    }

                    // Returns the view's result to the StrideApiSingleObserver base class.
                    override fun onAnyError(): Boolean {
                        return incomeView.showGeneralErrorDialog()
                    }

                    override fun onConnectivityError(): Boolean {
                        return incomeView.showConnectivityErrorDialog()
                    }

                    // A 400 whose JSON body has the cause EarningAlreadyExistsForRangeException
                    // shows the duplicate-week error and stops here; every other error, including
                    // an unreadable or unparsable body, goes on to super.onError.
                    override fun onError(e: Throwable) {
                        // Show specific error message for a duplicate income date
                        if (e is HttpException) {
                            val httpException = e as HttpException

                            if (httpException.code() == HTTP_CODE_BAD_REQUEST) {
                                val response = httpException.response()

                                try {
                                    val gson = Gson()
                                    // errorBody().string() consumes the response body, so it can
                                    // be read only once.
                                    val bod = response?.errorBody()?.string() ?: ""

                                    val errorResponse: ErrorResponse? = gson.fromJson(
                                        bod,
                                        ErrorResponse::class.java
                                    )

                                    if (errorResponse?.cause == "EarningAlreadyExistsForRangeException") {
                                        incomeView.displayEarningAlreadyExistsError()
                                        return
                                    }
                                } catch (unused: IOException) {
                                } catch (unused: JsonParseException) {
                                }
                            }
                        }

                        super.onError(e)
                    }
                }))
    }

    /**
     * Unlike createEarning, this path does not touch ftux and does not override onError, so
     * duplicate-range responses get only the base observer's handling.
     */
    private fun updateEarning() {
        disposables.add(
            earningRepository.updateEarningAmountSingle(earningId!!, taxEstimation!!.totalEarnings!!)
                .doOnSuccess { earning -> userEventsManager.onIncomeEntered(taxEstimation!!.totalEarnings!!, earning.component3()!!) }
                .flatMap { updated ->
                    val taxEstimationSingle: Single<TaxEstimation> = taxEstimatorRepository.getTaxEstimationSingle(updated.id!!)
                        .onErrorResumeNext(
                            // Fall back to an empty tax estimation if the request fails
                            Single.just(TaxEstimation())
                        )
                    Single.zip(Single.just(updated), taxEstimationSingle) { updatedEarning: Earning, estimation: TaxEstimation ->
                        EarningAndTaxEstimation(updatedEarning, estimation)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    incomeView.hideLoading()
                }
                .subscribeWith(object : StrideApiSingleObserver<EarningAndTaxEstimation>(incomeView) {
                    override fun onSuccess(earningAndTaxEstimation: EarningAndTaxEstimation) {
                        // If estimated taxes are null, show an error
                        if (earningAndTaxEstimation.taxEstimation.estimatedTaxes == null) {
                            incomeView.showGeneralErrorDialog(true)
                        } else {
                            userEventsManager.onTaxesEstimated(earningAndTaxEstimation.taxEstimation)

                            // Here the earning is stored only when an estimate came back.
                            earning = earningAndTaxEstimation.earning
                            taxEstimation = earningAndTaxEstimation.taxEstimation
                            isFirstTimeViewingPayoff = true

                            incomeView.navigateToPayoffView()
                        }
                    }

                    override fun onAnyError(): Boolean {
                        return incomeView.showGeneralErrorDialog()
                    }

                    override fun onConnectivityError(): Boolean {
                        return incomeView.showConnectivityErrorDialog()
                    }
                }))
    }

    /**
     * Updates date when user has selected a new date
     * @param {StrideLocalDate} localDate User selected local date
     */
    override fun updateSelectedDate(localDate: StrideLocalDate) {
        // Passing false makes the lookup use the week containing the chosen date, not the last
        // complete week.
        checkForExistingEarningAndSetDate(localDate, false)
    }

    /**
     * Shows the date picker for the current start date, if there is one
     */
    override fun selectDate() {
        // Does nothing when there is no estimation or no start date yet, e.g. before the initial
        // week lookup has finished.
        if (taxEstimation?.start != null) {
            incomeView.showDatePicker(taxEstimation!!.start!!)
        }
    }

    /**
     * Hides the date picker
     */
    override fun hideDatePicker() {
        incomeView.hideDatePicker()
    }

    /**
     * Carries an earning and its estimation together through the zip in createEarning and
     * updateEarning.
     */
    private data class EarningAndTaxEstimation(
        val earning: Earning,
        val taxEstimation: TaxEstimation
    )

    companion object {
        /**
         * Status code checked in createEarning's onError to look for the duplicate-week cause.
         */
        private const val HTTP_CODE_BAD_REQUEST = 400
    }
}
