/*
 * An empty abstract class that declares no fields, methods or constructors of its own.
 */
package com.quarilix.drive.feature.job_selector.di;

public abstract class JobSelectorPayoffModuleBase {
}
