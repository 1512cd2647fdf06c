package com.quarilix.drive.data.model.stride_guide

/**
 * UI entity to render the question group
 */
data class ProfilingQuestionScreen(
    val questionGroup: QuestionGroup
) : StrideGuideProfilingScreen()
