/*
 * Gives an activity a lazily inflated view binding: the lambda runs with the activity's
 * layoutInflater on first access, without locking, so the binding should be read from one thread.
 */
package com.quarilix.drive.common.ui

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import kotlin.LazyThreadSafetyMode

/**
 * Property delegate to create view binding instances.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater(layoutInflater)
    }
