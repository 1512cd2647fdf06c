/*
 * Supplies the fully qualified Java name of the given view model class, read afresh on each
 * invoke.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ActivityDelegateClassName(private val viewModelClass: KClass<*>) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = viewModelClass.java.name
}
