/*
 * Dagger qualifier marking the accept-language String passed into ApiUtil's client builder.
 */
package com.quarilix.drive.common.di.qualifier

import javax.inject.Qualifier

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier annotation class AcceptLanguage
