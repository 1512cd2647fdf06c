package com.mikepenz.aboutlibraries.ui.compose.util

import androidx.compose.runtime.Immutable
import com.mikepenz.aboutlibraries.entity.License

/**
 * Represents a stable license
 */
@Immutable
@JvmInline
public value class StableLicense(public val license: License)
