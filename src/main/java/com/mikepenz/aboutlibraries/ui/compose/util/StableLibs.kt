/*
 * Holds a library list and a license set under @Immutable, so Compose may treat them as stable;
 * only this module can construct one.
 */
package com.mikepenz.aboutlibraries.ui.compose.util

import androidx.compose.runtime.Immutable
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

@Immutable
public class StableLibs internal constructor(
    public val libraries: ImmutableList<Library>,
    private val licenses: ImmutableSet<License>
)
