/*
 * Declares a sealed root type whose direct subclasses can only live in this package and module.
 */
package com.quarilix.drive.data.model.benefits

sealed class BenefitDetailsText
