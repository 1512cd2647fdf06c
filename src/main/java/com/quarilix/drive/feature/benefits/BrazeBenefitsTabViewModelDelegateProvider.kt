/*
 * Gives the fragment's view model property a lazy delegate made by the Mavericks global delegate
 * factory. The class, the existing-view-model flag and the creation function are passed on
 * unchanged. The key name comes from a name provider built on the inlined class.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class BrazeBenefitsTabViewModelDelegateProvider(
  private val viewModelClass: KClass<BrazeBenefitsTabViewModel>,
  private val existingViewModel: Boolean,
  private val viewModelProvider: (MavericksStateFactory<BrazeBenefitsTabViewModel, BrazeBenefitsTabState>) -> BrazeBenefitsTabViewModel,
  private val viewModelClassInlined: KClass<BrazeBenefitsTabViewModel>
) : MavericksDelegateProvider<BrazeBenefitsTabFragment, BrazeBenefitsTabViewModel>() {
  override fun provideDelegate(
    thisRef: BrazeBenefitsTabFragment,
    property: KProperty<*>
  ): Lazy<BrazeBenefitsTabViewModel> {
    // The view model is fetched or created only when the returned Lazy is first read.
    return Mavericks.viewModelDelegateFactory.createLazyViewModel(
        thisRef,
        property,
        viewModelClass,
        BrazeBenefitsTabViewModelNameProvider(viewModelClassInlined),
        BrazeBenefitsTabState::class,
        existingViewModel,
        viewModelProvider
    )
  }
}
