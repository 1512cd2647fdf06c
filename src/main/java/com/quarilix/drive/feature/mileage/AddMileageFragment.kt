/*
 * Builds the add-mileage screen in Compose inside a fragment and ties its save result to
 * navigation. The fragment hosts a ComposeView whose tree runs AddMileageContent,
 * AddMileageScreen, AddMileageScreenContent and AddMileage. AddMileage shows the tabs, then the
 * single-trip or bulk form chosen by state.type, then a save button. Form fields push edits into
 * AddMileageViewModel setters and read their values back from AddMileageState. When a save reaches
 * Success, the fragment posts a refresh result and opens the confirmation screen. Results that
 * come back from that screen either reset the form, or forward a result and close this screen.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.braze.support.emptyToNull
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.extension.withDotDecimalSeparator
import com.quarilix.drive.common.ui.compose.MileageInputEmptyFocusVisualTransformation
import com.quarilix.drive.common.ui.compose.MileageInputVisualTransformation
import com.quarilix.drive.common.ui.compose.ProfessionsGrid
import com.quarilix.drive.common.ui.compose.SingleDateInputCompact
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideOutlinedTextField
import com.quarilix.drive.common.ui.compose.StridePrimaryButton
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.ui.compose.StrideToolbar
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.createDatePickerWithAvailableTaxYears
import com.quarilix.drive.common.util.getDateString
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.tax.TaxPeriod
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.profession.ProfessionRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Fragment host that injects dependencies, supplies a Compose view, and reacts both to the view
 * model's save state and to fragment results.
 */
class AddMileageFragment : BaseFragment() {

    /**
     * No layout resource is used here, because onCreateView builds the view in code.
     */
    override val layoutId: Int = 0

    val viewModel: AddMileageViewModel by fragmentViewModel()
    val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject
    lateinit var viewModelFactory: AddMileageViewModel.Factory

    @Inject
    lateinit var professionRepository: ProfessionRepository

    @Inject
    lateinit var irsRepository: IrsRepository

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is a single ComposeView, and AddMileageContent applies the theme and builds
        // the screen.
        return ComposeView(requireContext()).apply {
            setContent {
                AddMileageContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose tree draws its own toolbar in AddMileageScreenTopBar.
        activityViewModel.hideToolbar()
        // Runs on each new asyncState value. Only Success acts here; Loading and Fail are drawn by
        // the composables.
        viewModel.onEach(AddMileageState::asyncState) {
            if (it is Success) {
                // Posted before navigating, so a listener for DEDUCTION_REFRESH hears of every
                // successful save.
                setFragmentResult("DEDUCTION_REFRESH", bundleOf())
                // Invoking the Success yields the saved Mileage, whose distance and finalDeduction
                // become string arguments of the confirmation destination.
                val mileage: Mileage = it()
                navigate(
                    AddMileageFragmentDirections.actionAddMileageToConfirmation(
                        distance = mileage.distanceMiles.getStringValue(3, 0, false),
                        amount = mileage.finalDeduction.toString()
                    )
                )
            }
        }
        // These three listeners handle results posted under these keys after navigation. MC_ENTRY
        // keeps this screen open and clears the form through reset, ready for another entry.
        setFragmentResultListener("MC_ENTRY") { _, _ ->
            viewModel.reset()
        }
        // Forwards a deductions result with NAVIGATION_STATE set to 0, then leaves this screen.
        setFragmentResultListener("MC_DEDUCTIONS") { _, _ ->
            setFragmentResult(
                RESULT_DEDUCTIONS,
                bundleOf("NAVIGATION_STATE" to 0)
            )
            popBackStack()
        }
        // Forwards a refresh result to listeners of RESULT_REFRESH, then leaves this screen.
        setFragmentResultListener("MC_COMPLETE") { _, _ ->
            setFragmentResult(RESULT_REFRESH, bundleOf())
            popBackStack()
        }
    }

    /**
     * Result keys that this fragment posts with setFragmentResult for its caller's listeners.
     */
    companion object {
        const val RESULT_REFRESH = "AM_REFRESH"
        const val RESULT_DEDUCTIONS = "AM_DEDUCTIONS"
    }
}

/**
 * Lays out the tabs, the form for the selected type, a spacer and the save button in one scrolling
 * column.
 */
@Composable
fun AddMileage() {
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    val viewModel: AddMileageViewModel = mavericksViewModel()
    val state = viewModel.collectAsState()
    val density = LocalDensity.current
    // Parses the mileage text to a Float, using 0f when the text is empty or unparseable. This
    // value drives the label plurals and the deduction preview.
    val mileageFloat = state.value.mileage.emptyToNull()?.withDotDecimalSeparator()?.toFloatOrNull() ?: 0f
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Fixed heights subtracted from the screen height when sizing the spacer; they are constants,
    // not measured values.
    val appBarHeight = 28.dp
    val tabHeight = 84.dp
    // Both holders start at 0dp, so the first layout runs before onSizeChanged supplies real sizes.
    // On that pass the spacer height is -20dp.
    val contentHeight = remember { mutableStateOf(0.dp) }
    val buttonHeight = 56.dp
    // Written from onSizeChanged. Reading it in the Spacer below makes the column recompose with
    // the new height.
    val remainingSpace = remember { mutableStateOf(0.dp) }

    MileageTabs(state, Modifier.fillMaxWidth())
    // The content height is measured so the spacer can push the button to the bottom of the screen
    if (state.value.type == Type.SINGLE) {
      AddMileageSingle(
        viewModel,
        state.value,
        mileageFloat,
        Modifier.onSizeChanged { size ->
          val height = with(density) { size.height.toDp() }
          if (contentHeight.value != height) {
            contentHeight.value = height
          }
          // Example: an 800dp screen with a 500dp form gives 800 - 28 - 84 - 500 - 56 = 132dp, and
          // the spacer then takes 112dp after its 20dp cut. A form taller than the screen makes
          // this value negative.
          val space = screenHeight - appBarHeight - tabHeight - contentHeight.value - buttonHeight
          if (remainingSpace.value != space) {
            remainingSpace.value = space
          }
        }
      )
    } else {
      // Same measurement as the single form, but written without the equality checks.
      AddMileageBulk(
        viewModel,
        state.value,
        mileageFloat,
        Modifier.onSizeChanged { size ->
          contentHeight.value = with(density) { size.height.toDp() }
          remainingSpace.value =
            screenHeight - appBarHeight - tabHeight - contentHeight.value - buttonHeight
        }
      )
    }
    // Takes up the leftover height, so the button sits near the bottom when the form is short.
    Spacer(Modifier.height(remainingSpace.value - 20.dp).fillMaxWidth())
    // save reports its progress through asyncState, which the button receives and the fragment
    // watches for Success. The loading label uses the one plural only at exactly 1 and the other
    // plural otherwise, including 0.
    StridePrimaryButton(
      { viewModel.save() },
      state.value.asyncState,
      stringResource(
        when {
          // Label plural examples: 2.5 or 3 pick other, exactly 1 picks one, and 0 or an empty
          // field picks zero. The raw text is passed as the format argument.
          mileageFloat > 0f && mileageFloat != 1f -> R.string.mileage_add_action_other
          mileageFloat > 0f -> R.string.mileage_add_action_one
          else -> R.string.mileage_add_action_zero
        },
        state.value.mileage
      ),
      stringResource(
        if (mileageFloat != 1f) R.string.mileage_add_loading_other
        else R.string.mileage_add_loading_one,
        state.value.mileage
      ),
      modifier = Modifier.fillMaxWidth().padding(8.dp),
    )
  }
}

/**
 * Form for the bulk tab. It follows the same miles, preview and error rules as AddMileageSingle,
 * but shows a tax period dropdown in place of the date and passes notes on with no length cap.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddMileageBulk(
  viewModel: AddMileageViewModel,
  state: AddMileageState,
  mileageFloat: Float,
  modifier: Modifier = Modifier,
) =
  Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    Text(
      stringResource(R.string.mileage_header_bulk),
      modifier =
        Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 16.dp),
      textAlign = TextAlign.Center,
    )
    Image(
      ImageVector.vectorResource(R.drawable.happy_car_group),
      null,
      modifier = Modifier.padding(18.dp)
    )
    Text(stringResource(R.string.mileage_miles_label))
    // hasError follows any Fail, so the field shows error colours whatever the failure was.
    MileageTextField(state.mileage, { viewModel.setMileage(it) }, state.asyncState is Fail)

    val mileageDeductionString =
      when {
        state.asyncState is Fail -> {
          // The explicit cast reads the error of the Fail checked just above. Validation failures
          // map to fixed messages by errorType, and any other error shows its own message, or
          // nothing if it has none.
          when (val error = (state.asyncState as Fail<Mileage>).error) {
            is InputValidationError -> {
              when (error.errorType) {
                ErrorType.EMPTY -> stringResource(R.string.mileage_add_error_zero)
                ErrorType.JOBLESS -> stringResource(R.string.mileage_add_error_job)
                ErrorType.MAXIMUM -> stringResource(R.string.mileage_add_error_size)
              }
            }
            else -> error.message ?: ""
          }
        }
        // Deduction preview: state.deduction times the entered miles, in the default locale's
        // currency format. For example, 0.5 and 10 miles give 5, shown as $5.00 under a US locale.
        // Nothing is shown at 0.
        mileageFloat > 0f -> {
          val format = NumberFormat.getCurrencyInstance()
          stringResource(
            R.string.mileage_deduction,
            format.format(state.deduction * mileageFloat)
          )
        }
        else -> ""
      }
    Text(
      mileageDeductionString,
      modifier = Modifier.padding(12.dp),
      color =
        if (state.asyncState is Fail) StrideColor.error else StrideColor.accentSecondary,
      textAlign = TextAlign.Center
    )

    // Read here because toDisplayedDateRange is not composable and so cannot call stringResource.
    val dropdownCurrentTaxPeriodString = stringResource(R.string.mileage_date_current)
    // Menu open flag, kept in this composition and not in the view model.
    var expanded by remember { mutableStateOf(false) }
    val selectedTaxPeriod = state.selectedTaxPeriod
    ExposedDropdownMenuBox(
      expanded = expanded,
      onExpandedChange = { expanded = !expanded },
    ) {
      // Disabled and read-only, so it takes no typing, and its box toggles expanded on tap. While
      // a save is Loading, the text switches to the neutral colour.
      OutlinedTextField(
        value = selectedTaxPeriod.toDisplayedDateRange(dropdownCurrentTaxPeriodString),
        onValueChange = {},
        enabled = false,
        readOnly = true,
        trailingIcon = { Icon(Icons.Filled.ArrowDropDown, null) },
        isError = false,
        singleLine = true,
        colors =
          TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor =
              if (state.asyncState !is Loading) StrideColor.textPrimaryDark
              else StrideColor.textPrimaryNeutral,
            focusedBorderColor = StrideColor.accentSecondary
          ),
      )
      ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        // The chosen period is left out of the list; with no selection, every period is listed.
        // Picking one stores it in the view model and closes the menu.
        state.taxPeriods
          .filterNot { it.id == selectedTaxPeriod?.id }
          .forEach { option ->
            DropdownMenuItem(onClick = {
              viewModel.setTaxPeriod(option)
              expanded = false
            }) {
              Text(option.toDisplayedDateRange(dropdownCurrentTaxPeriodString))
            }
          }
      }
    }

    // The job chooser appears only with two or more professions; with 0 or 1, nothing is shown.
    if (state.professions.size > 1) {
      Text(
        stringResource(R.string.mileage_jobs_label),
        modifier =
          Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 0.dp).fillMaxWidth(),
      )
      ProfessionsGrid(
        state.professions,
        { viewModel.setProfession(it) },
        modifier = Modifier.padding(8.dp)
      )
    }

    // Edits go to setNotes exactly as typed; unlike the single form's 200-character cut, this
    // field applies no cap.
    StrideOutlinedTextField(
      state.notes,
      { viewModel.setNotes(it) },
      modifier = Modifier.fillMaxWidth().padding(8.dp),
      minLines = 4,
      maxLines = 4,
      label = stringResource(R.string.mileage_description_label),
      placeholder = stringResource(R.string.mileage_description_hint_bulk),
    )
  }

/**
 * Scaffold that pairs the back-arrow toolbar with the form content.
 */
@Composable
fun AddMileageScreen() {
  Scaffold(topBar = { AddMileageScreenTopBar() }, content = { AddMileageScreenContent() })
}

/**
 * Form for the single tab: miles, deduction preview, date, jobs and notes. Miles, preview and
 * errors follow the same rules as the bulk form.
 */
@Composable
fun AddMileageSingle(
  viewModel: AddMileageViewModel,
  state: AddMileageState,
  mileageFloat: Float,
  modifier: Modifier = Modifier,
) =
  Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    Text(
      stringResource(R.string.mileage_header),
      modifier =
        Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 16.dp),
      textAlign = TextAlign.Center
    )
    Image(ImageVector.vectorResource(R.drawable.happy_car), null, modifier = Modifier.padding(18.dp))
    Text(stringResource(R.string.mileage_miles_label))
    MileageTextField(state.mileage, { viewModel.setMileage(it) }, state.asyncState is Fail)

    val mileageDeductionString =
      when {
        state.asyncState is Fail -> {
          when (val error = (state.asyncState as Fail<Mileage>).error) {
            is InputValidationError -> {
              when (error.errorType) {
                ErrorType.EMPTY -> stringResource(R.string.mileage_add_error_zero)
                ErrorType.JOBLESS -> stringResource(R.string.mileage_add_error_job)
                ErrorType.MAXIMUM -> stringResource(R.string.mileage_add_error_size)
              }
            }
            else -> error.message ?: ""
          }
        }
        mileageFloat > 0f -> {
          val format = NumberFormat.getCurrencyInstance()
          stringResource(
            R.string.mileage_deduction,
            format.format(state.deduction * mileageFloat)
          )
        }
        else -> ""
      }
    Text(
      mileageDeductionString,
      modifier = Modifier.padding(12.dp),
      color =
        if (state.asyncState is Fail) StrideColor.error else StrideColor.accentSecondary,
      textAlign = TextAlign.Center
    )

    val date = state.date
    // Ordinal suffix of the day of month (1st, 2nd, 3rd, 11th, ...)
    val dayString = date.getDateString("d")
    // dayString carries no leading zero, so tensDigit is -1 for one-digit days, which keeps them
    // out of the teens check. For example, 1, 21 and 31 give firsts; 2 and 22 give seconds; 3 and
    // 23 give thirds; 11, 12 and 13 have tensDigit 1 and give other.
    val lastDigit = dayString.last().digitToInt()
    val tensDigit = if (dayString.length == 2) dayString.first().digitToInt() else -1
    val monthSuffix =
      stringResource(
        when {
          lastDigit == 1 && tensDigit != 1 -> R.string.date_suffix_firsts
          lastDigit == 2 && tensDigit != 1 -> R.string.date_suffix_seconds
          lastDigit == 3 && tensDigit != 1 -> R.string.date_suffix_thirds
          else -> R.string.date_suffix_other
        }
      )
    // The suffix is wrapped in single quotes, which standard date pattern syntax reads as literal
    // text, so a suffix X gives MMMM d'X', yyyy.
    val dateFormat = "MMMM d%s, yyyy".replace("%s", "'$monthSuffix'")
    // The dialog is built on each recomposition, starting from the current date. A chosen date
    // goes to setDate, which updates state.date and the label below.
    val datePickerDialog =
      CalendarUtil.getInstance().createDatePickerWithAvailableTaxYears(
        LocalContext.current,
        { newDate: Date -> viewModel.setDate(newDate) },
        state.date
      )

    // Tapping the compact date field opens the dialog built above.
    SingleDateInputCompact(date.getDateString(dateFormat), true, { datePickerDialog.show() })

    if (state.professions.size > 1) {
      Text(
        stringResource(R.string.mileage_jobs_label),
        modifier =
          Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 0.dp).fillMaxWidth(),
      )
      ProfessionsGrid(
        state.professions,
        { viewModel.setProfession(it) },
        modifier = Modifier.padding(8.dp)
      )
    }

    // Input longer than 200 characters is cut to its first 200 characters.
    StrideOutlinedTextField(
      state.notes,
      { if (it.length > 200) viewModel.setNotes(it.take(200)) else viewModel.setNotes(it) },
      modifier = Modifier.fillMaxWidth().padding(8.dp),
      minLines = 4,
      maxLines = 4,
      label = stringResource(R.string.mileage_description_label),
      placeholder = stringResource(R.string.mileage_description_hint)
    )
  }

/**
 * Builds one tab per Type in declaration order, so each tab's index equals its Type ordinal, which
 * selectedTabIndex and the indicator both use. A click selects that Type in the view model, which
 * swaps the form that AddMileage shows.
 */
@Composable
fun MileageTabs(
  state: State<AddMileageState>,
  modifier: Modifier = Modifier
) {
  TabRow(
    selectedTabIndex = state.value.type.ordinal,
    modifier = modifier,
    indicator = { tabPositions ->
      TabRowDefaults.Indicator(
        Modifier.tabIndicatorOffset(tabPositions[state.value.type.ordinal]),
        color = StrideColor.accentSecondary
      )
    },
    divider = { MileageTabDivider() }
  ) {
    val viewModel: AddMileageViewModel = mavericksViewModel()
    Type.values().forEachIndexed { index, mileageTabItemType ->
      Tab(
        selected = state.value.type.ordinal == index,
        onClick = { viewModel.selectType(mileageTabItemType) },
        modifier = Modifier.background(StrideColor.backgroundPrimary),
        text = { MileageTabContent(mileageTabItemType) },
        selectedContentColor = StrideColor.accentSecondary,
        unselectedContentColor = StrideColor.textPrimaryDark
      )
    }
  }
}

/**
 * Number field for miles, with a unit label drawn by a visual transformation. It keeps its own
 * copy of the text, filters each edit through valueOverride, and reports the filtered value to
 * changeHandler. bigMode gives bold centred text; otherwise the text is normal weight and
 * start-aligned.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MileageTextField(
  initialState: String,
  changeHandler: (String) -> Unit,
  hasError: Boolean,
  modifier: Modifier = Modifier,
  bigMode: Boolean = true
) {
  Box(modifier = modifier) {
    // remember is keyed on initialState, so a change to initialState from outside replaces the
    // text.
    var mileageState by remember(initialState) { mutableStateOf(initialState) }
    // The unit label follows the typed value: exactly 1 picks the one resource, and anything else,
    // including 0 and empty, picks other. A leading space separates the label from the number.
    val floatInput = mileageState.emptyToNull()?.withDotDecimalSeparator()?.toFloatOrNull() ?: 0f
    val itemNameRes =
      if (floatInput == 1f) R.string.mileage_add_input_transform_one
      else R.string.mileage_add_input_transform_other
    val transformer = stringResource(itemNameRes)
    val peachInputString = " $transformer"
    // Held in state so focus events can swap it. Because it is not keyed, it keeps the label it
    // was built with until the next focus event builds a new one.
    var transformation: VisualTransformation by remember { mutableStateOf<VisualTransformation>(
      MileageInputVisualTransformation(peachInputString)
    ) }
    // A focused field gets the empty-focus variant and an unfocused one gets the plain variant,
    // and both carry the same label text.
    val focusHandler: (FocusState) -> VisualTransformation = {
      if (it.isFocused || it.hasFocus) MileageInputEmptyFocusVisualTransformation(peachInputString)
      else MileageInputVisualTransformation(peachInputString)
    }
    // Done on the keyboard only hides the keyboard; it does not save.
    val keyboard = LocalSoftwareKeyboardController.current
    // Each change is filtered before use, so the local text and changeHandler receive the same
    // value.
    TextField(
      value = mileageState,
      onValueChange = {
        val value = it.valueOverride()
        mileageState = value
        changeHandler(value)
      },
      modifier = Modifier.onFocusEvent { transformation = focusHandler(it) }.focusable(),
      textStyle =
        TextStyle(
          color = StrideColor.textPrimaryDarker,
          fontSize = 24.sp,
          fontWeight = if (bigMode) FontWeight.Bold else FontWeight.Normal,
          textAlign = if (bigMode) TextAlign.Center else TextAlign.Start
        ),
      isError = hasError,
      visualTransformation = transformation,
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done
      ),
      keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
      colors = TextFieldDefaults.textFieldColors(
        backgroundColor = StrideColor.backgroundPrimary,
        cursorColor = StrideColor.accentSecondary,
        errorCursorColor = StrideColor.error,
        focusedIndicatorColor = StrideColor.accentSecondary,
        errorIndicatorColor = StrideColor.error
      )
    )
  }
}

// Drops the last typed character when it makes a second decimal separator,
// a third decimal digit or a value longer than 8 characters
private fun String.valueOverride(): String =
  DecimalFormatSymbols().decimalSeparator.let { localeDecimalSeparator ->
    if (this.isNotEmpty() && (this.last() == localeDecimalSeparator && this.filter { it == localeDecimalSeparator }.length > 1) ||
      this.contains(localeDecimalSeparator) && this.substringAfter(localeDecimalSeparator).length > 2 ||
      this.length > 8
    ) {
      // Examples with a dot separator: 1.2. becomes 1.2, 12.345 becomes 12.34, and 123456789
      // becomes 12345678. Only one character is removed per call, and the separator comes from
      // DecimalFormatSymbols for the default locale.
      this.dropLast(1)
    } else this
  }

/**
 * Builds the label year (start month - end) for a tax period. The end part is the given current
 * label when the start year is this calendar year and now is before endDate; otherwise it is the
 * end month's name. For example, an open period started this year in April shows the year followed
 * by (April - current label).
 */
fun TaxPeriod?.toDisplayedDateRange(currentString: String): String {
  var currentTaxPeriodHeader: String? = currentString
  val calendarInstance = CalendarUtil.getInstance()
  val currentYear = calendarInstance.get(Calendar.YEAR)
  val startYear = this?.startDate?.getDateString("yyyy")
  val startMonth = this?.startDate?.getDateString("MMMM")
  // A null endDate counts as 0 ms, and a null start year takes the end-month branch.
  val timeSinceCreation =
    if (startYear != null) currentYear == startYear.toInt() &&
      calendarInstance.timeInMillis < (this?.endDate?.time ?: 0L)
    else false
  if (!timeSinceCreation) { currentTaxPeriodHeader = this?.endDate?.getDateString("MMMM") }
  return "$startYear ($startMonth - $currentTaxPeriodHeader)"
}

/**
 * Entry composable used by the fragment: it applies the theme, then builds the scaffolded screen.
 */
@Composable
fun AddMileageContent() {
  StrideTheme { AddMileageScreen() }
}

@Composable
fun AddMileageScreenTopBar() {
  // The back arrow sends the same back press as the system button; without a dispatcher owner, the
  // tap does nothing.
  val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  StrideToolbar(
    R.string.add_miles,
    elevation = 1.dp,
    navigation = Icons.Filled.ArrowBack to { dispatcher?.onBackPressed() }
  )
}

@Composable
fun AddMileageScreenContent() {
  AddMileage()
}

@Composable
fun MileageTabDivider() {
  TabRowDefaults.Divider(
    color = StrideColor.textPrimaryLight
  )
}

/**
 * Tab title for a Type. The when is exhaustive, so a new Type needs a string here before the code
 * compiles.
 */
@Composable
fun MileageTabContent(type: Type) {
  Text(
    when (type) {
      Type.SINGLE -> stringResource(R.string.add_miles_type_single)
      Type.MULTIPLE -> stringResource(R.string.add_miles_type_multiple)
    }
  )
}
