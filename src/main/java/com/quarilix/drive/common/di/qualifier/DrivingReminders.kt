/*
 * Runtime-retained Dagger qualifier distinguishing otherwise identical bindings of the same type.
 */
package com.quarilix.drive.common.di.qualifier

import javax.inject.Qualifier

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier annotation class DrivingReminders
