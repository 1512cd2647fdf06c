/*
 * Info-level error whose message includes the path of the oversized file.
 */
package com.quarilix.drive.core.result.error

class FileTooLargeError(path: String) : StrideError("File at path $path is too large", LogLevel.INFO)
