/*
 * Screen case that wraps one simple content item for rendering.
 */
package com.quarilix.drive.data.model.stride_guide

data class SimpleContentScreen(
    val simpleContent: SimpleContentDrawable
) : StrideGuideProfilingScreen()
