/*
 * Returns the inlined view model class's JVM name, which serves as the view model key.
 */
package com.quarilix.drive.feature.benefits

import kotlin.reflect.KClass

class BrazeBenefitsTabViewModelNameProvider(
  private val viewModelClassInlined: KClass<BrazeBenefitsTabViewModel>
) : () -> String {
  override fun invoke(): String = viewModelClassInlined.java.name
}
