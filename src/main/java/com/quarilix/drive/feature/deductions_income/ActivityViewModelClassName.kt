/*
 * Returns the view model class's Java name as a string key, computed again each time invoke runs.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ActivityViewModelClassName(private val viewModelClass: KClass<*>) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = viewModelClass.java.name
}
