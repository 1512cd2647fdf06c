/*
 * Dagger qualifier separating the user's authenticated Retrofit, client builder and TaxApi
 * bindings.
 */
package com.quarilix.drive.common.di.qualifier

import javax.inject.Qualifier

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier annotation class Authenticated
