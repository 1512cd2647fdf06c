/*
 * Function object that gives a YearSelectionState's selectedYear. It can be passed anywhere a
 * (YearSelectionState) -> Int is expected.
 */
package com.quarilix.drive.feature.enterprise_main

import com.quarilix.drive.feature.YearSelectionState

internal object EnterpriseMainFragmentSubscribeToSelectedTab2Year1 : (YearSelectionState) -> Int {
    override fun invoke(it: YearSelectionState): Int = it.selectedYear
}
