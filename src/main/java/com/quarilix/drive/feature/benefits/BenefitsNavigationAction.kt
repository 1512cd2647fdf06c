/*
 * Declares an empty sealed base type for benefits navigation actions.
 */
package com.quarilix.drive.feature.benefits

sealed class BenefitsNavigationAction
