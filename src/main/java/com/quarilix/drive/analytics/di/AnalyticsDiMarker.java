/*
 * Empty abstract class with no fields, methods or behavior of its own.
 */
package com.quarilix.drive.analytics.di;

public abstract class AnalyticsDiMarker {
}
