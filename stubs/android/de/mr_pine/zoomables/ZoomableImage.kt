// Stand-in for the zoomables library (de.mr-pine.utils:zoomables), which no repository here serves.
// Own code written from the app's caller (the receipt photo screen): an image that pinches, pans and
// zooms on double tap.
package de.mr_pine.zoomables

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the bitmap scaled and moved as zoomableState says. Pinching zooms (1x to 5x), dragging pans
 * while zoomed, and a double tap animates between 1x and 3x in coroutineScope.
 */
@Composable
fun ZoomableImage(
    coroutineScope: CoroutineScope,
    zoomableState: ZoomableState,
    bitmap: ImageBitmap,
    modifier: Modifier = Modifier,
) {
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = modifier
            .clipToBounds()
            .pointerInput(zoomableState) {
                detectTransformGestures { _, pan, zoom, _ ->
                    zoomableState.transform(zoom, pan)
                }
            }
            .pointerInput(zoomableState) {
                detectTapGestures(onDoubleTap = {
                    val target = if (zoomableState.scale > ZoomableState.MIN_SCALE) {
                        ZoomableState.MIN_SCALE
                    } else {
                        ZoomableState.DOUBLE_TAP_SCALE
                    }
                    coroutineScope.launch {
                        animate(zoomableState.scale, target) { value, _ ->
                            zoomableState.transform(value / zoomableState.scale, Offset.Zero)
                        }
                    }
                })
            }
            .graphicsLayer {
                scaleX = zoomableState.scale
                scaleY = zoomableState.scale
                translationX = zoomableState.offset.x
                translationY = zoomableState.offset.y
            },
    )
}
