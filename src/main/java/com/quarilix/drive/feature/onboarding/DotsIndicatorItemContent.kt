/*
 * Draws one dot of a page indicator as a lazy list item, colored by whether its index equals
 * selectedIndex and followed by a spacer unless it is last. It skips its work when the composer
 * reports no change and may skip, and emits trace events only while tracing is active.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DotsIndicatorItemContent(
    private val selectedIndex: Int,
    private val selectedColor: Long,
    private val unSelectedColor: Long,
    private val dotSize: Float,
    private val dirty: Int,
    private val totalDots: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        it: Int,
        composer: Composer,
        changed: Int
    ) {
        // Mark the item as changed when its index differs from the last composition
        var itemDirty = changed
        if (changed and 0x70 == 0) {
            itemDirty = itemDirty or (if (composer.changed(it)) 32 else 16)
        }
        if (itemDirty and 0x2D1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -215646565,
                changed,
                -1,
                "com.quarilix.drive.feature.onboarding.DotsIndicator.<anonymous>.<anonymous>.<anonymous> (OnboardingFragment.kt:719)"
            )
        }
        // With selectedIndex 1 and three dots, item 1 gets selectedColor, and items 0 and 2 get
        // unSelectedColor.
        val color = if (it == selectedIndex) selectedColor else unSelectedColor
        IndicatorDot(
            null,
            dotSize,
            color,
            composer,
            dirty shr 12 and 0x70,
            1
        )
        // The last index, totalDots - 1, gets no spacer. With 3 dots, spacers follow only indices
        // 0 and 1, and the 8 dp padding on each side leaves a 16 dp gap between dots.
        if (it != totalDots - 1) {
            Spacer(
                Modifier.padding(horizontal = 8.dp),
                composer,
                6
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
