/*
 * Data-class subtype of FormContent that carries only the title and subtitle.
 */
package com.quarilix.drive.feature.onboarding

data class LoginFormContent(
    override val title: String,
    override val subtitle: String
) : FormContent()
