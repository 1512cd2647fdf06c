/*
 * Login error for wrong credentials; the "Login Error: " prefix comes from LoginError.
 */
package com.quarilix.drive.core.result.error

class IncorrectCredentialsError(isLogged: Boolean = false) : LoginError("Incorrect credentials", isLogged)
