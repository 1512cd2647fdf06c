/*
 * Moves the carousel one page forward with animation, then increments a separate page counter and
 * returns the counter's value from before the increment.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

@OptIn(ExperimentalFoundationApi::class)
suspend fun advanceSlidingCarousel(
    pagerState: PagerState,
    pageKey: MutableIntState,
): Int {
    // This call suspends until the scroll animation ends, so the counter changes only after the
    // page has moved; for example, a counter of 3 returns 3 and becomes 4.
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
    val currentPage = pageKey.intValue
    pageKey.intValue = currentPage + 1
    return currentPage
}
