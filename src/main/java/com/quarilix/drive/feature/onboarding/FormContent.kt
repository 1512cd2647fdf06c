/*
 * Sealed base for form text: every subtype must supply a title and a subtitle.
 */
package com.quarilix.drive.feature.onboarding

sealed class FormContent {
    abstract val title: String
    abstract val subtitle: String
}
