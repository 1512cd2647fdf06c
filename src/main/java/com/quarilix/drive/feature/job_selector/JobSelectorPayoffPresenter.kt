/*
 * Presenter for the payoff screen that follows job selection. It shows up to two profession images
 * with their finale titles, and it plays the entrance animations. setJobImages picks one image per
 * profession and sends index 0 to slot 1 and any later index to slot 2. It collects one title for
 * each profession that got an image, then sets the titles, plus the overlap layout when there are
 * two. With more than two professions, or when no image is usable, the view gets the default image
 * instead. start logs the screen events each time but triggers the animations only on this
 * instance's first call.
 */
package com.quarilix.drive.feature.job_selector

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.image.Image
import com.quarilix.drive.data.model.profession.Profession
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale

class JobSelectorPayoffPresenter(
        private val view: JobSelectorPayoffContract.View,
        private val userEventsManager: UserEventsManager
) : JobSelectorPayoffContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Cleared on the first start, so later starts of this same instance skip the animations.
     */
    private var shouldRunAnimations = true

    override fun clearDisposables() = disposables.clear()

    override fun letsGo() = view.navigateHome()

    override fun setJobImages(professions: List<Profession>) {
        // For example, three selected professions skip the per-job images entirely and show the
        // default artwork.
        if (professions.size > 2) {
            view.setJobImageDefault()
            return
        }
        var finaleTitles: MutableList<String> = mutableListOf()
        // Destructuring is positional: the fourth component is taken as displayName, the sixth as
        // finale and the eighth as images.
        professions.forEachIndexed { index, (_, _, _, displayName, _, finale, _, images) ->
            var contentSelection: Image.CONTENT_TYPE? = null
            var url = ""
            var width = 0
            var height = 0
            if (images != null) {
                if (!images.images.isNullOrEmpty()) {
                    // Take the first image, but let any SVG image replace it
                    images.images.forEach { image ->
                        if (contentSelection == null || Image.CONTENT_TYPE_MAP[image.contentType] == Image.CONTENT_TYPE.SVG) {
                            url = image.url ?: ""
                            contentSelection = Image.CONTENT_TYPE_MAP[image.contentType]
                            width = image.details.width
                            height = image.details.height
                        }
                    }
                    // A profession with no URL or an unmapped content type fills no slot and adds
                    // no title. For example, if the first of two professions has no usable image,
                    // only slot 2 is set and there is a single title.
                    if (url.isNotEmpty() && contentSelection != null) {
                        if (index == 0) {
                            view.setJobImage1(url, contentSelection!!, width, height)
                        } else {
                            view.setJobImage2(url, contentSelection!!, width, height)
                        }

                        finaleTitles.add(
                                if (finale.isNullOrEmpty()) {
                                    // Relies on displayName being non-null whenever finale is null
                                    // or empty; otherwise the !! throws.
                                    displayName!!
                                } else {
                                    finale
                                }
                        )
                    }
                }
            }
        }

        if (finaleTitles.isNotEmpty()) {
            if (finaleTitles.size > 1) {
                // Only the second title is lowercased, using the device's default locale. For
                // example, ["Driver", "Courier"] becomes ["Driver", "courier"].
                finaleTitles[1] = finaleTitles[1].lowercase(Locale.getDefault())
            }
            view.setFinaleTitle(finaleTitles)
            if (finaleTitles.size > 1) {
                view.setJobImageOverlap()
            }
        } else {
            view.setJobImageDefault()
        }
    }

    fun setupListeners() = view.setPresenter(this)

    override fun start() {
        userEventsManager.onViewScreen("Job Selector Payoff")
        userEventsManager.onOutroView("jobs_celebratory")

        if (shouldRunAnimations) {
            shouldRunAnimations = false
            // With no scheduler given, each fromAction body runs synchronously on the calling
            // thread during subscribe.
            disposables += Completable.fromAction { view.animateBuildings() }.subscribe()
            disposables += Completable.fromAction { view.animateJobs() }.subscribe()
        }
    }
}
