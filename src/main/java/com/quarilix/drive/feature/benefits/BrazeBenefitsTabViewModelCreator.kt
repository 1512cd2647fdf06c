/*
 * Gets the benefits tab view model from the Mavericks provider inside a fragment context that
 * carries the host activity, the fragment's arguments and the fragment. Its function type matches
 * the view model provider parameter of the delegate provider.
 */
package com.quarilix.drive.feature.benefits

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

/**
 * Gets the fragment's view model from [MavericksViewModelProvider], keyed by the view model class name.
 */
@OptIn(InternalMavericksApi::class)
class BrazeBenefitsTabViewModelCreator(
  private val viewModelClass: KClass<BrazeBenefitsTabViewModel>,
  private val fragment: Fragment,
  private val viewModelClassInlined: KClass<BrazeBenefitsTabViewModel>
) : (MavericksStateFactory<BrazeBenefitsTabViewModel, BrazeBenefitsTabState>) -> BrazeBenefitsTabViewModel {
  override fun invoke(
    stateFactory: MavericksStateFactory<BrazeBenefitsTabViewModel, BrazeBenefitsTabState>
  ): BrazeBenefitsTabViewModel {
    // requireActivity throws when the fragment has no activity, so this must not be called before
    // the fragment is attached.
    val viewModelContext = FragmentViewModelContext(
        activity = fragment.requireActivity(),
        args = fragment._fragmentArgsProvider(),
        fragment = fragment
    )
    // Taken from the inlined class, so it is the same string the name provider returns.
    val key = viewModelClassInlined.java.name
    // Because false is passed as the existing-view-model flag, the provider can build a new view
    // model from stateFactory when none is stored under the key.
    return MavericksViewModelProvider.get(
        viewModelClass.java,
        BrazeBenefitsTabState::class.java,
        viewModelContext,
        key,
        false,
        stateFactory
    )
  }
}
