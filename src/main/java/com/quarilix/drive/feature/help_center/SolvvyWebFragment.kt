/*
 * Shows the help-center support page in a WebView with JavaScript and storage enabled, and lets
 * that page close the screen and pick files. After each page load, a script defines
 * window.solvvy.native.androidExitHandler.handle, which calls the ExitHandler bridge; that bridge
 * pops this fragment off the back stack. File picking goes from the WebChromeClient to
 * onShowFileChooser, which stores the page's callback and starts the chooser. The activity result
 * then answers that callback and clears it.
 */
package com.quarilix.drive.feature.help_center

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.WebviewFragmentBinding

class SolvvyWebFragment : BaseFragment() {
    companion object {
        /**
         * The name under which ExitHandler is exposed to page script; the injected script calls
         * the bridge by this same name.
         */
        private const val EXIT_HANDLER = "exitHandler"
    }

    override val layoutId: Int = R.layout.webview_fragment

    private val binding: WebviewFragmentBinding by viewBinding(WebviewFragmentBinding::bind)
    /**
     * The callback for the one file request the page is waiting on, or null when none is pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // An earlier unanswered request gets null, so it ends before its callback is overwritten.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent()
        startForResult.launch(intent)
        // Returning true tells the WebView that this fragment will deliver the result through the
        // callback.
        return true
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * while the fragment is being created.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val results = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }

    override fun setupComponent() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // Enables this `onShowFileChooser` override so the device's native file / photo picker can render
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    // Returning true marks console messages as handled, so the WebView does not
                    // log them itself.
                    return true
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    return this@SolvvyWebFragment.onShowFileChooser(
                        filePathCallback,
                        fileChooserParams
                    )
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs again on every finished page; the third assignment replaces
                    // window.solvvy.native with an object that holds only androidExitHandler.
                    view?.loadUrl(
                        "javascript: " +
                            "window.solvvy = window.solvvy || {};" +
                            "window.solvvy.native = window.solvvy.native || {};" +
                            "window.solvvy.native = { androidExitHandler: {} };" +
                            "window.solvvy.native.androidExitHandler.handle = function() " +
                            "{ $EXIT_HANDLER.handleExit(); };"
                    )
                }
            }
            addJavascriptInterface(ExitHandler(), EXIT_HANDLER)

            loadUrl(getString(R.string.solvvy_support_link))
        }
    }

    private inner class ExitHandler {
        @JavascriptInterface
        fun handleExit() {
            this@SolvvyWebFragment.popBackStack()
        }
    }
}
