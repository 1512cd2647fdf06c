/*
 * Mavericks view model base that gives every subclass a logger tagged with its runtime class.
 */
package com.quarilix.drive.common.core

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.common.util.log.Logger

abstract class BaseViewModel<S : MavericksState>(initialState: S) : BaseMvRxViewModel<S>(initialState) {
    protected val logger = Logger(javaClass)
}
