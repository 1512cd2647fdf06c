/*
 * Fetches the cross-sell card from Contentful through CDAClient. It queries entries of one fixed
 * content type whose id field has one fixed value, so the key argument does not change the query.
 * It takes the first result page, picks its first entry, and maps that entry's title, content,
 * icon asset, action and url fields into a CrossSellCard. Writes always fail.
 */
package com.quarilix.drive.data.source.crosssell

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.quarilix.drive.data.model.home.card.CrossSellCard

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import com.contentful.java.cda.image.ImageOption

class CrossSellRemoteDataSource(private val contentfulClient: CDAClient) : CrossSellDataSource() {
    override fun getItem(key: Long): Single<CrossSellCard> {
        // firstOrError turns a query stream that completes without emitting into a
        // NoSuchElementException on the Single.
        return Flowable.fromPublisher(contentfulClient.observe(CDAEntry::class.java)
            .withContentType("strideTaxHealthCrossSell")
            .where("fields.id", "health_cross_sell")
            .all())
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .flatMap { contentfulList ->
                val contentfulEntry = contentfulList.entries().values.first()

                // The cast fails the Single if the icon field is not an asset.
                val contentfulAsset = contentfulEntry.getField("icon") as CDAAsset

                val title: String = contentfulEntry.getField("title")
                val content: String = contentfulEntry.getField("content")

                // The https option gives the icon URL an https scheme.
                val iconUrl = contentfulAsset.urlForImageWith(ImageOption.https())

                val action: String = contentfulEntry.getField("action")
                val actionUrl: String = contentfulEntry.getField("url")

                val card = CrossSellCard(title, content, iconUrl, action, actionUrl)

                Single.just(card)
                    .subscribeOn(Schedulers.io())
            }
    }

    override fun upsertItem(item: CrossSellCard): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
