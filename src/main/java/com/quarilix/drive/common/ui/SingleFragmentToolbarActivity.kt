/*
 * Variant of SingleFragmentActivity whose layout includes a toolbar. After the parent has set up
 * the fragment, it installs that toolbar as the action bar and shows the up button. Subclasses
 * that override onCreated must call super.
 */
package com.quarilix.drive.common.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.quarilix.drive.R

abstract class SingleFragmentToolbarActivity<T : Fragment> : SingleFragmentActivity<T>() {

    override val layoutResId = R.layout.activity_single_fragment_with_toolbar

    protected lateinit var toolbar: Toolbar

    @CallSuper
    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        with(supportActionBar!!) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }
}
