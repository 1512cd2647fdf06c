/*
 * Base activity that hosts one fragment of type T in the R.id.fragment container. On creation it
 * first reuses a fragment the FragmentManager has restored, for example after rotation. Only when
 * none is found does it build one through newFragmentInstance and add it, so the fragment is never
 * added twice.
 */
package com.quarilix.drive.common.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quarilix.drive.R

abstract class SingleFragmentActivity<T : Fragment> : BaseActivity() {

    override val layoutResId = R.layout.activity_single_fragment

    protected var fragment: T? = null

    protected abstract fun newFragmentInstance(savedInstanceState: Bundle?): T

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)

        fragment = supportFragmentManager.findFragmentById(R.id.fragment) as T?
        if (fragment == null) {
            fragment = newFragmentInstance(savedInstanceState)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, fragment!!)
                .commit()
        }
    }
}
