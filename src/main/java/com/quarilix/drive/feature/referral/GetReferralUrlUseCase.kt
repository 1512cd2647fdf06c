/*
 * Creates a short referral link through the Branch SDK. invoke suspends the caller until Branch's
 * callback fires. It builds a publicly indexed universal object and link properties tagged with
 * the referral channel, with the user's email as the campaign. A Branch error is logged and
 * returned as a WARN-level failure, and otherwise the generated URL is returned as success.
 */
package com.quarilix.drive.feature.referral

import android.content.Context
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.source.user.UserManager
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetReferralUrlUseCase(
    private val context: Context,
    private val userManager: UserManager
) {

    private val logger = Logger(GetReferralUrlUseCase::class.java)

    /**
     * The coroutine resumes only from the Branch callback, and there is no timeout, so the caller
     * stays suspended until Branch answers.
     */
    suspend operator fun invoke(): StrideResult<String> =
        suspendCoroutine { continuation ->
            @Suppress("DEPRECATION") val linkBranch = BranchUniversalObject().apply {
                setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            }

            val linkProperties = LinkProperties().apply {
                setChannel(REFERRAL_CHANNEL)
                // The email may be null, in which case the campaign is set to null.
                setCampaign(userManager.email())
            }

            linkBranch.generateShortUrl(context, linkProperties) { url, error ->
                if (error != null) {
                    logger.e("BranchError: ${error.message}")
                    continuation.resume(StrideFailure(MiscError(error.message, LogLevel.WARN)))
                } else {
                    continuation.resume(StrideSuccess(url))
                }
            }
        }

    companion object {
        private const val REFERRAL_CHANNEL = "referral"
    }
}
