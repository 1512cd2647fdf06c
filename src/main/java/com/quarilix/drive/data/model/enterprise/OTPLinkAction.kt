/*
 * Home action holding one link, built for STRIDE_OTP placeholder cards.
 */
package com.quarilix.drive.data.model.enterprise

data class OTPLinkAction(val link: String) : HomeAction()
