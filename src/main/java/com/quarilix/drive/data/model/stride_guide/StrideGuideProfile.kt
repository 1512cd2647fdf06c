package com.quarilix.drive.data.model.stride_guide

/**
 * Every field has a default, so StrideGuideProfile() is a valid empty profile with a null userId.
 */
data class StrideGuideProfile(
    val userId: String? = null,

    /**
     * The user's answers to the StrideGuide questions, as pairs of question and response.
     * For example:
     * ```
     * StrideGuide Q: Interests?
     * User A: Comics, Destiny 2, anime
     * StrideGuide Q: Favorite Pastime?
     * User A: Gaming
     * ```
     */
    val questionResponsePairs: List<Pair<String, String>> = emptyList(),

    /**
     * This is set to true if the user has completed the StrideGuide profiling screens.
     */
    val hasUserCompletedProfiling: Boolean = false
) {
    /**
     * Returns `true` if the user has completed profiling or has answered at least one question.
     */
    fun shouldUserBeProfiled(): Boolean {
        // One stored answer is enough even while hasUserCompletedProfiling is false; only the
        // default empty profile yields false.
        return hasUserCompletedProfiling || questionResponsePairs.isNotEmpty()
    }
}
