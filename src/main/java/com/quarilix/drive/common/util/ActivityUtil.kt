/*
 * Starts activities through explicit intents built by getIntent; navigateHome goes to
 * EnterpriseActivity, copies the given extras, and can add flags that clear the back stack.
 */
package com.quarilix.drive.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quarilix.drive.feature.EnterpriseActivity

object ActivityUtil {

    @JvmOverloads
    fun navigateHome(
        fromContext: Context,
        extras: Bundle,
        clearBackstack: Boolean = false
    ) {
        navigate(fromContext, EnterpriseActivity::class.java, extras, clearBackstack)
    }

    fun getIntent(fromContext: Context, toActivity: Class<out Activity>): Intent =
        Intent(fromContext, toActivity)

    private fun navigate(
        fromContext: Context,
        toActivity: Class<out Activity>,
        extras: Bundle?,
        clearBackstack: Boolean
    ) {
        val intent = getIntent(fromContext, toActivity)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // With NEW_TASK, CLEAR_TOP finishes any activities above an existing instance of the
        // target in its task instead of adding another copy on top.
        if (clearBackstack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        fromContext.startActivity(intent)
    }
}
