package com.quarilix.drive.common.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base activity for the activities that inject their own component.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Injects the component into this activity.
     */
    abstract fun setupComponent()

    /**
     * The fragment currently shown by the activity's primary navigation host, or null when there
     * is none.
     */
    fun getVisibleFragment(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
}
