/*
 * Login error used when no matching user exists.
 */
package com.quarilix.drive.core.result.error

class UserNotFoundError(isLogged: Boolean = false) : LoginError("User not found", isLogged)
