/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.quarilix.drive.feature.developer_tools.di;

public abstract class DeveloperToolsAbstractBase {
}
