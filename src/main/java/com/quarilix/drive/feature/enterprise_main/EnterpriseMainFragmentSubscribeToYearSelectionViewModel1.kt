/*
 * Returns a YearSelectionState's selectedYear as Any?.
 * EnterpriseMainFragmentSubscribeToSelectedTab2Year1 reads the same field typed as Int.
 */
package com.quarilix.drive.feature.enterprise_main

import com.quarilix.drive.feature.YearSelectionState

internal object EnterpriseMainFragmentSubscribeToYearSelectionViewModel1 {
    fun get(state: YearSelectionState): Any? = state.selectedYear
}
