/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package com.quarilix.drive.common.di.component;

public abstract class ComponentMarkerB {}
