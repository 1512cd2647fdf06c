/*
 * Declares a fragment-scoped component with one inject entry point that takes the developer tools
 * fragment.
 */
package com.quarilix.drive.feature.developer_tools.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.developer_tools.DeveloperToolsFragment

@FragmentScope
interface DeveloperToolsComponent {

    fun inject(injectable: DeveloperToolsFragment)
}
