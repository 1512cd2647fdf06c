/*
 * Home action whose only data is a deep-link Uri.
 */
package com.quarilix.drive.data.model.enterprise

import android.net.Uri

data class DeepLinkAction(val deepLink:Uri) : HomeAction()
