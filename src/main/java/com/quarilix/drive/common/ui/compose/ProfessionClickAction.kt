/*
 * Passes the profession's id to onIdClick when clicked; a null id throws NullPointerException.
 */
package com.quarilix.drive.common.ui.compose

import com.quarilix.drive.data.model.profession.Profession

internal class ProfessionClickAction(
    private val onIdClick: (Int) -> Unit,
    private val profession: Profession,
) :
    () -> Unit {
    override fun invoke() = onIdClick(profession.id!!)
}
