/*
 * Builds Mavericks view models through dependency injection: create converts the ViewModelContext
 * with asInjectable and calls inject with the callback a subclass returns from injectCallback for
 * the given state, while initialState keeps the library default.
 */
package com.quarilix.drive.common.core

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.extension.asInjectable

abstract class BaseViewModelFactory<
    I : Injectable,
    VM : BaseViewModel<S>,
    S : MavericksState
    > : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM =
        viewModelContext.asInjectable().inject(injectCallback(state))

    abstract fun injectCallback(state: S): (I) -> VM

    override fun initialState(viewModelContext: ViewModelContext): S? = super.initialState(viewModelContext)
}
