/*
 * Forwards to the wrapped key supplier on every invoke, returning its string unchanged.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EnterpriseStateKeyFactory(private val keyFactory: Function0<String>) : Lambda<String>(0),
    Function0<String> {
    override fun invoke(): String = keyFactory.invoke()
}
