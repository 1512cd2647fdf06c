/*
 * Immutable group of questions sharing one id, title and subtitle.
 */
package com.quarilix.drive.data.model.stride_guide

data class QuestionGroup(
    val id: String,
    val title: String,
    val subtitle: String,
    val questions: List<Question>
)
