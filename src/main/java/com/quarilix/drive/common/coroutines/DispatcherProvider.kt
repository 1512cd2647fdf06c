/*
 * Exposes coroutine dispatchers for I/O, CPU-bound and UI work as replaceable properties.
 */
package com.quarilix.drive.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val ui: CoroutineDispatcher
}
