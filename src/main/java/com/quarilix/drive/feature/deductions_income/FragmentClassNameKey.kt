/*
 * Produces the Java name of the given view model class as a key, computed on each invoke.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class FragmentClassNameKey(private val viewModelClassInlined: KClass<*>) : Lambda<String>(0),
    Function0<String> {
    override fun invoke(): String = viewModelClassInlined.java.name
}
