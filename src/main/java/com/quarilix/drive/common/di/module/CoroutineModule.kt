/*
 * Binds DispatcherProvider to DispatcherProviderImpl, so Dagger serves every request for the
 * interface by building the implementation.
 */
package com.quarilix.drive.common.di.module

import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.coroutines.DispatcherProviderImpl
import dagger.Binds
import dagger.Module

@Module
abstract class CoroutineModule {

    @Binds
    abstract fun bindDispatcherProvider(dispatcherProviderImpl: DispatcherProviderImpl): DispatcherProvider

}
