/*
 * Draws the receipt photo screen in Compose from the view model's state. Nothing is shown until
 * the state holds a bitmap. While receiptFile is not a Success, that bitmap is drawn at full
 * width, with a progress indicator during Loading. After Success, the bitmap in state (the one the
 * view model swaps in) is drawn in a zoomable view with rotation disabled.
 */
@file:JvmName("ReceiptPhotoViewModelKt")

package com.quarilix.drive.feature.expense

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.quarilix.drive.common.ui.compose.StrideColor
import de.mr_pine.zoomables.ZoomableImage
import de.mr_pine.zoomables.ZoomableState
import de.mr_pine.zoomables.rememberZoomableState

@Composable
fun ReceiptPhoto() {
  Box(modifier = Modifier
    .background(StrideColor.backgroundPrimary)
    .fillMaxWidth()) {

    val viewModel = mavericksViewModel<ReceiptPhotoViewModel, ReceiptPhotoState>()
    val state by viewModel.collectAsState()

    val bitmap = state.bitmap

    // With a null bitmap, the Box stays empty, showing only its background.
    if (bitmap != null) {
      if (state.receiptFile is Success) {

        // The remembered scope and zoom state survive recompositions, so zoom and pan are kept
        // while state updates arrive.
        val scope = rememberCoroutineScope()

        val zoomableState = rememberZoomableState(
          rotationBehavior = ZoomableState.Rotation.DISABLED
        )

        ZoomableImage(
          scope,
          zoomableState,
          bitmap.asImageBitmap(),
          modifier = Modifier.fillMaxWidth()
        )
      } else {
        Image(
          bitmap = bitmap.asImageBitmap(),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth(),
          contentScale = ContentScale.FillWidth
        )

        // Box stacks its children, so the spinner is drawn over the image. A failed or
        // not-yet-started fetch shows the preview without it.
        if (state.receiptFile is Loading) {
          CircularProgressIndicator()
        }
      }
    }
  }
}
