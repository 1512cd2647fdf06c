/*
 * Dagger component at fragment scope that injects dependencies into the forgot-password and
 * onboarding fragments.
 */
package com.quarilix.drive.feature.onboarding.di

import com.quarilix.drive.common.di.scope.FragmentScope
import com.quarilix.drive.feature.forgot_password.ForgotPasswordFragment
import com.quarilix.drive.feature.onboarding.OnboardingFragment

@FragmentScope
interface OnboardingComponent {

    fun inject(injectable: ForgotPasswordFragment)
    fun inject(injectable: OnboardingFragment)

}
