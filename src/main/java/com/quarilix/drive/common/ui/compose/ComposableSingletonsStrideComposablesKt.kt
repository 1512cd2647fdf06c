/*
 * Holds composable lambdas as shared single instances so call sites can reuse them instead of
 * building new ones. The first two are empty row contents. The other three draw icons with a null
 * content description, so accessibility services treat them as decorative.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.quarilix.drive.R

object `ComposableSingletons$StrideComposablesKt` {

  // Empty row content.
  internal var lambda_1: @Composable RowScope.() -> Unit = {}

  // Empty row content.
  internal var lambda_2: @Composable RowScope.() -> Unit = {}

  /**
   * With no tint given, Icon uses the current LocalContentColor, unlike the two icons below.
   */
  internal var lambda_3: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_down),
        contentDescription = null
    )
  }

  /**
   * The tint is fixed to StrideColor.accentSecondary, whatever the surrounding content color is.
   */
  internal var lambda_4: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.DateRange,
        contentDescription = null,
        tint = StrideColor.accentSecondary
    )
  }

  internal var lambda_5: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowDropDown,
        contentDescription = null,
        tint = StrideColor.accentSecondary
    )
  }
}
