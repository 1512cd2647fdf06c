/*
 * Helpers for combining many StrideResults: split them by outcome, merge failures into one
 * CompositeError, or continue only when every result succeeded.
 */
@file:JvmName("StrideResultKt")

package com.quarilix.drive.core.result

import com.quarilix.drive.core.result.error.CompositeError

fun <T> Collection<StrideFailure<*>>.toCompositeFailure(): StrideFailure<T> =
    StrideFailure(CompositeError(this.map(StrideFailure<*>::error)))

fun <T> Collection<StrideResult<T>>.partitionBySuccess(): Pair<List<StrideSuccess<T>>, List<StrideFailure<T>>> =
    filterIsInstance<StrideSuccess<T>>() to filterIsInstance<StrideFailure<T>>()

/**
 * Any failure short-circuits, so onAllSuccess is not called and all the failures' errors are
 * merged; an empty collection counts as all successes.
 */
inline fun <T, R> Collection<StrideResult<T>>.ifAllSuccess(
    onAllSuccess: (Collection<StrideSuccess<T>>) -> StrideResult<R>
): StrideResult<R> = partitionBySuccess()
    .let { (successes, failures) ->
        if (failures.isNotEmpty()) {
            failures.toCompositeFailure()
        } else {
            onAllSuccess(successes)
        }
    }
