/*
 * Turns a benefit's link type and raw link string into a navigation action, wrapped in an Rx
 * Single. parseLink picks a helper for each link type. The helpers check that the link is present
 * and, for web links, that it parses as an HTTP URL. External links can also have a placeholder
 * query value replaced with the current user's id. Any failure reaches subscribers as an error
 * from the Single rather than as a thrown exception.
 */
package com.quarilix.drive.feature.benefits

import android.net.Uri
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.benefits.LinkType
import io.reactivex.Single
import java.net.MalformedURLException
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ParseBenefitsLinksUseCase(private val user: User) {

    /**
     * The mapping runs inside rxSingle, so requireNotNull failures and MalformedURLException end
     * up as onError on the returned Single.
     */
    fun parseLink(linkType: LinkType, link: String?): Single<BenefitsNavigationAction> = rxSingle {
        when (linkType) {
            LinkType.STRIDE_OTP -> getOtpLink(link)
            LinkType.EXTERNAL -> getExternalLink(link)
            LinkType.DEEP_LINK -> parseDeepLink(link)
            LinkType.NONE -> NoAction
            LinkType.UNKNOWN -> throw IllegalArgumentException("Unhandled link type: $linkType")
        }
    }

    private fun getOtpLink(link: String?): BenefitsNavigationAction {
        requireNotNull(link) { "Benefit missing link url." }

        // GoToOtpLinkAction gets the parsed URL's canonical string, not the raw input.
        val parsedUrl = link.toHttpUrlOrNull() ?: throw MalformedURLException("could not parse link")
        return GoToOtpLinkAction(parsedUrl.toString())
    }

    private fun getExternalLink(link: String?): BenefitsNavigationAction {
        requireNotNull(link) { "Benefit missing link url." }

        val parsedUrl = link.toHttpUrlOrNull() ?: throw MalformedURLException("could not parse link")

        return parseExternalLinkTemplates(parsedUrl) ?: throw MalformedURLException("could not parse link")
    }

    private fun parseExternalLinkTemplates(url: HttpUrl): GoToExternalBrowserAction? {
        // With no user id, the URL is passed on unchanged and any placeholder stays in it.
        val userUuid = user.id ?: return GoToExternalBrowserAction(url.toString())
        val unknownUserTemplateChecker: (String) -> Boolean = { paramKey ->
            url.queryParameterValues(paramKey).contains(USER_UUID_UNKNOWN_VALUE)
        }
        // Only the first parameter name whose values include the placeholder is rewritten.
        // setQueryParameter replaces every value under that name, so ?uid=USER_UUID_UNKNOWN&x=1
        // with id abc becomes ?uid=abc&x=1.
        val userIdParameter = url.queryParameterNames.firstOrNull(unknownUserTemplateChecker)
        val urlFromParsingTemplate = userIdParameter?.let {
            url.newBuilder()
                .setQueryParameter(it, userUuid)
                .build()
        } ?: url

        return GoToExternalBrowserAction(urlFromParsingTemplate.toString())
    }

    private fun parseDeepLink(link: String?): BenefitsNavigationAction {
        requireNotNull(link) { "Benefit missing deeplink uri." }

        // Uri.parse does not validate, so any non-null string gives a deep-link action.
        return GoToDeepLinkAction(Uri.parse(link))
    }

    companion object {
        private const val USER_UUID_UNKNOWN_VALUE = "USER_UUID_UNKNOWN"
    }
}
