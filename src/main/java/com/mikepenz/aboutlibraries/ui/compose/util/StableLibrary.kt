package com.mikepenz.aboutlibraries.ui.compose.util

import androidx.compose.runtime.Immutable
import com.mikepenz.aboutlibraries.entity.Library

/**
 * Represents a stable lib
 */
@Immutable
@JvmInline
public value class StableLibrary(public val library: Library)
