/*
 * Returns driveState as Any?, reading the same field as
 * EnterpriseMainFragmentSubscribeToViewModel3.
 */
package com.quarilix.drive.feature.enterprise_main

internal object EnterpriseMainFragmentSubscribeToViewModel8 {
    fun get(it: EnterpriseMainState): Any? = it.driveState
}
