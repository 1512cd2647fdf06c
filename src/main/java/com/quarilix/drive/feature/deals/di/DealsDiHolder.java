/*
 * An abstract class with an empty body, carrying no state or behavior.
 */
package com.quarilix.drive.feature.deals.di;

public abstract class DealsDiHolder {
}
