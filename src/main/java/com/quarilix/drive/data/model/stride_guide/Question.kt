/*
 * Sealed base for questions; id and title default to empty strings.
 */
package com.quarilix.drive.data.model.stride_guide

sealed class Question {
    open val id: String = ""
    open val title: String = ""
}
