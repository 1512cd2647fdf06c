/*
 * Marks bindings that live as long as one feature component instance.
 */
package com.quarilix.drive.feature.drive_syncing.di

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyDriveSyncingScope
