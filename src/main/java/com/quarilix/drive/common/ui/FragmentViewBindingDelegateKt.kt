/*
 * Lets a fragment write "val binding by viewBinding(XBinding::bind)", which wraps the fragment and
 * the factory in FragmentViewBindingDelegate.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.quarilix.drive.common.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
