/*
 * Closed family of info-level login errors, each message prefixed with "Login Error: ".
 */
package com.quarilix.drive.core.result.error

sealed class LoginError(
    message: String,
    isLogged: Boolean = false
) : StrideError("Login Error: $message", LogLevel.INFO, isLogged)
