/*
 * Page-count provider that returns Int.MAX_VALUE, so a pager using it has practically no last
 * page.
 */
package com.quarilix.drive.feature.onboarding

object SlidingCarouselPageCount : () -> Int {
    override fun invoke(): Int {
        return Int.MAX_VALUE
    }
}
