/*
 * Returns the selectedTab of an EnterpriseMainState, typed as Any?, unchanged.
 */
package com.quarilix.drive.feature.enterprise_main

internal object EnterpriseMainFragmentSubscribeToSelectedTab1 {
    fun get(it: EnterpriseMainState): Any? = it.selectedTab
}
