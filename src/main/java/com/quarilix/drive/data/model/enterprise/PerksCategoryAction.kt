/*
 * HomeAction variant carrying a navigation title and a perk id.
 */
package com.quarilix.drive.data.model.enterprise

data class PerksCategoryAction(
    val navTitle: String,
    val perkId: Long
) : HomeAction()
