package com.quarilix.drive.data.api

import com.quarilix.drive.common.ui.BaseView
import io.reactivex.observers.DisposableSingleObserver

/**
 * Base observer class for a Single RxJavaCall specifically built for
 * our API that delegates errors to a [StrideApiErrorHandler]
 */
abstract class StrideApiSingleObserver<T>(override val baseView: BaseView<*>) :
    DisposableSingleObserver<T>(),
    ErrorDelegate {
    private val errorDelegate: ErrorDelegate by lazy { this }
    private val errorHandler = StrideApiErrorHandler(errorDelegate)

    /**
     * Every failure goes to the shared handler, which reports back through this observer acting as
     * its own ErrorDelegate.
     */
    override fun onError(e: Throwable) {
        errorHandler.handleError(e)
    }
}
