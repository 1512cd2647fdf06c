/*
 * Lets the user enter one total of miles driven for a tax year, see an estimated deduction and
 * save it. The fragment reads the distance field and passes it to AddBulkMileageViewModel on every
 * edit and on save. It redraws its views from that view model's state slices through
 * selectSubscribe. The selected year lives in the activity-scoped YearSelectionViewModel;
 * onViewCreated sets it from the navigation argument before the first mileage fetch, and later
 * changes come through onYearSelected.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.core.YearSelectable
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.isDouble
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.common.util.KeyboardUtil
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.databinding.FragmentAddBulkMileageBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import com.quarilix.drive.feature.mileage.di.DaggerAddBulkMileageComponent
import javax.inject.Inject

class AddBulkMileageFragment : BaseFragment(), YearSelectable {

    private val binding: FragmentAddBulkMileageBinding by viewBinding(
        FragmentAddBulkMileageBinding::bind
    )
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val viewModel: AddBulkMileageViewModel by fragmentViewModel()
    private val sharedViewModel: YearSelectionViewModel by activityViewModel()

    private val args: AddBulkMileageFragmentArgs by navArgs()

    @Inject
    lateinit var irsRepository: IrsRepository

    @Inject
    lateinit var retrieveBulkMileageUseCase: RetrieveBulkMileageUseCase

    @Inject
    lateinit var saveMileageUseCase: SaveMileageUseCase

    @Inject
    lateinit var userEventsManager: UserEventsManager

    override val layoutId: Int
        get() = R.layout.fragment_add_bulk_mileage

    override fun setupComponent() {
        DaggerAddBulkMileageComponent
            .builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * Parses the field on each read. Empty or non-numeric text such as "." or "12a" gives
     * MileageDecimal.ZERO rather than an error, while "12.5" gives MileageDecimal(12.5).
     */
    val distance: MileageDecimal
        get() {
            val value = binding.distanceInput.text.toString().toDoubleOrNull()
            return if (value != null) MileageDecimal(value) else MileageDecimal.ZERO
        }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard attached to the distance field whenever the fragment pauses.
        KeyboardUtil.hideKeyboard(requireContext(), binding.distanceInput)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
        subscribeToSharedViewModel()

        // The toggle's own isSelected flag holds the choice. Each tap flips it and hands the new
        // value to the view model for the content description and the save-button check.
        binding.haveRequiredDocsButton.setOnClickListener {
            it.isSelected = !it.isSelected
            viewModel.setRequiredDocsContentDesc(it.isSelected)
            // Enabling uses isDouble on the raw text, a separate check from the parsing in
            // distance.
            viewModel.maybeEnableSaveButton(
                binding.haveRequiredDocsButton.isSelected,
                binding.distanceInput.text.toString().isDouble()
            )
        }

        binding.haveRequiredDocsLabel.setOnClickListener {
            userEventsManager.onPastMileageHelp()
            displayHelp()
        }

        binding.savePastMiles.setOnClickListener {
            // Sends the parsed value. Text that does not parse would arrive here as ZERO.
            viewModel.saveBulkMileage(distance.value)
        }

        // afterTextChanged also fires when the mileage subscription sets or clears the text in
        // code. Loaded mileage therefore recomputes the estimate and the save-button state as
        // well.
        binding.distanceInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateEstimatedDeduction(distance)
                viewModel.maybeEnableSaveButton(
                    binding.haveRequiredDocsButton.isSelected,
                    binding.distanceInput.text.toString().isDouble()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // select the year passed in through the navigation arguments, unless it is 0
        args.year.takeIf { it != 0 }?.let { sharedViewModel.selectYear(it) }
        // Read only after the argument year has been handed to selectYear, so the fetch and the
        // log use that year when one was passed.
        val year = withState(sharedViewModel) { it.selectedYear }
        viewModel.maybeGetMileage(year)
        viewModel.logIsAddOrEditBulkMileage(year)
    }

    /**
     * The view model gets the year straight from the parameter, not from the shared state, so its
     * calls do not depend on when selectYear takes effect.
     */
    override fun onYearSelected(year: Int) {
        with(viewModel) {
            logChangeYearFilter(year)
            maybeGetMileage(year)
        }
        sharedViewModel.selectYear(year)
    }

    override fun openYearSelector() {
        // Passes the current year so the selector can open on it.
        val year = withState(sharedViewModel) { it.selectedYear }
        containingActivity.openYearSelector(year)
    }

    private fun subscribeToViewModel() {
        // Success leaves the screen. Loading blocks a second save while the request runs. Fail
        // shows an error and re-enables the button so the user can retry.
        viewModel.selectSubscribe(AddBulkMileageState::saveBulkMileageRequest) {
            when (it) {
                is Success -> {
                    findNavController().navigateUp()
                }

                is Loading -> {
                    binding.savePastMiles.isEnabled = false
                    binding.progressBar.visibility = View.VISIBLE
                }

                is Fail -> {
                    showUnknownError()
                    binding.savePastMiles.isEnabled = true
                    binding.progressBar.visibility = View.GONE
                }

                Uninitialized -> {}
            }
        }

        // The progress bar is shared with the save request, so either request can show or hide it.
        // Only a failed load swaps the form for the error state; Uninitialized, Loading and
        // Success all show the form.
        viewModel.selectSubscribe(AddBulkMileageState::currentTaxYearMileageRequest) { async ->
            binding.progressBar.visibility = if (async is Loading) View.VISIBLE else View.GONE

            if (async is Fail) {
                displayErrorState()
            } else {
                displayAddBulkMileageView()
            }
        }

        // A null distanceMiles clears the field instead of leaving the previous year's value, for
        // example after switching years.
        viewModel.selectSubscribe(AddBulkMileageState::mileage) {
            it.distanceMiles?.let { miles ->
                binding.distanceInput.setText(miles.toString())
            } ?: binding.distanceInput.text.clear()
        }

        viewModel.selectSubscribe(AddBulkMileageState::shouldEnableSaveButton) { enable ->
            binding.savePastMiles.isEnabled = enable
        }

        viewModel.selectSubscribe(AddBulkMileageState::isRequiredDocsButtonSelected) { isSelected ->
            binding.haveRequiredDocsButton.contentDescription = if (isSelected) {
                getString(R.string.content_desc_have_required_docs_is_selected)
            } else {
                getString(R.string.content_desc_have_required_docs_is_not_selected)
            }
        }

        // The deduction text needs both the amount and the year. Both this subscription and the
        // year subscription redraw it, each reading the other value's current state with
        // withState.
        viewModel.selectSubscribe(AddBulkMileageState::estimatedDeductionAmount) { amount ->
            val year = withState(sharedViewModel) { it.selectedYear }
            setMilesDriveDateRangeText(amount, year)
        }
    }

    private fun subscribeToSharedViewModel() {
        sharedViewModel.selectSubscribe(
            YearSelectionState::selectedYear
        ) {
            // The toolbar title and the question text are rebuilt from the year on each change.
            activityViewModel.setToolbarTitle(
                resources.getString(R.string.year_past_miles, it),
                true
            )
            binding.howMuchMileageQuestion.text = resources.getString(R.string.how_much_miles, it)
            val amount = withState(viewModel) { state -> state.estimatedDeductionAmount }
            setMilesDriveDateRangeText(amount, it)
        }
    }

    private fun displayAddBulkMileageView() {
        binding.addBulkMileageView.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
    }

    private fun displayErrorState() {
        binding.addBulkMileageView.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
    }

    private fun displayHelp() {
        AlertDialog.Builder(containingActivity)
            .setMessage(resources.getString(R.string.required_documents_dialog))
            .setPositiveButton(resources.getString(R.string.got_it), null)
            .show()
    }

    /**
     * An amount of exactly 0.0 shows the selected year's first and last day as MM/dd/yy. Any other
     * amount shows the formatted deduction string with part of it colored.
     */
    private fun setMilesDriveDateRangeText(amount: Double, year: Int) {
        val milesDriveRangeText =
            if (amount == 0.0) {
                SpannableString(
                    resources.getString(
                        R.string.mileage_driven,
                        DateTimeUtil.getDateString(
                            DateTimeUtil.getStartOfYear(year),
                            "MM/dd/yy"
                        ),
                        DateTimeUtil.getDateString(
                            DateTimeUtil.getEndOfYear(year),
                            "MM/dd/yy"
                        )
                    )
                )
            } else {
                // The formatted string must contain a "$" before a "\n". setSpan colors from the
                // "$" up to the line break, and an index of -1 from a missing character makes it
                // throw.
                val resultText =
                    resources.getString(R.string.mileage_driven_tax_deduction, amount)
                val mileDriveStyledSpannableText = SpannableString(resultText)
                // highlight the deduction amount, from the "$" up to the line break
                mileDriveStyledSpannableText.setSpan(
                    ForegroundColorSpan(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.blue,
                            null
                        )
                    ),
                    resultText.indexOf("$"),
                    resultText.indexOf("\n"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mileDriveStyledSpannableText
            }
        // Assigned as a Spannable so the blue color span is kept when displayed.
        binding.milesDriveDateRange.text = milesDriveRangeText
    }
}
