package com.quarilix.drive.feature.estimatedtaxes;

/**
 * Empty abstract class; nothing here can be called or instantiated.
 */
public abstract class EstimatedTaxesDiHelper {
}
