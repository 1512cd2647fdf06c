/*
 * Acts as the Braze in-app message listener for messages flagged through their extras. A click on
 * a message whose action_type extra matches ONE_TIME_PASSWORD is taken over here: its link goes
 * through LinkOtpConverter in a coroutine and is then opened in a new task. Returning true tells
 * Braze the click was handled. Before display, a message with hide_modal "true" and a URI is
 * discarded, and its URI is opened instead.
 */
package com.quarilix.drive.common.braze

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.quarilix.drive.data.model.LinkOtpConverter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BrazeInAppMessageManager(
    private val linkOtpConverter: LinkOtpConverter,
    private val context: Context
) : IInAppMessageManagerListener {

    @Suppress("ReturnCount")
    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton
    ): Boolean {
        // Missing extras give null, which never matches, so the method returns false and Braze
        // runs its default action.
        val buttonOtpValue = inAppMessage.extras?.get(ACTION_TYPE)
        if (buttonOtpValue == ONE_TIME_PASSWORD) {
            // A button without a URI is left to Braze.
            val buttonURL = button.uri ?: return false
            // The converter is suspending, so the link opens after true has already been returned.
            GlobalScope.launch { launchOTPLink(buttonURL.toString()) }
            return true
        }
        return false
    }

    @Suppress("ReturnCount")
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
        val buttonOtpValue = inAppMessage.extras?.get(ACTION_TYPE)
        if (buttonOtpValue == ONE_TIME_PASSWORD) {
            GlobalScope.launch {
                // A null message URI opens nothing, yet the click still counts as handled.
                inAppMessage.uri?.toString()?.let { launchOTPLink(it) }
            }
            return true
        }
        return false
    }

    private suspend fun launchOTPLink(originalLink: String) {
        // If conversion yields null, the unconverted link is opened.
        val convertedLink = linkOtpConverter.convertToOtpUrl(originalLink) ?: originalLink
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(convertedLink)).apply {
                // Starting an activity from a non-Activity context requires this flag.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        context.startActivity(intent)
    }

    @Suppress("ReturnCount")
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        val hideModal = inAppMessage.extras?.get(SKIP_IN_APP_MESSAGE)
        // Exact string match: "True" or a message without a URI is displayed as usual.
        return if (hideModal == "true" && inAppMessage.uri != null) {
            // If the extras entry does exist and it is equal to "true" do not
            // display the in-app message.

            // Unwrap orig uri and use it to open an intent.
            val intent =
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = inAppMessage.uri
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Combined with NEW_TASK, this clears the existing task before the URI's
                    // activity starts.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            context.startActivity(intent)
            InAppMessageOperation.DISCARD
        } else {
            // If the extras entry doesn't exist or it isn't equal to "true"
            // then display the in-app message immediately.
            InAppMessageOperation.DISPLAY_NOW
        }
    }

    companion object {
        private const val ACTION_TYPE = "action_type"
        private const val ONE_TIME_PASSWORD = "STRIDE_OTP"
        private const val SKIP_IN_APP_MESSAGE = "hide_modal"
    }
}
