/*
 * Shows an informational screen about adding income and reports back when the user asks to add it.
 * The fragment hosts EarningFeatureModulesScreen in a ComposeView. The screen's button calls
 * emitAddIncome, which sets addIncome in the Mavericks state. The fragment's subscription then
 * posts an ADD_INCOME fragment result and pops itself, while the close icon goes through the
 * activity's back dispatcher instead. GUIDELINE_PERCENTAGE places the card that straddles the
 * two-tone background, and EarningFeature, EarningSummaryItem and EarningSubitem separately draw a
 * list of earning sources, each optionally expanded into its own lines.
 */
package com.quarilix.drive.feature.deductions_income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.compose.mavericksViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.compose.BulletPoint
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StridePrimaryButton
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.ui.compose.styledStringResource
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

/**
 * While shown, the host's toolbar is hidden and the Compose content supplies its own top bar with
 * a close icon.
 */
class EarningFeatureFragment : BaseFragment() {

    // The view is built with Compose, so there is no layout resource.
    override val layoutId = 0

    /**
     * Created through the companion factory below. The Compose screen looks up this view model
     * too, so both must resolve to one instance for a tap to reach the subscription in
     * onViewCreated.
     */
    private val viewModel: EarningFeatureViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    /**
     * Read by injectCallback when Mavericks first creates the view model, so setupComponent must
     * have run by then; reading an uninjected lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: EarningFeatureViewModel.Factory

    /**
     * Builds a view component over userComponent and injects this fragment, which fills
     * viewModelFactory.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * Returns a bare ComposeView, so layoutId 0 is never inflated; all of the UI, including the
     * close bar, comes from the composable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                EarningFeatureModulesScreen()
            }
        }
    }

    /**
     * Posts an empty bundle under the ADD_INCOME key. A listener registered with that exact key
     * learns only that income should be added, not any value.
     */
    private fun setResultForAddIncome() {
        setFragmentResult(
            "ADD_INCOME",
            bundleOf()
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the shared activity toolbar, since the composable draws its own top bar.
        activityViewModel.hideToolbar()
        // selectSubscribe delivers the current value first and then only changes of addIncome. The
        // initial false is ignored, and the branch runs on the switch to true. Later emitAddIncome
        // calls leave the value at true and do not fire again.
        viewModel.selectSubscribe(EarningFeatureState::addIncome) { addIncome ->
            if (addIncome) {
                // The result is set before leaving, so it is already queued for the listener when
                // this fragment is popped.
                setResultForAddIncome()
                popBackStack()
            }
        }
    }

    /**
     * Single flag, false by default, switched only by emitAddIncome and never reset here.
     */
    data class EarningFeatureState(
        val addIncome: Boolean = false
    ) : MavericksState

    class EarningFeatureViewModel(
        initialState: EarningFeatureState
    ) : BaseViewModel<EarningFeatureState>(initialState) {

        /**
         * Replaces the whole state rather than copying it, which gives the same result while
         * addIncome is the only field.
         */
        fun emitAddIncome() {
            setState { EarningFeatureState(addIncome = true) }
        }

        /**
         * Mavericks calls injectCallback with the initial state, and the returned lambda is
         * applied to the owning fragment, so creation depends on that fragment's injected factory.
         */
        companion object : BaseViewModelFactory<EarningFeatureFragment, EarningFeatureViewModel, EarningFeatureState>() {
            override fun injectCallback(state: EarningFeatureState): (EarningFeatureFragment) -> EarningFeatureViewModel {
                return { it.viewModelFactory.create(state) }
            }
        }

        /**
         * Obtained through the view component in setupComponent; create receives the state that
         * Mavericks supplies to injectCallback.
         */
        interface Factory {
            fun create(initialState: EarningFeatureState): EarningFeatureViewModel
        }
    }

    companion object {
        /**
         * Fraction of the padded content height where the card's guideline sits. The background
         * gradient hard-codes the same 0.4 stop, so the two values must change together.
         */
        const val GUIDELINE_PERCENTAGE = 0.4f
    }
}

/**
 * The earning feature screen, in StrideTheme: a close top bar over the banner, the header and
 * subtitle, the divider card, three bullets and the button that asks for the add-income form.
 */
@Composable
fun EarningFeatureModulesScreen() {
    StrideTheme {
        // Null when no dispatcher owner is provided, and then the close button does nothing.
        // Otherwise the press runs through the registered back callbacks like a system back.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.earning_feature_title)) },
                    navigationIcon = {
                        IconButton(onClick = { dispatcher?.onBackPressed() }) {
                            Icon(Icons.Filled.Close, contentDescription = "")
                        }
                    },
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                )
            }
        ) {
            // Looked up from the current lifecycle owner. The button reaches the fragment's
            // subscription only if this is the instance the fragment holds.
            val viewModel: EarningFeatureFragment.EarningFeatureViewModel = mavericksViewModel()

            // The background is applied before the padding, so it covers the full area, while the
            // guideline is measured inside the 18dp padding. With an 800dp height, the colour
            // changes at 320dp and the guideline sits at 18 + 0.4 × 764 = 323.6dp. The card's 10dp
            // text padding makes its half-height exceed that 3.6dp offset, so it still covers the
            // seam.
            ConstraintLayout(
                modifier = Modifier
                    // Two-tone background split at the same 40% line as the guideline below.
                    .background(
                        Brush.verticalGradient(
                            0f to StrideColor.backgroundPrimary,
                            0.4f to StrideColor.backgroundPrimary,
                            0.4f to StrideColor.warningLight,
                            1f to StrideColor.warningLight
                        )
                    )
                    .padding(18.dp)
                    .fillMaxSize()
                    .fillMaxWidth()
            ) {
                // Eight references for the children below; the guideline is created separately.
                val (banner, header, subtitle, dividerText, bullet1, bullet2, bullet3, button) = createRefs()
                // Horizontal line at GUIDELINE_PERCENTAGE of the padded height; only the card
                // attaches to it.
                val divider = createGuidelineFromTop(EarningFeatureFragment.GUIDELINE_PERCENTAGE)

                Image(
                    modifier = Modifier.constrainAs(banner) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    },
                    imageVector = ImageVector.vectorResource(R.drawable.banner_money),
                    contentDescription = ""
                )

                Text(
                    modifier = Modifier.constrainAs(header) {
                        // The header and subtitle link to each other, to the banner and to the
                        // card. This forms a vertical chain that spreads them between the banner's
                        // bottom and the card.
                        top.linkTo(banner.bottom)
                        bottom.linkTo(subtitle.top)
                        centerHorizontallyTo(parent)
                    },
                    text = stringResource(R.string.earning_feature_header),
                    color = StrideColor.accentSecondary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    modifier = Modifier.constrainAs(subtitle) {
                        top.linkTo(header.bottom)
                        // Sets the chain's lower end 20dp above the card's top.
                        bottom.linkTo(dividerText.top, margin = 20.dp)
                        centerHorizontallyTo(parent)
                    },
                    text = styledStringResource(R.string.earning_feature_subtitle),
                    color = StrideColor.textPrimaryDarker,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )

                // Linked to the guideline at both ends, the card straddles the background's colour change.
                Card(
                    modifier = Modifier.constrainAs(dividerText) {
                        top.linkTo(divider)
                        bottom.linkTo(divider)
                        centerHorizontallyTo(parent)
                    },
                    backgroundColor = Color.Transparent,
                    border = BorderStroke(1.dp, StrideColor.accentPrimary),
                    elevation = 0.dp
                ) {
                    Text(
                        modifier = Modifier.padding(10.dp),
                        text = stringResource(id = R.string.earning_feature_divider),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }

                BulletPoint(
                    "1",
                    stringResource(id = R.string.earning_feature_bullet1),
                    modifier = Modifier.constrainAs(bullet1) {
                        // Bullet1 hangs 30dp below the card and bullet3 sits 30dp above the
                        // button; bullet2, linked to both, is centred between them.
                        top.linkTo(dividerText.bottom, margin = 30.dp)
                        centerHorizontallyTo(parent)
                    }
                )

                BulletPoint(
                    "2",
                    stringResource(id = R.string.earning_feature_bullet2),
                    modifier = Modifier.constrainAs(bullet2) {
                        top.linkTo(bullet1.bottom)
                        bottom.linkTo(bullet3.top)
                        centerHorizontallyTo(parent)
                    }
                )

                BulletPoint(
                    "3",
                    stringResource(id = R.string.earning_feature_bullet3),
                    modifier = Modifier.constrainAs(bullet3) {
                        // Only a bottom link, so bullet3 is anchored to the button rather than to
                        // bullet2.
                        bottom.linkTo(button.top, margin = 30.dp)
                        centerHorizontallyTo(parent)
                    }
                )

                // A tap only sets addIncome; posting the result and leaving the screen happen in
                // the fragment's subscription.
                StridePrimaryButton(
                    onClickHandler = viewModel::emitAddIncome,
                    state = null,
                    readyStateResource = R.string.earning_feature_button_action,
                    loadingStateResource = R.string.earning_feature_button_action,
                    modifier = Modifier
                        .constrainAs(button) {
                            // Pinned to the bottom edge of the padded area and stretched to its
                            // full width.
                            bottom.linkTo(parent.bottom)
                            centerHorizontallyTo(parent)
                        }
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Composable
fun EarningFeature() {
  // Passes the Scaffold's padding values to the column, so content stays inside the area the
  // Scaffold reserves.
  Scaffold(topBar = { }) { paddingValues ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center) {
      // Fixed literal rows. The first has no sub-items, and the second has payer lines but stays
      // collapsed. The last two expand to show four transfer lines each, with the date under the
      // title and the status under the amount.
      Column {
        EarningSummaryItem(earningAmount = "1234", earningSource = "123")
        // Each divider separates two summary rows, with 18dp above and below it.
        HorizontalDivider(modifier = Modifier.padding(vertical = 18.dp, horizontal = 4.dp),
          color = colorResource(id = R.color.black_alpha_10))
        EarningSummaryItem(
          isExpanded = false,
          earningAmount = "1234",
          earningSource = "Trip earnings",
          subItems = listOf(
            EarningSubitem("DoorDash", "925"),
            EarningSubitem("Arrow", "925"),
            EarningSubitem("Grubhub", "925")
          )
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 18.dp, horizontal = 4.dp),
          color = colorResource(id = R.color.black_alpha_10))
        EarningSummaryItem(
          isExpanded = true,
          earningAmount = "1234",
          earningSource = "Stripe payments",
          subItems = listOf(
            EarningSubitem(transactionDate = "Feb 18, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Feb 11, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Jan 29, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "March 01, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19")
          )
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 18.dp, horizontal = 4.dp),
          color = colorResource(id = R.color.black_alpha_10))
        EarningSummaryItem(
          isExpanded = true,
          earningAmount = "1234",
          earningSource = "USAA payments",
          subItems = listOf(
            EarningSubitem(transactionDate = "Feb 18, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Feb 11, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Jan 29, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "March 01, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19")
          )
        )
      }
    }
  }
}

/**
 * One line of a summary row: a payer with its amount, or a transfer with its date and status.
 */
data class EarningSubitem(
  val transactionTitle: String,
  val transactionAmount: String,
  val transactionDate: String? = null,
  val transactionStatus: String? = null
)

/**
 * A source with its total; when expanded, its sub-items follow underneath in the order given.
 */
@Composable
fun EarningSummaryItem(
  isExpanded: Boolean = false,
  earningAmount: String,
  earningSource: String,
  subItems: List<EarningSubitem> = emptyList()
) {
  /**
   * The header row always shows, with the source on the left and the amount on the right.
   * Sub-items are drawn only when isExpanded is true, so a collapsed item ignores its list, and an
   * expanded one with an empty list shows just the header.
   */
  Column(modifier = Modifier.fillMaxWidth()) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
      Text(text = earningSource)
      Text(text = earningAmount)
    }
    if (isExpanded) {
      // Each sub-item is indented 16dp with 8dp above it. The title and date stack on the left,
      // and the amount and status stack right-aligned.
      subItems.forEach { subItem ->
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp),
          horizontalArrangement = Arrangement.SpaceBetween) {
          Column {
            Text(text = subItem.transactionTitle)
            // A null date or status adds no line. A payer line built from just a title and "925"
            // shows one line per side, while a transfer line shows two.
            subItem.transactionDate?.let { Text(text = it) }
          }
          Column(horizontalAlignment = Alignment.End) {
            Text(text = subItem.transactionAmount)
            subItem.transactionStatus?.let { Text(text = it) }
          }
        }
      }
    }
  }
}
