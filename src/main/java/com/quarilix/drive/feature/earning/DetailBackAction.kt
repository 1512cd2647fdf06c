/*
 * Callable that triggers back navigation, or does nothing without a dispatcher.
 */
package com.quarilix.drive.feature.earning

import androidx.activity.OnBackPressedDispatcher

class DetailBackAction(
  private val dispatcher: OnBackPressedDispatcher?
) : () -> Unit {
  override fun invoke() {
    dispatcher?.onBackPressed()
  }
}
