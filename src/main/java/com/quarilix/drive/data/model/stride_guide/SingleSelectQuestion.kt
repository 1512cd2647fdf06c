package com.quarilix.drive.data.model.stride_guide

/**
 * Represents a question in the StrideGuide profiling with pre-defined answers.
 *
 * @param id The identifier for the question.
 * @param title The prompt to show the user.
 * @param responses The list of responses the user can choose between.
 * @param showResponsesVertically Layout metadata; if `false` (default), then the cards displayed
 * in the UI are laid out horizontally next to each other.
 */
data class SingleSelectQuestion(
    override val id: String,
    override val title: String,
    val responses: List<StrideGuideResponse>,
    val showResponsesVertically: Boolean = false
) : Question()
