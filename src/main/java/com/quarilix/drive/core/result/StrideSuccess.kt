/*
 * Success case of StrideResult, holding the produced value.
 */
package com.quarilix.drive.core.result

data class StrideSuccess<out T>(val result: T): StrideResult<T>()
