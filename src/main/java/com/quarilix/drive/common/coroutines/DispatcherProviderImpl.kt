/*
 * Backs DispatcherProvider with the standard kotlinx dispatchers: Default for CPU-bound work, Main
 * for the UI thread and IO for blocking calls.
 */
package com.quarilix.drive.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl : DispatcherProvider {

    override val default: CoroutineDispatcher = Dispatchers.Default
    override val ui: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
}
