/*
 * Holds the help center screen state: the FAQ list load status, starting Uninitialized, and the
 * user's professions, starting empty.
 */
package com.quarilix.drive.feature.help_center

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.faq.FAQList
import com.quarilix.drive.data.model.profession.Profession

data class HelpCenterState(
    val faqList: Async<FAQList> = Uninitialized,
    val selectedProfessions: List<Profession> = emptyList()
) : MavericksState
