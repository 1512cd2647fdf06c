/*
 * Dagger scope: annotated bindings are created once per component carrying this scope.
 */
package com.quarilix.drive.common.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
