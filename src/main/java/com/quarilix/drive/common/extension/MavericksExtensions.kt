/*
 * Bridges Mavericks view-model contexts and async state to the app's own types: a context yields
 * its hosting screen as an Injectable, and StrideResult values are mapped onto Async so failures
 * become Fail.
 */
package com.quarilix.drive.common.extension

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess

/**
 * The host activity or fragment must implement Injectable, otherwise the cast throws
 * ClassCastException.
 */
fun ViewModelContext.asInjectable(): Injectable {
    return when (this) {
        is ActivityViewModelContext -> activity as Injectable
        is FragmentViewModelContext -> fragment as Injectable
    }
}

/**
 * A Success holding a StrideFailure becomes Fail with that error, and Loading is rebuilt without
 * any prior value.
 */
fun <T> Async<StrideResult<T>>.convert(): Async<T> {
    return when (this) {
        is Success -> when (val strideResult = invoke()) {
            is StrideSuccess -> Success(strideResult.result)
            is StrideFailure -> Fail(strideResult.error)
        }
        is Loading -> Loading()
        is Fail -> Fail(error)
        is Uninitialized -> Uninitialized
    }
}

fun <T> StrideResult<T>.toAsync(): Async<T> = when (this) {
    is StrideSuccess -> Success(result)
    is StrideFailure -> Fail(error)
}
