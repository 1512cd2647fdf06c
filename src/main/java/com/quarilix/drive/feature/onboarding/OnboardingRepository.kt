/*
 * Supplies onboarding screen content and forwards authentication calls. Content comes from
 * Contentful entries when available and from bundled string and drawable resources otherwise. Each
 * of the three content getters first calls getData, which fetches the entries once and keeps them
 * in remoteData; each getter then filters that shared entry set by its own field and maps the
 * matches into a screen model. The login, sign-up and user-info calls go through httpRequest,
 * inherited from StrideRepository, which wraps each UserAuthApi response in a StrideResult.
 */
package com.quarilix.drive.feature.onboarding

import android.content.res.Resources
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.quarilix.drive.R
import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.extension.allSuspend
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.data.model.auth.AuthResponse
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.StrideRepository
import kotlinx.coroutines.withContext

class OnboardingRepository(
    private val contentfulClient: CDAClient,
    private val dispatcherProvider: DispatcherProvider,
    val userAuthApi: UserAuthApi,
    private val resources: Resources,
) : StrideRepository() {

    /**
     * Holds the fetch result; null until getData first finishes and never reset after that, so
     * whatever result was stored, including an unsuccessful one, is reused and no second fetch is
     * made.
     */
    private var remoteData: StrideResult<CDAArray>? = null

    /**
     * Builds four fixed slides from local resources, ranked 1 to 4, with drawable fallbacks in
     * place of image URLs; used whenever no entry array is available.
     */
    private fun defaultCarouselContent(): List<CarouselContentItem> {
        val title1 = resources.getString(R.string.carousel_title_page_1)
        val subtitle1 = resources.getString(R.string.carousel_subtitle_page_1)
        val drawable1 = R.drawable.carousel_image_placeholder_1
        val carouselContent1 = CarouselContentItem(
            id = "1",
            title = title1,
            subtitle = subtitle1,
            rank = 1,
            imageFallback = drawable1
        )

        val title2 = resources.getString(R.string.carousel_title_page_2)
        val subtitle2 = resources.getString(R.string.carousel_subtitle_page_2)
        val drawable2 = R.drawable.carousel_image_placeholder_2
        val carouselContent2 = CarouselContentItem(
            id = "2",
            title = title2,
            subtitle = subtitle2,
            rank = 2,
            imageFallback = drawable2
        )

        val title3 = resources.getString(R.string.carousel_title_page_3)
        val subtitle3 = resources.getString(R.string.carousel_subtitle_page_3)
        val drawable3 = R.drawable.carousel_image_placeholder_3
        val carouselContent3 = CarouselContentItem(
            id = "3",
            title = title3,
            subtitle = subtitle3,
            rank = 3,
            imageFallback = drawable3
        )

        val title4 = resources.getString(R.string.carousel_title_page_4)
        val subtitle4 = resources.getString(R.string.carousel_subtitle_page_4)
        val drawable4 = R.drawable.carousel_image_placeholder_4
        val carouselContent4 = CarouselContentItem(
            id = "4",
            title = title4,
            subtitle = subtitle4,
            rank = 4,
            imageFallback = drawable4
        )

        return listOf(carouselContent1, carouselContent2, carouselContent3, carouselContent4)
    }

    /**
     * Local login header text, used when no matching remote entry exists.
     */
    private fun defaultLoginFormContent(): LoginFormContent {
        val welcomeText = resources.getString(R.string.welcome_back)
        val subtitleText = resources.getString(R.string.lets_log_in_to_your_account)
        return LoginFormContent(
            title = welcomeText,
            subtitle = subtitleText
        )
    }

    /**
     * Local sign-up header text, used when no matching remote entry exists.
     */
    private fun defaultSignUpFormContent(): SignUpFormContent {
        val signUpHeader = resources.getString(R.string.create_your_account_its_free)
        val signUpSubTitle =
            resources.getString(R.string.start_increasing_your_earnings_and_save_on_your_taxes_today)
        return SignUpFormContent(
            title = signUpHeader,
            subtitle = signUpSubTitle
        )
    }

    /**
     * Runs the query only while remoteData is null, so every getter after the first reuses the
     * stored result.
     */
    private suspend fun getData() {
        if (remoteData == null) {
            // withContext moves the blocking network query onto the IO dispatcher and returns its
            // result to be stored.
            remoteData = withContext(dispatcherProvider.io) {
                // Fetches every entry of the carousel content type; the login and sign-up texts
                // come from this same query and are told apart later by their contentId field.
                val carousalQuery = contentfulClient
                    .fetch(CDAEntry::class.java)
                    .withContentType(CAROUSEL_CONTENT_TYPE)
                    .allSuspend()
                carousalQuery
            }
        }
    }

    suspend fun getCarouselContent(): List<CarouselContentItem> {
        getData()
        val carousalResult = remoteData?.successfulResultOrNull()
        // When the stored result yields no CDAArray, the default slides are returned.
        if (carousalResult !is CDAArray) {
            return defaultCarouselContent().sortedBy { it.rank }
        }
        val carouselContentItems = carousalResult.entries()
            ?: return defaultCarouselContent().sortedBy { it.rank }
        return carouselContentItems.values
            .filter {
                // Only entries whose carouselSet equals DEFAULT_CAROUSEL_SET become slides; if
                // none match, the result is an empty list, not the defaults.
                it.getField<String>(CAROUSEL_GROUP_CONTENTFUL_KEY) == DEFAULT_CAROUSEL_SET
            }
            .map { entry ->
                val title = entry.getField<String>("header")
                val subtitle = entry.getField<String>("description")
                // The image field must be a CDAAsset; any other value, including null, makes the
                // cast throw. The asset becomes an HTTPS image URL.
                val image = (entry.getField<Any>("image") as CDAAsset).urlForImageWith(ImageOption.https())
                val contentId = entry.getField<String>(CONTENT_ID_CONTENTFUL_KEY)
                // Rank is read as any Number and truncated through Double, so 2 and 2.0 both give
                // 2, and 2.7 also gives 2.
                val rank = entry.getField<Number>("rank").toDouble().toInt()

                CarouselContentItem(
                    id = contentId,
                    title = title,
                    subtitle = subtitle,
                    rank = rank,
                    imageUrl = image
                )

            }
            .sortedBy { it.rank }
    }

    suspend fun getLoginFormContent(): LoginFormContent {
        getData()
        val loginFormKeysResult = remoteData?.successfulResultOrNull()
        // With no entry array in the stored result, the local login text is used.
        if (loginFormKeysResult !is CDAArray) {
            return defaultLoginFormContent()
        }
        val loginFormKeys = loginFormKeysResult.entries()
            ?: return defaultLoginFormContent()
        return loginFormKeys.values
            .filter {
                // Only the first entry whose contentId equals LOGIN_FORM_SET is used; with no
                // match, firstOrNull returns null and the local default applies.
                it.getField<String>(CONTENT_ID_CONTENTFUL_KEY) == LOGIN_FORM_SET
            }
            .map { entry ->
                val title = entry.getField<String>("header")
                val subtitle = entry.getField<String>("description")
                LoginFormContent(
                    title = title,
                    subtitle = subtitle
                )
            }.firstOrNull() ?: defaultLoginFormContent()
    }

    suspend fun getSignUpFormContent(): SignUpFormContent {
        getData()
        val signUpFormKeysResult = remoteData?.successfulResultOrNull()
        // With no entry array in the stored result, the local sign-up text is used.
        if (signUpFormKeysResult !is CDAArray) {
            return defaultSignUpFormContent()
        }
        val loginFormKeys = signUpFormKeysResult.entries()
            ?: return defaultSignUpFormContent()
        return loginFormKeys.values
            .filter {
                // Only the first entry whose contentId equals SIGNUP_FORM_SET is used; with no
                // match, the local default applies.
                it.getField<String>(CONTENT_ID_CONTENTFUL_KEY) == SIGNUP_FORM_SET
            }
            .map { entry ->
                val title = entry.getField<String>("header")
                val subtitle = entry.getField<String>("description")
                SignUpFormContent(
                    title = title,
                    subtitle = subtitle
                )
            }.firstOrNull() ?: defaultSignUpFormContent()
    }

    /**
     * Sends the credentials as an AuthRequest to the login endpoint; the response or failure is
     * wrapped by httpRequest.
     */
    suspend fun loginRemote(
        email: String,
        password: String
    ): StrideResult<AuthResponse> {
        return httpRequest {
            userAuthApi.login(AuthRequest(email, password))
        }
    }

    /**
     * Same request shape as loginRemote, but sent to the sign-up endpoint.
     */
    suspend fun signUpRemote(email: String, password: String): StrideResult<AuthResponse> {
        return httpRequest {
            userAuthApi.signUp(AuthRequest(email, password))
        }
    }

    /**
     * Passes the token unchanged to getUserInfo and wraps the result like the other calls.
     */
    suspend fun userInfoRemote(token: String): StrideResult<User> {
        return httpRequest {
            userAuthApi.getUserInfo(token)
        }
    }

    /**
     * Content type ID and field names used in the Contentful query and filters, plus the field
     * values each getter matches against.
     */
    companion object {
        private const val CAROUSEL_CONTENT_TYPE = "signUpCarouselContent"
        private const val CAROUSEL_GROUP_CONTENTFUL_KEY = "carouselSet"
        private const val CONTENT_ID_CONTENTFUL_KEY = "contentId"
        private const val SIGNUP_FORM_SET = "signup-page"
        private const val LOGIN_FORM_SET = "login-page"
        private const val DEFAULT_CAROUSEL_SET = "newwelcome_rebrand"
    }

}
