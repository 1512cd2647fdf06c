/*
 * Fetches the FAQ list from Contentful by querying entries of content type "faqList" whose id
 * field equals "FAQ List", then wraps the first match in a success result. Any error is returned
 * as a failure with WARN level instead of being thrown. The Rx query is subscribed on the IO
 * scheduler and awaited from the calling coroutine.
 */
package com.quarilix.drive.feature.help_center

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.model.faq.FAQList
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await

class GetFAQListUseCase(private val contentfulClient: CDAClient) {
    suspend operator fun invoke(): StrideResult<FAQList> {
        return contentfulClient
            .observe(CDAEntry::class.java)
            .withContentType("faqList")
            .where("fields.id", "FAQ List")
            .all()
            .singleOrError()
            .map { entries ->
                StrideSuccess(FAQList(entries.items()[0] as CDAEntry)) as StrideResult<FAQList>
            }
            .onErrorReturn {
                // A throwable with a null message still yields a readable failure through the
                // fallback text.
                StrideFailure(
                    MiscError(
                        message = it.message ?: "no message found",
                        logLevel = LogLevel.WARN
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .await()
    }
}
