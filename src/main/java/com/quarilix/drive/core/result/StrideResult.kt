/*
 * Sealed outcome that is either a StrideSuccess holding a value or a StrideFailure holding a
 * StrideError; map rewraps a failure with the same error.
 */
package com.quarilix.drive.core.result

import com.quarilix.drive.core.result.error.MissingElementError

sealed class StrideResult<out T> {

    fun <R> map(mapping: (T) -> R) : StrideResult<R> = when (this) {
        is StrideSuccess<T> -> StrideSuccess(mapping(result))
        is StrideFailure<T> -> StrideFailure(error)
    }

    fun successfulResultOrNull() =
        (this as? StrideSuccess<T>)?.result

    companion object {
        /**
         * A null element gives a failure naming T's class, which is why T is reified.
         */
        inline fun <reified T> elementIfFound(
            element: T?
        ): StrideResult<T> = element?.let { StrideSuccess(it) }
            ?: StrideFailure(MissingElementError(T::class.java))
    }
}
