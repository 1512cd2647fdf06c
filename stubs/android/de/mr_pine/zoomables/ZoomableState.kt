// Stand-in for the zoomables library (de.mr-pine.utils:zoomables), which no repository here serves.
// Own code written from the app's caller (the receipt photo screen): zoom and pan state of an image.
package de.mr_pine.zoomables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/**
 * The zoom (1 = fitted) and pan offset of a zoomable image. Gestures change them; the composable
 * that shows the image reads them.
 */
class ZoomableState(val rotationBehavior: Rotation) {

    /** How rotation gestures are treated. The stand-in knows only DISABLED: they are ignored. */
    enum class Rotation {
        DISABLED,
    }

    var scale by mutableStateOf(1f)
        internal set

    var offset by mutableStateOf(Offset.Zero)
        internal set

    /** Applies one step of a pinch or drag: zoom about the image centre, then pan. */
    internal fun transform(zoomChange: Float, panChange: Offset) {
        val newScale = (scale * zoomChange).coerceIn(MIN_SCALE, MAX_SCALE)
        scale = newScale
        offset = if (newScale == MIN_SCALE) Offset.Zero else offset + panChange
    }

    internal companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 5f
        const val DOUBLE_TAP_SCALE = 3f
    }
}

@Composable
fun rememberZoomableState(rotationBehavior: ZoomableState.Rotation): ZoomableState =
    remember { ZoomableState(rotationBehavior) }
