/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.quarilix.drive.feature.benefits.di;

public abstract class BenefitsScopeBase {
}
