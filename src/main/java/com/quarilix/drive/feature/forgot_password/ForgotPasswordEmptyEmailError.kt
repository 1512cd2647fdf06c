/*
 * Singleton error the fragment matches to show the empty-email message.
 */
package com.quarilix.drive.feature.forgot_password

object ForgotPasswordEmptyEmailError : Throwable("")
