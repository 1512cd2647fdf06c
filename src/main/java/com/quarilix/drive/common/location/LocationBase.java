/*
 * Declares an empty abstract base class with no members of its own.
 */
package com.quarilix.drive.common.location;

public abstract class LocationBase {}
