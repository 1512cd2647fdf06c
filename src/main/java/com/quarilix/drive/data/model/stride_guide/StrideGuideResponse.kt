package com.quarilix.drive.data.model.stride_guide

/**
 * Represents a possible pre-defined answer to a question shown by StrideGuide during the
 * profiling flow. It is currently only used with [SingleSelectQuestion].
 *
 * @param id The identifier for the user's selected answer for the parent question.
 * @param responsePrompt The prompt to show the user.
 */
data class StrideGuideResponse(
    val id: String,
    val responsePrompt: String
)
