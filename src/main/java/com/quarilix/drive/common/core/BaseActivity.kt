package com.quarilix.drive.common.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quarilix.drive.common.di.Injectable

/**
 * Base activity for the activities that inject their own component through [setupComponent].
 */
abstract class BaseActivity : AppCompatActivity(), Injectable {

    /**
     * The fragment currently shown by the activity's primary navigation host, or null when there
     * is none.
     */
    fun getVisibleFragment(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
}
