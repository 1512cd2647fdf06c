/*
 * A home action that carries one link string as its payload.
 */
package com.quarilix.drive.data.model.enterprise

data class ExternalLinkAction(val link: String) : HomeAction()
