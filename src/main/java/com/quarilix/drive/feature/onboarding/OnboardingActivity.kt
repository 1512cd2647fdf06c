/*
 * Hosts the onboarding screens and runs one-tap sign-in for them. It builds the sign-in request
 * and launches the sender it is given under REQUEST_ONE_TAP. onActivityResult then passes the
 * returned credential's id and password to the OnboardingFragment found at R.id.nav_host. A
 * pre-draw listener holds back frames until the application reports isDrawReady.
 */
package com.quarilix.drive.feature.onboarding

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.core.BaseActivity

class OnboardingActivity : BaseActivity() {

    companion object {
        const val ONBOARDING_ARGS = "onboarding_args"
        /**
         * Ties startOneTapIntent to the matching branch of onActivityResult, so both must keep
         * using this same value.
         */
        const val REQUEST_ONE_TAP = 3034

        fun newIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }

    /**
     * Cleared when reading the one-tap credential throws ApiException; nothing in this class sets
     * it to true.
     */
    var showOneTap = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ONE_TAP -> {
                try {
                    getOneTapClient().getSignInCredentialFromIntent(data).run {
                        val idToken = getId()
                        val pwd = getPassword()
                        // Both values must be present. An empty id or a null or empty password
                        // drops the result silently, and so does a current fragment that is not an
                        // OnboardingFragment.
                        if (idToken.isNotEmpty() && !pwd.isNullOrEmpty()) {
                            val fragment = supportFragmentManager.findFragmentById(R.id.nav_host)
                            if (fragment is OnboardingFragment) {
                                fragment.handleOneTapLogin(idToken, pwd)
                            }
                        }
                    }
                } catch (e: ApiException) {
                    // A cancelled or failed sign-in lands here; no error is shown and only the
                    // flag is reset.
                    showOneTap = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            // Returning false cancels this draw pass, so frames are skipped until isDrawReady is
            // true. The listener then removes itself so later frames are not checked.
            override fun onPreDraw(): Boolean {
                // Check if the initial data is ready.
                return if ((application as StrideApplication).isDrawReady()) {
                    // The content is ready. Start drawing.
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    true
                } else {
                    // The content isn't ready. Suspend.
                    false
                }
            }
        })
        setContentView(R.layout.activity_onboarding)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)
    }

    override fun setupComponent() {

    }

    fun getOneTapClient(): SignInClient {
        return Identity.getSignInClient(this)
    }

    fun getBeginRequest(): BeginSignInRequest {
        // Offers both saved passwords and Google ID tokens. setFilterByAuthorizedAccounts(false)
        // lists every account on the device rather than only ones used before, and auto-select may
        // pick a single match without a prompt.
        return BeginSignInRequest.builder()
            .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build())
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.default_web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            ).setAutoSelectEnabled(true)
            .build()
    }

    fun startOneTapIntent(intentSender: IntentSender) {
        // A null fill-in intent and zero flags launch the sender unchanged. Its result comes back
        // through onActivityResult with REQUEST_ONE_TAP.
        startIntentSenderForResult(
            intentSender,
            REQUEST_ONE_TAP,
            null,
            0,
            0,
            0
        )
    }
}
