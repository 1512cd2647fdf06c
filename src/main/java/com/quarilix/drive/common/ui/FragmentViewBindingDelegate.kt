/*
 * Exposes a fragment's view binding as a read-only delegated property. The first read after the
 * view exists builds the binding from requireView() with the given factory and caches it. A chain
 * of lifecycle observers clears the cache when each view lifecycle is destroyed, so the next view
 * gets a fresh binding.
 */
package com.quarilix.drive.common.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        // Drops the cached binding whenever the fragment's view is destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A new view lifecycle owner is emitted each time the view is recreated, so each
                // view gets its own clearing observer.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val currentBinding = binding
        if (currentBinding != null) return currentBinding
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // fragment.viewLifecycleOwner already throws when no view exists, and
        // isAtLeast(INITIALIZED) is false only for DESTROYED, so this rejects a view that is
        // already torn down.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Binding is only available when the View is available (between onCreateView and onDestroyView). Current view lifecycle state: ${lifecycle.currentState}")
        }
        // Caching here means later reads during the same view lifetime return the same instance
        // without calling the factory again.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
