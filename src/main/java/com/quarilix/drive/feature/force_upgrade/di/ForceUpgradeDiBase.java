/*
 * Empty abstract class that declares no members and cannot be instantiated directly.
 */
package com.quarilix.drive.feature.force_upgrade.di;

public abstract class ForceUpgradeDiBase {
}
