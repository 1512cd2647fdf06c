package com.quarilix.drive.feature.enterprise_main

import kotlin.reflect.KClass

/**
 * Uses the view model's class name as its key.
 */
internal class FragmentEnterpriseMainKey(
    private val viewModelClassInlined: KClass<*>
) : () -> @JvmSuppressWildcards String {
    /**
     * The fully qualified Java name yields a stable key for the class.
     */
    override operator fun invoke(): String = viewModelClassInlined.java.name
}
