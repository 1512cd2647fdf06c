/*
 * Lists three tags, TERMS, PRIVACY and PASSWORD, for clickable text.
 */
package com.quarilix.drive.feature.onboarding

enum class ClickableTextTag {
    TERMS,
    PRIVACY,
    PASSWORD
}
