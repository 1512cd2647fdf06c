/*
 * Shows a Compose confirmation screen with a distance and a deduction amount taken from navigation
 * arguments, then reports the user's choice back as a fragment result. When the view is created
 * the fragment sets RESULT_COMPLETE as the default outcome. Either button clears that pending
 * result, sets RESULT_DEDUCTIONS (primary) or RESULT_ENTRY (secondary), and pops the back stack.
 * Leaving through the close icon or system back touches no result, so RESULT_COMPLETE stays set.
 * All results carry empty bundles, so a listener can only tell which key arrived.
 * ConfirmationScreen is stateless and gets its text and click callbacks from the fragment.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StridePrimaryButton
import com.quarilix.drive.common.ui.compose.StrideSecondaryButton
import com.quarilix.drive.common.ui.compose.StrideTheme

class MileageConfirmFragment : BaseFragment() {

    /**
     * onCreateView is overridden below and returns a ComposeView, so no layout resource is given
     * here.
     */
    override val layoutId: Int = 0

    /**
     * The UI is built entirely in Compose inside a ComposeView tied to this fragment's context.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            StrideTheme {
                // Each navArgs call creates a fresh lazy and reads it at once, which parses the
                // arguments bundle through MileageConfirmFragmentArgs.fromBundle. A missing or
                // null distance or amount therefore throws IllegalArgumentException during
                // composition. In both handlers, RESULT_COMPLETE is cleared before the chosen key
                // is set, so a listener that has not yet received it sees only the button's
                // result.
                ConfirmationScreen(
                    distanceText = navArgs<MileageConfirmFragmentArgs>().value.distance,
                    deductionText = navArgs<MileageConfirmFragmentArgs>().value.amount,
                    primaryClickHandler = {
                        clearFragmentResult(RESULT_COMPLETE)
                        setFragmentResult(RESULT_DEDUCTIONS, bundleOf())
                        popBackStack()
                    },
                    secondaryClickHandler = {
                        clearFragmentResult(RESULT_COMPLETE)
                        setFragmentResult(RESULT_ENTRY, bundleOf())
                        popBackStack()
                    }
                )
            }
        }
    }

    /**
     * This runs again whenever the view is recreated, so RESULT_COMPLETE is set once more even if
     * a button result was set earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResult(RESULT_COMPLETE, bundleOf())
    }

    /**
     * Builds the Dagger view component from the userComponent provided by BaseFragment and injects
     * this fragment.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * Keys for the three mutually exclusive outcomes. Listeners must register for the same
     * strings.
     */
    companion object {
        const val RESULT_ENTRY = "MC_ENTRY"
        const val RESULT_DEDUCTIONS = "MC_DEDUCTIONS"
        const val RESULT_COMPLETE = "MC_COMPLETE"
    }
}

/**
 * Pure layout: shows the two given strings and forwards button taps to the callbacks, with no
 * state of its own.
 */
@Composable
fun ConfirmationScreen(
    distanceText: String,
    deductionText: String,
    primaryClickHandler: () -> Unit,
    secondaryClickHandler: () -> Unit
) {
    // The top bar has an empty title and only the close icon.
    Scaffold(
        topBar = { TopAppBar({}, navigationIcon = { AppBarCloseIcon() }) }
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {

            // Six references, each attached to exactly one composable below through constrainAs.
            val (
                    car,
                    title,
                    distance,
                    divider,
                    deduction,
                    buttons
            ) = createRefs()

            Image(
                ImageVector.vectorResource(id = R.drawable.happy_car_money),
                contentDescription = "",
                modifier = Modifier.constrainAs(car) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
            )

            Column(
                Modifier
                    .constrainAs(title) {
                        top.linkTo(car.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.mileage_confirmation_title),
                    modifier = Modifier.padding(16.dp),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = stringResource(id = R.string.mileage_confirmation_subtitle),
                    fontSize = 18.sp
                )
            }

            // The column runs from the parent start to the divider with fillToConstraints width.
            // Together with the mirrored deduction column, this splits the width into two equal
            // halves around the centred 2dp divider. Both columns sit 12dp below the title.
            Column(
                Modifier.constrainAs(distance) {
                    start.linkTo(parent.start)
                    end.linkTo(divider.start)
                    width = Dimension.fillToConstraints
                    top.linkTo(title.bottom, 12.dp)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    distanceText,
                    color = StrideColor.textPrimaryDarker,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(id = R.string.mileage_confirmation_miles_description),
                    color = StrideColor.textPrimaryDarker,
                    fontSize = 18.sp
                )
            }

            // Vertical line between the distance and deduction columns
            Spacer(
                modifier = Modifier
                    .constrainAs(divider) {
                        // The divider is centred, and its height comes from the deduction column's
                        // top and bottom. It tracks that column, not the distance column.
                        centerHorizontallyTo(parent)
                        top.linkTo(deduction.top)
                        bottom.linkTo(deduction.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .width(2.dp)
                    .background(color = StrideColor.backgroundSecondary)
            )

            // Mirror of the distance column, running from the divider's end to the parent end.
            Column(
                Modifier.constrainAs(deduction) {
                    start.linkTo(divider.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    top.linkTo(title.bottom, 12.dp)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    deductionText,
                    color = StrideColor.accentPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(id = R.string.mileage_confirmation_deduction_description),
                    color = StrideColor.textPrimaryDarker,
                    fontSize = 18.sp
                )

            }

            // Only the bottom edge is constrained, so the buttons stay at the bottom of the layout
            // whatever the height of the content above.
            Column(
                Modifier
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
            ) {
                // The secondary button is drawn above the primary one because the Column stacks
                // its children in order.
                StrideSecondaryButton(
                    { secondaryClickHandler() },
                    text = stringResource(id = R.string.mileage_confirmation_button_secondary),
                    modifier = Modifier.fillMaxWidth()
                )
                StridePrimaryButton({ primaryClickHandler() },
                    state = null,
                    readyStateResource = R.string.mileage_confirmation_button_primary,
                    loadingStateResource = R.string.mileage_confirmation_button_primary,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * The dispatcher comes from the nearest OnBackPressedDispatcherOwner. If there is none, it is null
 * and a tap does nothing.
 */
@Composable
fun AppBarCloseIcon() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Behaves like a back press: the dispatcher runs its enabled callbacks or falls back to the
    // owner's default back handling, and no fragment result is set here.
    IconButton(onClick = { dispatcher?.onBackPressed() }) {
        Icon(
            Icons.Filled.Clear,
            stringResource(android.R.string.cancel),
            tint = StrideColor.textPrimaryDarker
        )
    }
}
