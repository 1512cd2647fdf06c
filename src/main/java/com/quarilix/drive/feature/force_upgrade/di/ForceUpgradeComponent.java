/*
 * Declares the single injection target, a ForceUpgradeActivity, and marks the component with the
 * fragment scope annotation.
 */
package com.quarilix.drive.feature.force_upgrade.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.force_upgrade.ForceUpgradeActivity;

@FragmentScope
public interface ForceUpgradeComponent {
    void inject(ForceUpgradeActivity activity);
}
