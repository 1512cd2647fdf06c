/*
 * Returns the fragment's arguments Bundle on each call, or throws IllegalStateException when the
 * fragment has none.
 */
package com.quarilix.drive.feature.enterprise_main

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class EnterpriseMainFragmentNavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
