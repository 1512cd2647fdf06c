package com.quarilix.drive.feature.enterprise_main

import kotlin.reflect.KClass

/**
 * Uses the view model's class name as its key.
 */
internal class ActivityYearSelectionKey(
    private val viewModelClass: KClass<*>
) : () -> @JvmSuppressWildcards String {
    /**
     * The fully qualified Java name means one key per view model class.
     */
    override operator fun invoke(): String = viewModelClass.java.name
}
