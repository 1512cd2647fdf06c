/*
 * Supplies the property delegate for the enterprise main view model, scoped to the fragment rather
 * than its activity. Unlike the activity delegates, the key factory is built once per instance and
 * passed to the Mavericks delegate factory without a wrapper.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides the lazily created, fragment-scoped enterprise main view model.
 */
internal class FragmentEnterpriseMainDelegate(
    private val viewModelClass: KClass<EnterpriseMainViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (@JvmSuppressWildcards MavericksStateFactory<EnterpriseMainViewModel, EnterpriseMainState>).() -> @JvmSuppressWildcards EnterpriseMainViewModel?,
    viewModelClassInlined: KClass<*>
) : MavericksDelegateProvider<EnterpriseMainFragment,EnterpriseMainViewModel>() {
    /**
     * The key follows viewModelClassInlined, not viewModelClass. A class pkg.Foo gives "pkg.Foo".
     */
    private val keyFactory = FragmentEnterpriseMainKey(viewModelClassInlined)
    /**
     * Every delegate from this provider shares the one key factory built above.
     */
    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>):
            Lazy<EnterpriseMainViewModel> = Mavericks.a.b().a(
        thisRef, property, viewModelClass, keyFactory, EnterpriseMainState::class, existingViewModel, viewModelProvider
    )
}
