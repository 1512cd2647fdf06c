/*
 * Declares an empty abstract class that has no members and no behavior.
 */
package com.quarilix.drive.feature.enterprise_main.di;

public abstract class EnterpriseMainDiMarkerTwo {
}
