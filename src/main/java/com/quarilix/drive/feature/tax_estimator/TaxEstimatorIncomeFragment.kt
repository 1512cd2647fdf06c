/*
 * Income-entry screen of the tax estimator flow. It shows the estimation's current earnings and
 * week range, and reports each edit of the income field to the presenter as a parsed currency
 * value. A date picker dialog returns the chosen date through onActivityResult. The presenter may
 * arrive before or after the view exists, so setPresenter and onViewCreated share the isReady
 * flag. Whichever of the two runs second calls initializeIncome and attaches the text watcher.
 */
package com.quarilix.drive.feature.tax_estimator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.quarilix.drive.R
import com.quarilix.drive.common.ui.BaseFragment
import com.quarilix.drive.common.ui.DatePickerFragment
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.NumberFormatUtil
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.databinding.TaxEstimatorIncomeFragmentBinding

import java.util.Calendar
import java.util.Locale

class TaxEstimatorIncomeFragment : BaseFragment(), TaxEstimatorFlowContract.IncomeView {

    /**
     * Nullable because the activity may hand it over before or after the view is created.
     */
    private var presenter: TaxEstimatorFlowContract.Presenter? = null

    private val binding: TaxEstimatorIncomeFragmentBinding by viewBinding(TaxEstimatorIncomeFragmentBinding::bind)

    private val datePickerFragment = DatePickerFragment()

    override fun getLayoutResId(): Int = R.layout.tax_estimator_income_fragment

    /**
     * If onViewCreated already ran without a presenter, it set isReady, so initialization happens
     * here instead; otherwise onViewCreated handles it.
     */
    override fun setPresenter(presenter: TaxEstimatorFlowContract.Presenter) {
        this.presenter = presenter

        if (isReady) {
            presenter.initializeIncome()
            binding.income.addTextChangedListener(textWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners read the presenter at the time of the click
        val presenter = this.presenter
        // With a presenter already present, initialize now; otherwise mark the view ready so a
        // later setPresenter finishes the setup.
        presenter?.let {
            it.initializeIncome()
            binding.income.addTextChangedListener(textWatcher)
        } ?: run {
            isReady = true
        }

        binding.selectDate.setOnClickListener {
            this@TaxEstimatorIncomeFragment.presenter?.selectDate()
        }

        binding.nextButton.setOnClickListener {
            this@TaxEstimatorIncomeFragment.presenter?.createOrUpdateEarning()
        }
    }

    /**
     * Closes the picker through the presenter before pausing rather than dismissing it here
     * directly.
     */
    override fun onPause() {
        presenter?.hideDatePicker()
        super.onPause()
    }

    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    override fun setTitle() {
        (activity as TaxEstimatorFlowActivity).toolbar.setTitle(R.string.weekly_gross_income)
    }

    /**
     * A null totalEarnings leaves the field empty. An empty field gives the button the "add"
     * label, and any earnings text gives the "update" label.
     */
    override fun setContent(taxEstimation: TaxEstimation, lastWeek: Boolean) {
        binding.income.setText(taxEstimation.totalEarnings?.let {
            FinancialDecimal(it.toFloat()).toString() ?: ""
        } ?: kotlin.run {
            ""
        })

        binding.nextButton.setText(if (binding.income.text.isNotEmpty()) {
            getString(R.string.update_income)
        } else {
            getString(R.string.add_income)
        })

        binding.grossIncomeQuestion.text = getString(R.string.gross_income_question)

        // Both start and end are asserted non-null, so a missing bound throws here.
        binding.selectDate.text = String.format(
            Locale.getDefault(),
            "%s-%s", taxEstimation.start!!.toMonthDayYear(), taxEstimation.end!!.toMonthDayYear()
        )
    }

    override fun showDatePicker(currentDateSelection: StrideLocalDate) {
        // Returns early when the picker dialog is already showing, so repeated taps don't stack a
        // second dialog.
        if (datePickerFragment.dialog != null && datePickerFragment.dialog!!.isShowing) return

        val bundle = Bundle()
        val calendar = Calendar.getInstance()

        calendar.time = currentDateSelection
        bundle.putInt("date_picker_year", calendar.get(Calendar.YEAR))
        // Calendar.MONTH is zero-based, so January is sent as 0 and the result is read back the
        // same way.
        bundle.putInt("date_picker_month", calendar.get(Calendar.MONTH))
        bundle.putInt("date_picker_day", calendar.get(Calendar.DAY_OF_MONTH))
        // The current moment is passed as the maximum date argument.
        bundle.putLong("date_picker_max_date", Calendar.getInstance().timeInMillis)

        datePickerFragment.arguments = bundle
        datePickerFragment.setTargetFragment(this@TaxEstimatorIncomeFragment, REQUEST_DATE)
        datePickerFragment.show(parentFragmentManager, DatePickerFragment::class.java.simpleName)
    }

    /**
     * Dismisses only when the dialog exists, i.e. the picker has been shown at least once.
     */
    override fun hideDatePicker() { if (datePickerFragment.dialog != null) datePickerFragment.dismiss() }

    override fun showDateField() {
        binding.selectDateHeading.visibility = View.VISIBLE
        binding.selectDate.visibility = View.VISIBLE
    }

    override fun showIncomeFieldError(errorResId: Int) { binding.income.error = getString(errorResId) }
    override fun displayEarningAlreadyExistsError() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.whoops)
            .setMessage(R.string.earning_already_exists_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showLoading() {
        binding.nextButton.isEnabled = false
        binding.nextButton.setLoading(true)
    }

    override fun hideLoading() {
        binding.nextButton.setLoading(false)
        binding.nextButton.isEnabled = true
    }

    override fun navigateToPayoffView() {
        (activity as TaxEstimatorFlowActivity).transitionToPayoff()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for REQUEST_DATE with data is handled. Any missing extra falls
        // back to today's year, month or day.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DATE && data != null) {
            val calendar = Calendar.getInstance()
            // set(year, month, day) changes only the date fields, so the time of day stays as it
            // was when the Calendar was created.
            calendar.set(
                data.getIntExtra("date_picker_year", calendar.get(Calendar.YEAR)),
                data.getIntExtra("date_picker_month", calendar.get(Calendar.MONTH)),
                data.getIntExtra("date_picker_day", calendar.get(Calendar.DAY_OF_MONTH))
            )
            presenter?.updateSelectedDate(StrideLocalDate(calendar.time))
        }
    }

    /**
     * Runs after every edit. A non-empty field is parsed as a currency number; for example
     * "$1,250.00" becomes 1250.0f. An empty field sends INCOME_ERROR instead.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val income = when {
                binding.income.text.isNotEmpty() -> NumberFormatUtil.Builder().currency().build()
                    .getNumber(binding.income)
                    .toFloat()
                else -> INCOME_ERROR
            }

            presenter?.setEarning(income)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    companion object {
        private const val REQUEST_DATE = 200
        /**
         * Sentinel income sent to the presenter when the field is empty.
         */
        private const val INCOME_ERROR = -1f

        fun newInstance(): TaxEstimatorIncomeFragment = TaxEstimatorIncomeFragment()
    }
}
