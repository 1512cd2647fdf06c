/*
 * Dagger qualifier marking the device-id String used to build the authenticated client.
 */
package com.quarilix.drive.common.di.qualifier

import javax.inject.Qualifier

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier annotation class DeviceId
