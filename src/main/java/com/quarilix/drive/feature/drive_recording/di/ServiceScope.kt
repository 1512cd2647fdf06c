/*
 * Scope annotation that ties a binding's lifetime to a single ServiceComponent instance.
 */
package com.quarilix.drive.feature.drive_recording.di

@javax.inject.Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
