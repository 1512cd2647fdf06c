/*
 * Declares the single entry point that fills a ForceLogoutActivity's injectable fields, under
 * fragment scope.
 */
package com.quarilix.drive.feature.force_logout.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.force_logout.ForceLogoutActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@FragmentScope
public interface ForceLogoutComponent {
  void inject(ForceLogoutActivity activity);
}
