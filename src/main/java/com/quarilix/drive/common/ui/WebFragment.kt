/*
 * Shows the URL from the fragment arguments in a WebView with JavaScript enabled. A failed
 * main-frame load shows the shared unknown-error message, and goBack lets the host step back
 * through the page history first. When the URL matches the configured base URL's scheme, host,
 * port and path prefix, the current user's session token is sent as a header. Other URLs are
 * loaded with no headers.
 */
package com.quarilix.drive.common.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.WebviewFragmentBinding
import javax.inject.Inject

class WebFragment : BaseFragment() {

    companion object {
        const val KEY_URL = "url"

        @JvmStatic
        fun newInstance(url: String) = WebFragment()
            .apply { arguments = Bundle().apply { putString(KEY_URL, url) } }
    }

    @Inject
    lateinit var userManager: UserManager

    override val layoutId = R.layout.webview_fragment

    private val binding by viewBinding(WebviewFragmentBinding::bind)

    /**
     * Returns true when the WebView handled the back press by navigating back, and false when the
     * host should handle it.
     */
    fun goBack(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true

        // A missing argument becomes an empty string, which isBackendUrl then rejects because it
        // has no scheme.
        val url = arguments?.getString(KEY_URL).orEmpty()

        binding.webView.webViewClient = object : WebViewClient() {

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures of subresources such as images are ignored, and only a failure of the
                // main document shows the error.
                if (request?.isForMainFrame == true) {
                    showUnknownError()
                }
            }
        }
        val headers = mutableMapOf<String, String?>()

        // The session header is only sent to the app's own backend
        if (isBackendUrl(url)) {
            val userSession = userManager.user()
            // user() must return a session here, because a null one ends in a
            // NullPointerException.
            headers["X-Session-Id"] = userSession!!.token
        }
        binding.webView.loadUrl(url, headers)
    }

    private fun isBackendUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(getString(R.string.base_url))
        // For example, a base path of /api/ becomes /api, so /api and /api/files match but /apix
        // does not.
        val basePath = base.path.orEmpty().trimEnd('/')
        val path = target.path.orEmpty()
        return target.scheme != null && target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host != null && target.host.equals(base.host, ignoreCase = true) &&
            target.port == base.port &&
            (path == basePath || path.startsWith("$basePath/"))
    }

    /**
     * Builds the view component on top of userComponent and injects userManager into this
     * fragment.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}
