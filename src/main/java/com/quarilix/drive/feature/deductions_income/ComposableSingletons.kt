/*
 * Keeps the earning-feature screen's composable content in lambda fields, so each block is created
 * once and passed around as a value. lambda_2 wraps the screen in StrideTheme. lambda_5 builds a
 * transparent top bar from the lambda_3 title and the lambda_4 icon. lambda_7 builds the body: a
 * ConstraintLayout on a two-tone gradient, with the lambda_6 card sitting on a 40% guideline,
 * bullets stacked below it and a bottom button wired to the view model.
 */
package com.quarilix.drive.feature.deductions_income

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.mvrx.compose.mavericksViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.BulletPoint
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StridePrimaryButton
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.ui.compose.styledStringResource

object ComposableSingletons {

  object EarningFeatureFragmentKt {

    /**
     * Draws EarningFeature with no theme of its own; lambda_2 is the themed entry point.
     */
    internal val lambda_1: @Composable () -> Unit =
      { EarningFeature() }

    internal val lambda_2: @Composable () -> Unit =
      { StrideTheme { lambda_1() } }

    internal val lambda_3: @Composable () -> Unit =
      { Text(stringResource(R.string.earning_feature_title)) }

    internal val lambda_4: @Composable () -> Unit =
      {
        Icon(Icons.Filled.Close, contentDescription = "")
      }

    /**
     * The dispatcher owner is read from the composition and may be null, so both it and the
     * dispatcher are handled with safe calls. Without an owner, tapping the close icon does
     * nothing.
     */
    internal val lambda_5: @Composable () -> Unit = {
      val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
      val dispatcher = dispatcherOwner?.onBackPressedDispatcher

      TopAppBar(
        title = lambda_3,
        navigationIcon = {
          IconButton(onClick = { dispatcher?.onBackPressed() }, content = lambda_4)
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
      )
    }

    internal val lambda_6: @Composable () -> Unit =
      {
        Text(
          modifier = Modifier.padding(10.dp),
          text = stringResource(id = R.string.earning_feature_divider),
          fontWeight = FontWeight.SemiBold,
          textAlign = TextAlign.Center
        )
      }

    /**
     * The PaddingValues argument is never read, so any insets passed in do not affect this layout.
     * The view model is resolved here so the button below can call emitAddIncome on it.
     */
    internal val lambda_7: @Composable (PaddingValues) -> Unit = {
      val viewModel: EarningFeatureFragment.EarningFeatureViewModel = mavericksViewModel()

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
        // The destructuring takes eight refs from createRefs, one for each constrained child
        // below. Adding a child needs another ref here.
        val (banner, header, subtitle, dividerText, bullet1, bullet2, bullet3, button) = createRefs()
        val divider = this.createGuidelineFromTop(.4f)

        Image(
          modifier = Modifier.constrainAs(banner) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
          },
          imageVector = ImageVector.vectorResource(R.drawable.banner_money),
          contentDescription = ""
        )

        // The header is linked to both the banner's bottom and the subtitle's top, so it centres
        // in the gap between them instead of sitting flush under the banner.
        Text(
          modifier = Modifier.constrainAs(header) {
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
            // The 20 dp margin keeps the subtitle off the divider card, which is placed from the
            // guideline rather than from the text above it.
            bottom.linkTo(dividerText.top, margin = 20.dp)
            centerHorizontallyTo(parent)
          },
          text = styledStringResource(R.string.earning_feature_subtitle),
          color = StrideColor.textPrimaryDarker,
          fontSize = 18.sp,
          textAlign = TextAlign.Center
        )

        Card(
          modifier = Modifier.constrainAs(dividerText) {
            // Linking both top and bottom to the same guideline centres the card on it. The card
            // therefore straddles the 40% colour boundary of the gradient.
            top.linkTo(divider)
            bottom.linkTo(divider)
            centerHorizontallyTo(parent)
          },
          backgroundColor = Color.Transparent,
          border = BorderStroke(1.dp, StrideColor.accentPrimary),
          elevation = 0.dp,
          content = lambda_6
        )

        BulletPoint(
          "1",
          stringResource(id = R.string.earning_feature_bullet1),
          modifier = Modifier.constrainAs(bullet1) {
            // The first bullet hangs 30 dp below the divider card, so the bullets move with the
            // guideline, not with the header text.
            top.linkTo(dividerText.bottom, margin = 30.dp)
            centerHorizontallyTo(parent)
          }
        )

        BulletPoint(
          "2",
          stringResource(id = R.string.earning_feature_bullet2),
          modifier = Modifier.constrainAs(bullet2) {
            // Bullet 2 is linked between bullets 1 and 3, so it floats midway. Bullet 1 is pinned
            // to the card and bullet 3 to the button.
            top.linkTo(bullet1.bottom)
            bottom.linkTo(bullet3.top)
            centerHorizontallyTo(parent)
          }
        )

        BulletPoint(
          "3",
          stringResource(id = R.string.earning_feature_bullet3),
          modifier = Modifier.constrainAs(bullet3) {
            // Bullet 3 is placed from the bottom, 30 dp above the button. On short screens it can
            // therefore close in on the upper bullets.
            bottom.linkTo(button.top, margin = 30.dp)
            centerHorizontallyTo(parent)
          }
        )

        // The same string resource supplies both the visible label and the content description. A
        // tap forwards to the view model's emitAddIncome.
        StridePrimaryButton(
          onClick = viewModel::emitAddIncome,
          null,
          stringResourceId = R.string.earning_feature_button_action,
          contentDescriptionResourceId = R.string.earning_feature_button_action,
          modifier = Modifier
            .constrainAs(button) {
              // Anchored to the parent's bottom inside the 18 dp padding; the fillMaxWidth after
              // constrainAs stretches the button across that padded width.
              bottom.linkTo(parent.bottom)
              centerHorizontallyTo(parent)
            }
            .fillMaxWidth()
        )
      }
    }
  }
}
