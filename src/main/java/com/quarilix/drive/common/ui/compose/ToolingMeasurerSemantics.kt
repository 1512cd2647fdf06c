/*
 * Semantics block that sets the ConstraintLayout Measurer as designInfoProvider, so design tooling
 * can read layout information from the semantics tree.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ToolingMeasurerSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
