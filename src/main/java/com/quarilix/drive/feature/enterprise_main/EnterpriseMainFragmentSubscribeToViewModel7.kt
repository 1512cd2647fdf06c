/*
 * Returns the driveThatNeedsTagging of an EnterpriseMainState, typed as Any?, without any
 * transformation.
 */
package com.quarilix.drive.feature.enterprise_main

internal object EnterpriseMainFragmentSubscribeToViewModel7 {
    fun get(it: EnterpriseMainState): Any? = it.driveThatNeedsTagging
}
