/*
 * Declares an empty abstract class with no members or behaviour of its own.
 */
package com.quarilix.drive.feature.onboarding.di;

public abstract class OnboardingModule {
}
