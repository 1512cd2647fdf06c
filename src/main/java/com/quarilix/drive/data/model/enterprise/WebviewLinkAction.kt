/*
 * Home action pairing a title with a URL; placeholder cards pass their title.
 */
package com.quarilix.drive.data.model.enterprise

data class WebviewLinkAction(val title: String, val urlString: String) : HomeAction()
