package com.quarilix.drive.feature.estimatedtaxes;

/**
 * Has no members, so it contributes no bindings.
 */
public abstract class EstimatedTaxesDiModule {
}
