package com.quarilix.drive.feature.enterprise_main

import kotlin.reflect.KClass

/**
 * Uses the view model's class name as its key.
 */
internal class ActivityEnterpriseKey(
    private val viewModelClass: KClass<*>
) : () -> @JvmSuppressWildcards String {
    /**
     * Same class, same Java name, so the key never varies per call.
     */
    override operator fun invoke(): String = viewModelClass.java.name
}
