package com.quarilix.drive.feature.enterprise_main

import kotlin.reflect.KClass

/**
 * Uses the view model's class name as its key.
 */
internal class ActivityDriveRecordingKey(
    private val viewModelClass: KClass<*>
) : () -> @JvmSuppressWildcards String {
    /**
     * The fully qualified Java name gives each view model class exactly one key.
     */
    override operator fun invoke(): String = viewModelClass.java.name
}
