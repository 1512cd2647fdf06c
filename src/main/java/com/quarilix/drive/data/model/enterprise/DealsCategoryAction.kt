/*
 * Home action pairing a navigation title with a perk's id.
 */
package com.quarilix.drive.data.model.enterprise

data class DealsCategoryAction(val navTitle: String, val perkId: Long) : HomeAction()
