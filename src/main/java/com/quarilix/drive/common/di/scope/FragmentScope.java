package com.quarilix.drive.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps this annotation readable by reflection while running.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {}
