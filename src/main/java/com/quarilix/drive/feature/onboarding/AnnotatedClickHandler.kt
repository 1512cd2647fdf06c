/*
 * Turns a click offset in annotated text into an onboarding action by mapping the tag of each
 * annotation at that offset to a ClickableTextTag, then running the terms, privacy or password
 * callback.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString

internal class AnnotatedClickHandler(
    private val annotatedString: AnnotatedString,
    private val termsAction: Function0<Unit>,
    private val privacyAction: Function0<Unit>,
    private val passwordAction: Function1<String, Unit>,
    private val viewModelState: State<OnboardingState>,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        // Run the action of each annotation covering the clicked offset
        val annotations = annotatedString.h(offset, offset)
        for (range in annotations) {
            // Enum valueOf throws IllegalArgumentException for a name that is not a
            // ClickableTextTag, so every annotation found here must carry a valid tag.
            when(ClickableTextTag.valueOf(range.g())) {
                ClickableTextTag.TERMS -> termsAction.invoke()
                ClickableTextTag.PRIVACY -> privacyAction.invoke()
                // The email is read from the state at click time, not when the handler was built.
                ClickableTextTag.PASSWORD -> passwordAction.invoke(viewModelState.value.email)
                else -> Unit
            }
        }
    }
}
