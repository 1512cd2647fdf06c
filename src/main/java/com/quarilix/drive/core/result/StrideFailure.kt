/*
 * Failure case of StrideResult, carrying the StrideError that caused it.
 */
package com.quarilix.drive.core.result

import com.quarilix.drive.core.result.error.StrideError

data class StrideFailure<T>(val error: StrideError): StrideResult<T>()
