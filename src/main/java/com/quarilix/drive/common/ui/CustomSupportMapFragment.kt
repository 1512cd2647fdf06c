/*
 * Wraps the map view in a TouchableLayout so that callers receive raw touch events. The stored
 * listener is copied into the layout when the view is created, and setting it later also updates
 * the existing layout, so it can be set before or after the view exists.
 */
package com.quarilix.drive.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.SupportMapFragment

class CustomSupportMapFragment : SupportMapFragment() {

    var touchListener: ((MotionEvent) -> Unit)? = null
        set(value) {
            (view as? TouchableLayout)?.touchListener = value
            field = value
        }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val mapView = super.onCreateView(layoutInflater, viewGroup, bundle)
        return TouchableLayout(requireContext()).apply {
            addView(mapView)
            touchListener = this@CustomSupportMapFragment.touchListener
        }
    }
}
