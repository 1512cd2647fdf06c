/*
 * Builds the tax-report export screen, where the user picks a period (a whole year, a quarter of a
 * year, or a custom date range) and an email address, then requests the report. Every selection is
 * written into the activity-scoped view model, and `selectSubscribe` callbacks redraw the
 * spinners, date fields and visible groups from that shared state. Pressing the button runs
 * `validate`, then `getDeductions`. The `deductionsSummary` async value then drives the button's
 * loading state, navigation to confirmation on success, and an error dialog on failure.
 */
package com.quarilix.drive.feature.export_tax_report

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.ButtonWithProgress
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.KeyboardUtil
import com.quarilix.drive.common.util.Period
import com.quarilix.drive.common.util.getAvailableQuarters
import com.quarilix.drive.common.util.getDateString
import com.quarilix.drive.common.util.setToBeginningOfDay
import com.quarilix.drive.common.util.setToEndOfDay
import com.quarilix.drive.databinding.ExportTaxReportFragmentBinding
import com.quarilix.drive.feature.export_tax_report.di.DaggerExportTaxReportComponent
import java.util.Calendar
import javax.inject.Inject

class ExportTaxReportFragment : BaseFragment() {
    @Inject
    lateinit var userEventsManager: UserEventsManager

    /**
     * Scoped to the host activity, so the same state (email, period, dates) is shared with other
     * screens of that activity, such as the confirmation screen reached after success.
     */
    private val viewModel: ExportTaxReportViewModel by activityViewModel()
    private val binding: ExportTaxReportFragmentBinding by viewBinding(
        ExportTaxReportFragmentBinding::bind
    )
    override val layoutId: Int = R.layout.export_tax_report_fragment

    companion object {
        @JvmStatic
        fun newInstance() = ExportTaxReportFragment()
    }

    /**
     * Fills the `lateinit` `userEventsManager` from a Dagger component built on `userComponent`;
     * this must happen before `onViewCreated` reads that field, or Kotlin throws an
     * uninitialized-property exception.
     */
    override fun setupComponent() {
        DaggerExportTaxReportComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Records a screen view event each time the view is created.
        userEventsManager.onViewScreen("Export")

        setUpSpinners()
        setUpButtons()

        // Reads the state once to prefill the email. The listener is attached after `setText`, so
        // the prefill neither calls `setEmail` nor clears an error; later edits clear the error
        // and push each new text into the state.
        withState(viewModel) { state ->
            emailInput.setText(state.email)
            emailInput.addTextChangedListener(afterTextChanged = {
                emailInput.error = null
                viewModel.setEmail(it.toString())
            })
        }

        viewModel.selectSubscribe(
            ExportTaxReportState::selectedPeriod,
        ) { period ->
            when (period) {
                // The `when` only swaps which input groups are shown; the period itself is already
                // stored in the state.
                Period.YEAR -> showYear()
                Period.QUARTER -> showQuarter()
                Period.CUSTOM -> showCustom()
                else -> {
                }
            }
        }

        // The success path casts the activity to `ExportTaxReportActivity`, so this fragment must
        // be hosted by that activity or the cast throws.
        viewModel.asyncSubscribe(ExportTaxReportState::deductionsSummary, onSuccess = {
            (activity as ExportTaxReportActivity).navigateToConfirmation()
        }, onFail = {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.error_message_no_try_again)
                .setNeutralButton(android.R.string.ok, null)
                .show()
        })
    }

    private fun setUpButtons() {
        // Both the outer layout and the inner input open the picker, so a tap anywhere on the
        // field works; the stale error is cleared first.
        customFromDateLayout.setOnClickListener {
            customFromDate.error = null
            showFromDatePicker()
        }

        customFromDate.setOnClickListener {
            customFromDate.error = null
            showFromDatePicker()
        }

        customToDateLayout.setOnClickListener {
            customToDate.error = null
            showToDatePicker()
        }

        customToDate.setOnClickListener {
            customToDate.error = null
            showToDatePicker()
        }

        // Shows the chosen dates as MM/dd/yy, for example 03/05/24; a null date leaves the field's
        // current text untouched.
        viewModel.selectSubscribe(
            ExportTaxReportState::fromDate,
            ExportTaxReportState::toDate
        ) { from, to ->
            from?.let { customFromDate.setText(it.getDateString("MM/dd/yy")) }
            to?.let { customToDate.setText(it.getDateString("MM/dd/yy")) }
        }

        viewModel.selectSubscribe(ExportTaxReportState::deductionsSummary) {
            button.apply {
                // The button is disabled while the request is `Loading`, so repeated taps cannot
                // start a second `getDeductions` call until it succeeds or fails.
                isEnabled = it !is Loading
                setLoading(it is Loading)
            }
        }

        button.setOnClickListener {
            val isValid = validate()

            if (isValid) {
                // Hides the keyboard only after validation passes, then starts the request whose
                // result arrives through `deductionsSummary`.
                KeyboardUtil.hideKeyboard(context, it)
                viewModel.getDeductions()
            }
        }
    }

    private fun setUpSpinners() {
        withState(viewModel) { state ->
            val periodAdapter = ArrayAdapter(
                requireContext(),
                R.layout.simple_spinner_item,
                resources.getStringArray(R.array.export_tax_period)
            )

            periodAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            periodSpinner.adapter = periodAdapter
            periodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the spinner position straight onto `Period.values()`, so the
                    // `export_tax_period` string array must list its items in the same order as
                    // the enum's constants.
                    viewModel.setPeriod(Period.values()[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Keeps one entry per year in first-seen order; for pairs (2024,1),(2024,2),(2023,4)
            // this yields [2024, 2023], and spinner positions index into this list.
            val years = state.availableYearsAndQuarters
                .map { it.first }
                .distinct()

            val yearsAdapter = ArrayAdapter(
                requireContext(),
                R.layout.simple_spinner_item,
                years
            )

            yearsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            yearSpinner.adapter = yearsAdapter
            yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Uses the same `years` list that backs the adapter, so position and year stay
                    // aligned.
                    viewModel.setYear(years[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // The quarter list is rebuilt when the year or the period changes while QUARTER is the
        // selected period.
        viewModel.selectSubscribe(
            ExportTaxReportState::selectedYear,
            ExportTaxReportState::selectedPeriod
        ) { year, _ ->
            withState(viewModel) { state ->
                if (state.selectedPeriod == Period.QUARTER) {

                    // A fresh calendar set to now; it is moved only to count quarters, then reset.
                    val calendar = CalendarUtil.getInstance()

                    val today = calendar.time
                    val currentYear = calendar[Calendar.YEAR]

                    // If selected year is a previous year then move the date of the calendar to the end
                    // of that year in order to calculate the appropriate amount of quarters.
                    if (currentYear != year) {
                        // For example, with today in 2024 and 2022 selected, the calendar moves to
                        // 2022-12-31, so `getAvailableQuarters` sees the whole year rather than
                        // stopping at today's quarter. The maximum day is read after the month is
                        // set to December, giving 31.
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE))
                    }

                    val quarters = calendar.getAvailableQuarters()

                    // Make sure we reset the date of the calendar to today, as we only used it to
                    // calculate the appropriate amount of quarters.
                    calendar.time = today

                    // A new adapter and listener are installed on every rebuild, so the quarter
                    // list always matches the current year.
                    val quarterAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.simple_spinner_item,
                        quarters
                    )

                    quarterAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
                    quarterSpinner.adapter = quarterAdapter
                    quarterSpinner.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Stores the quarter as a (year, quarter) pair. `state` is the
                                // snapshot taken when this rebuild ran, and its `selectedYear` is
                                // the year the list was built for.
                                viewModel.setQuarter(Pair(state.selectedYear, quarters[position]))
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                }
            }
        }
    }

    /**
     * Each accessor reads through `binding` on every call, so these are only usable while the
     * fragment's view exists.
     */
    private val periodSpinner: Spinner
        get() = binding.taxReportPeriodSpinner

    internal val quarterSpinner: Spinner
        get() = binding.taxReportPeriodQuarterSpinner

    private val quarterLabel: TextView
        get() = binding.taxReportPeriodQuarterLabel

    private val yearSpinner: Spinner
        get() = binding.taxReportPeriodYearSpinner

    private val spacer: View
        get() = binding.taxReportPeriodSpacer

    internal val emailInput: TextInputEditText
        get() = binding.taxReportEmailInput

    private val emailLayout: TextInputLayout
        get() = binding.taxReportEmailLayout

    private val customFromDate: TextInputEditText
        get() = binding.taxReportCustomFromInput

    private val customFromDateLayout: TextInputLayout
        get() = binding.taxReportCustomFromLayout

    private val customToDate: TextInputEditText
        get() = binding.taxReportCustomToInput

    private val customToDateLayout: TextInputLayout
        get() = binding.taxReportCustomToLayout

    private val yearQuarterGroup: ConstraintLayout
        get() = binding.taxReportPeriodYearGroup

    private val customGroup: ConstraintLayout
        get() = binding.taxReportPeriodCustomGroup

    private val button: ButtonWithProgress
        get() = binding.getMyTaxReport

    private fun showQuarter() {
        yearQuarterGroup.visibility = View.VISIBLE

        spacer.visibility = View.VISIBLE

        quarterSpinner.visibility = View.VISIBLE
        quarterLabel.visibility = View.VISIBLE

        // In quarter mode the year spinner's end is anchored to the spacer, so it shares the row
        // with the quarter spinner; `showYear` anchors it to the group's end instead so it spans
        // the row. Only one end constraint is set at a time, so the other is cleared with `UNSET`.
        yearSpinner.layoutParams = (yearSpinner.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = ConstraintLayout.LayoutParams.UNSET
            endToStart = R.id.tax_report_period_spacer
        }

        customGroup.visibility = View.GONE
    }

    private fun showYear() {
        yearQuarterGroup.visibility = View.VISIBLE

        spacer.visibility = View.GONE

        quarterSpinner.visibility = View.GONE
        quarterLabel.visibility = View.GONE

        yearSpinner.layoutParams = (yearSpinner.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToStart = ConstraintLayout.LayoutParams.UNSET
            endToEnd = R.id.tax_report_period_year_group
        }

        customGroup.visibility = View.GONE
    }

    /**
     * Only the two groups are toggled; the quarter spinner and spacer keep whatever visibility
     * they had, hidden inside the year group.
     */
    private fun showCustom() {
        yearQuarterGroup.visibility = View.GONE

        customGroup.visibility = View.VISIBLE
    }

    /**
     * The dialog opens on the saved from-date if there is one, otherwise on today.
     */
    private fun showFromDatePicker() {
        withState(viewModel) { state ->
            val calendar = CalendarUtil.getInstance()

            // `today` is captured before the calendar is moved to the saved date, so it can be
            // restored for the bounds below.
            val today = calendar.time

            state.fromDate?.let { calendar.time = it }

            val picker = DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    val date = Calendar.getInstance().apply {
                        set(year, month, day)
                        // Start of day, so a range from one day includes that day's records from
                        // midnight.
                        setToBeginningOfDay()
                    }

                    viewModel.setFromDate(date.time)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            // Month 0 is January, so the earliest pickable day is January 1 of the year in the
            // first `availableYearsAndQuarters` entry. `first()` throws if that list is empty, so
            // the state must hold at least one entry before a picker opens.
            calendar.set(state.availableYearsAndQuarters.first().first, 0, 1)
            picker.datePicker.minDate = calendar.timeInMillis

            calendar.time = today
            // The from-date cannot go past the chosen to-date, or past today when no to-date is
            // set.
            picker.datePicker.maxDate = state.toDate?.time ?: today.time

            picker.show()
        }
    }

    private fun showToDatePicker() {
        withState(viewModel) { state ->
            val calendar = CalendarUtil.getInstance()

            val today = calendar.time

            state.toDate?.let { calendar.time = it }

            val picker = DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    val date = Calendar.getInstance().apply {
                        set(year, month, day)
                        // End of day, so the last chosen day is included in full.
                        setToEndOfDay()
                    }

                    viewModel.setToDate(date.time)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            calendar.set(state.availableYearsAndQuarters.first().first, 0, 1)
            // The to-date cannot precede the chosen from-date. With no from-date, it falls back to
            // January 1 of the first available year.
            picker.datePicker.minDate = state.fromDate?.time ?: calendar.timeInMillis

            calendar.time = today
            // The to-date can never be in the future.
            picker.datePicker.maxDate = today.time

            picker.show()
        }
    }

    /**
     * Shows or clears an error on each checked field and returns true only if all of them pass.
     * The custom-date fields are checked only when the period is `CUSTOM`.
     */
    private fun validate(): Boolean {
        return withState(viewModel) { state ->
            var isEmailValid: Boolean

            // A null text counts as invalid. Non-empty text must also fully match
            // `Patterns.EMAIL_ADDRESS`.
            emailInput.text?.let {
                isEmailValid = it.isNotEmpty() &&
                    Patterns.EMAIL_ADDRESS.matcher(it).matches()

                if (isEmailValid) emailInput.error = null
                else emailInput.error = getString(R.string.invalid_email)
            } ?: run {
                isEmailValid = false

                emailInput.error = getString(R.string.invalid_email)
            }

            // Custom dates are only checked for being filled in; their order is not compared here,
            // since the pickers' min and max bounds already keep from-date on or before to-date.
            if (state.selectedPeriod == Period.CUSTOM) {
                var isFromValid: Boolean
                var isToValid: Boolean

                customFromDate.text?.let {
                    isFromValid = it.isNotEmpty()

                    if (isFromValid) customFromDate.error = null
                    else customFromDate.error = getString(R.string.export_tax_period_custom_error)
                } ?: run {
                    isFromValid = false

                    customFromDate.error = getString(R.string.export_tax_period_custom_error)
                }

                customToDate.text?.let {
                    isToValid = it.isNotEmpty()

                    if (isToValid) customToDate.error = null
                    else customToDate.error = getString(R.string.export_tax_period_custom_error)
                } ?: run {
                    isToValid = false

                    customToDate.error = getString(R.string.export_tax_period_custom_error)
                }

                // All three checks run before they are combined, so every invalid field shows its
                // error at the same time instead of only the first one.
                isEmailValid && isFromValid && isToValid
            } else {
                isEmailValid
            }
        }
    }
}
