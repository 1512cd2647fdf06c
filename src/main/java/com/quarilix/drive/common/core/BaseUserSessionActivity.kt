package com.quarilix.drive.common.core

import android.os.Bundle
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.extension.navigateToLogin

/**
 * Base activity includes [UserComponent].
 * Navigate to login if there's no user component found.
 */
abstract class BaseUserSessionActivity : BaseActivity() {

    protected var userComponent: UserComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userComponent = (applicationContext as StrideApplication).userComponent
        if (userComponent == null) {
            // User not logged in
            navigateToLogin(intent.data)
        }
        this.userComponent = userComponent
    }
}
