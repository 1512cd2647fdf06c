/*
 * Turns the fragment's root view into its generated view binding.
 */
package com.quarilix.drive.feature.enterprise_main

import android.view.View
import com.quarilix.drive.databinding.FragmentEnterpriseMainBinding

/**
 * Binds the fragment's root view to [FragmentEnterpriseMainBinding].
 */
internal object EnterpriseMainBinder : (@JvmSuppressWildcards View) -> FragmentEnterpriseMainBinding {
    /**
     * A generated bind call fails if a required child view is missing.
     */
    override fun invoke(view: View): FragmentEnterpriseMainBinding = FragmentEnterpriseMainBinding.bind(view)
}
