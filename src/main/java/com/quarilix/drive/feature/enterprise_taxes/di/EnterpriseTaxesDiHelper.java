/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package com.quarilix.drive.feature.enterprise_taxes.di;

public abstract class EnterpriseTaxesDiHelper {
}
