/*
 * Home action variant whose only data is a card id string.
 */
package com.quarilix.drive.data.model.enterprise

data class InAppPopUpAction(val cardId: String) : HomeAction()
