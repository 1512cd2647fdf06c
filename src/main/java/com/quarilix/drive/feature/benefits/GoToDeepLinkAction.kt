/*
 * Navigation action that carries an already-parsed Android Uri rather than a string.
 */
package com.quarilix.drive.feature.benefits

import android.net.Uri

data class GoToDeepLinkAction(val uri: Uri) : BenefitsNavigationAction()
