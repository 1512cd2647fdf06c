/*
 * Holds how far each user has progressed through a guided tour, keyed by userId, with steps
 * running in declared order from WEEKLY_OVERVIEW to COMPLETE.
 */
package com.quarilix.drive.data.model.ftux

import com.quarilix.drive.data.model.BaseModel

data class EnterpriseFtux(
    var userId: String = "",
    var tourStep: TourStep = TourStep.initial(),
) : BaseModel {

    override val primaryKey: Any get() = userId

    enum class TourStep {
        WEEKLY_OVERVIEW,
        CLIENT_BANNER,
        CONTENT_CENTER,
        FAB,
        COMPLETE;

        val isComplete get() = this == COMPLETE

        companion object {
            fun initial() = WEEKLY_OVERVIEW
        }
    }
}
