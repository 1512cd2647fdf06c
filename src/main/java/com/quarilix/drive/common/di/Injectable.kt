package com.quarilix.drive.common.di

import com.quarilix.drive.common.core.BaseViewModel

/**
 * Defines an object that can inject its own dependencies.
 */
interface Injectable {
    /**
     * The method the declaring class should override to inject the component into itself.
     */
    fun setupComponent()

    /**
     * The method that will initialize the View Model with the view model factory
     * found in the component of the provided class.
     * @param applier: The function that returns the view model with the view model
     * factory from the context.
     * @return The view model instance
     */
    fun <I : Injectable, VM: BaseViewModel<*>> inject(applier: I.() -> VM): VM {
        // The component is injected first, so the view model factory that applier reads is already
        // set when applier runs.
        setupComponent()
        @Suppress("UNCHECKED_CAST")
        return (this as I).applier()
    }
}
