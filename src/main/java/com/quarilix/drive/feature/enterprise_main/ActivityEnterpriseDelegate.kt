/*
 * Supplies the property delegate that gives the enterprise main fragment the activity-scoped
 * enterprise view model. provideDelegate forwards its constructor values, the EnterpriseState
 * class and the fragment and property to the Mavericks delegate factory. It holds no state beyond
 * those values.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.EnterpriseState
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides the lazily created, activity-scoped enterprise view model.
 */
internal class ActivityEnterpriseDelegate(
    private val viewModelClass: KClass<EnterpriseActivityViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (@JvmSuppressWildcards MavericksStateFactory<EnterpriseActivityViewModel, EnterpriseState>).() -> @JvmSuppressWildcards EnterpriseActivityViewModel?,
    private val keyFactory: () -> String
) : MavericksDelegateProvider<EnterpriseMainFragment,EnterpriseActivityViewModel>() {
    /**
     * A fresh ActivityEnterpriseKeyWrapper is made per call. It only forwards to keyFactory, so
     * the key comes from keyFactory whenever it is invoked.
     */
    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>):
            Lazy<EnterpriseActivityViewModel> = Mavericks.a.b().a(
        thisRef, property, viewModelClass, ActivityEnterpriseKeyWrapper(keyFactory), EnterpriseState::class, existingViewModel, viewModelProvider
    )
}
