/*
 * Holds a sign-up form's title and subtitle as FormContent.
 */
package com.quarilix.drive.feature.onboarding

data class SignUpFormContent(override val title: String, override val subtitle: String): FormContent()
