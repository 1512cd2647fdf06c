/*
 * Shows a title, a description and a Settings button in Compose, and the button opens the system's
 * battery optimization settings screen. The description resource is parsed as HTML and reduced to
 * plain text once, when the view is created, before the Compose content is set. StrideTheme wraps
 * the column, so the text and button take the app's styling.
 */
package com.quarilix.drive.feature.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StridePrimaryButton
import com.quarilix.drive.common.ui.compose.StrideTheme

/**
 * Explains why battery optimization stops drive tracking and opens the system screen where the
 * user turns it off. Reached from Settings and the `drive://battery_optimization` deep link.
 */
class DeviceBatteryOptimizationSettingsFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // FROM_HTML_MODE_LEGACY parses the markup, and toString then keeps only the characters. Tags
    // disappear, but any bold, italic or link spans are lost in the Compose Text.
    val description = HtmlCompat.fromHtml(
      getString(R.string.battery_optimization_mode_dialog_description_html),
      HtmlCompat.FROM_HTML_MODE_LEGACY
    ).toString()
    return ComposeView(requireContext()).apply {
      setContent {
        StrideTheme {
          Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
              stringResource(R.string.battery_optimization_mode_dialog_title),
              fontSize = 20.sp,
              fontWeight = FontWeight.Bold
            )
            Text(description, modifier = Modifier.padding(vertical = 16.dp))
            // The click starts the system activity for ignoring battery optimizations. The user
            // comes back to this screen with Back.
            StridePrimaryButton(
              onClickHandler = {
                startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
              },
              state = null,
              readyStateResource = R.string.settings,
              loadingStateResource = R.string.settings,
              modifier = Modifier.fillMaxWidth()
            )
          }
        }
      }
    }
  }
}
