/*
 * Declares an empty abstract class; it has no members to implement.
 */
package com.quarilix.drive.common.util;

public abstract class UtilityContract {}
