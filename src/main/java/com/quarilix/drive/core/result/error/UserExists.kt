/*
 * Login error for signing up with a user that already exists.
 */
package com.quarilix.drive.core.result.error

class UserExists(isLogged: Boolean = false) : LoginError("User already exists", isLogged)
