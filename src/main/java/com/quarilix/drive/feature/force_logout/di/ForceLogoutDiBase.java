/*
 * Abstract class with no members or behavior of its own.
 */
package com.quarilix.drive.feature.force_logout.di;

public abstract class ForceLogoutDiBase {
}
