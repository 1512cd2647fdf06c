/*
 * Fetches sign-up carousel entries for one carousel set from Contentful on the IO dispatcher and
 * maps each one to a slide. The query filters on content type and carousel set, and the suspending
 * fetch then yields success or failure. On success, the fields become slides with an HTTPS image
 * URL. On failure, the error is rewrapped so the repository can fall back to local slides.
 */
package com.quarilix.drive.data.source.ftux.carousel

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.FetchQuery
import com.contentful.java.cda.image.ImageOption
import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.extension.allSuspend
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.ftux.SignUpCarouselContent
import kotlinx.coroutines.withContext

class SignUpCarouselRemoteDataSource(
    private val contentfulClient: CDAClient,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun getCarouselData(
        carouselKey: String = DEFAULT_CAROUSEL_SET
    ): StrideResult<Collection<SignUpCarouselContent>> {
        return withContext(dispatcherProvider.io) {
            // Contentful accepts a field filter such as fields.carouselSet only when a content
            // type is also given, so both conditions are set.
            val query: FetchQuery<CDAEntry> = contentfulClient.fetch(CDAEntry::class.java)
                .withContentType(CAROUSEL_CONTENT_TYPE)
                .where(CAROUSEL_GROUP_CONTENTFUL_KEY, carouselKey)

            when (val fetch = query.allSuspend()) {
                is StrideSuccess -> {
                    // Slides come out in the order of the entries map and are not sorted here, so
                    // callers must order them by rank.
                    val carouselData = fetch.result.entries().values.map {
                        // Rank is read as any Number and truncated through Double, so a stored 3.0
                        // becomes 3 and 2.7 becomes 2.
                        SignUpCarouselContent(
                            header = it.getField("header"),
                            subHeader = it.getField("description"),
                            imageUrl = it.getField<CDAAsset>("image")
                                .urlForImageWith(ImageOption.https()),
                            id = it.getField("contentId"),
                            rank = it.getField<Number>("rank").toDouble().toInt()
                        )
                    }
                    return@withContext StrideSuccess(carouselData)
                }
                is StrideFailure -> {
                    // The failure is rebuilt so its type matches this method's result type while
                    // keeping the original error.
                    return@withContext StrideFailure(fetch.error)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_CAROUSEL_SET = "default"
        private const val CAROUSEL_CONTENT_TYPE = "signUpCarouselContent"
        private const val CAROUSEL_GROUP_CONTENTFUL_KEY = "fields.carouselSet"
    }
}
