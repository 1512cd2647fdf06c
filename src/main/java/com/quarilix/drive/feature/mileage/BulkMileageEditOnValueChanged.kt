/*
 * Text change callback whose body ignores every string it receives.
 */
package com.quarilix.drive.feature.mileage

object BulkMileageEditOnValueChanged : (String) -> Unit {
  override fun invoke(input: String) {
  }
}
