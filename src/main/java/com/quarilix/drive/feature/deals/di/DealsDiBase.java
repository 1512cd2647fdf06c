/*
 * Declares an abstract class that has no members of its own.
 */
package com.quarilix.drive.feature.deals.di;

public abstract class DealsDiBase {

}
