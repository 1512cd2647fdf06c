/*
 * Maps navigation destination resource ids to MAIN or DISMISSIBLE through one fixed map; an id not
 * listed has no entry, so looking it up returns null.
 */
package com.quarilix.drive.common.core

import com.quarilix.drive.R

interface Destination {

    enum class Type {
        MAIN,
        DISMISSIBLE,
    }

    companion object {
        val DESTINATION_MAPPING = mapOf(
            R.id.enterprise_main to Type.MAIN,
            R.id.enterprise_benefit_signup_flow to Type.DISMISSIBLE,
            R.id.set_working_hours to Type.DISMISSIBLE,
            R.id.view_working_hours to Type.DISMISSIBLE,
            R.id.receipt_photo to Type.DISMISSIBLE,
        )
    }
}
