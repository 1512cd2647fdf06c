/*
 * Shows a benefits signup page in a WebView, using the URL and title from the navigation args. The
 * WebViewClient set up in onViewCreated logs page loads, reloads any http page over https, and
 * shows a toast for errors in the main frame. The options menu can open the current page in an
 * outside browser. It can also share a fixed subject and body through the system chooser, but only
 * when the title is one of the three insurance keys. navTitle is set in onViewCreated before
 * setHasOptionsMenu(true), so the menu callbacks see it already assigned.
 */
package com.quarilix.drive.feature.benefits

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.airbnb.mvrx.args
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.databinding.WebviewFragmentBinding
import com.quarilix.drive.feature.benefits.di.DaggerBenefitsComponent
import javax.inject.Inject

class BenefitSignupFlowFragment : BaseFragment() {

    override val layoutId: Int = R.layout.webview_fragment

    override fun setupComponent() {
        DaggerBenefitsComponent.builder().userComponent(userComponent).build().inject(this)
    }

    @Inject lateinit var userEventsManager: UserEventsManager
    @Inject lateinit var enterpriseApi: EnterpriseApi

    private val binding: WebviewFragmentBinding by viewBinding(WebviewFragmentBinding::bind)
    private val args: BenefitSignupFlowArgs by args()
    /**
     * Copied from args.navTitle in onViewCreated and later used as the lookup key into
     * insuranceEmailHashMap.
     */
    lateinit var navTitle: String


    /**
     * Keys must equal args.navTitle exactly. For example, "Dental Insurance" picks the dental
     * subject and body, while any other title has no entry and the email item is removed from the
     * menu.
     */
    private val insuranceEmailHashMap = hashMapOf(
        "Health Insurance" to InsuranceEmailResIds(
            R.string.benefits_tab_health_subject_line,
            R.string.benefits_tab_health_body_line
        ),
        "Dental Insurance" to InsuranceEmailResIds(
            R.string.benefits_tab_dental_subject_line,
            R.string.benefits_tab_dental_body_line
        ),
        "Vision Insurance" to InsuranceEmailResIds(
            R.string.benefits_tab_vision_subject_line,
            R.string.benefits_tab_vision_body_line
        )
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.benefits_signup_menu, menu)
    }

    /**
     * Both handled ids still fall through to the superclass, so its result is what this returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_open_in_browser -> openInBrowser()
            R.id.action_email_link_self -> emailLinkToSelf()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        /*
            If strings are not available for respective title, email link
            shouldn't be displayed to the user.
         */
        if (!insuranceEmailHashMap.containsKey(args.navTitle)) {
            menu.removeItem(R.id.action_email_link_self)
            logger.e(navTitle + " selected but subject & body not available for that insurance type")
        }
    }

    data class InsuranceEmailResIds(val subjectLineResId: Int, val bodyLineResId: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navTitle = args.navTitle
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                logger.e("received error while loading $failingUrl: $errorCode, $description")
                showError()
            }

            // The request-based overload forwards main-frame errors to the older one. A null error
            // gives code -1, and null parts become the text "null".
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (request?.isForMainFrame != false) onReceivedError(
                    view,
                    error?.errorCode ?: -1,
                    error?.description.toString(),
                    request?.url.toString()
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                logger.d("onPageFinished, url=$url")
                finishLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // A null URL skips both the log and the https check.
                url ?: return
                logger.d("onPageStarted, url=$url")
                checkHttpsRedirect(url)
            }
        }
        startLoading()
        binding.webView.loadUrl(args.url)
        /**
         * Called after navTitle is assigned, so onPrepareOptionsMenu and the menu handlers never
         * run while it is uninitialized.
         */
        setHasOptionsMenu(true)
    }

    private fun checkHttpsRedirect(url: String) {
        if (URLUtil.isHttpUrl(url)) {
            binding.webView.stopLoading()
            val secureUrl = url.replace("http://", "https://", true)
            binding.webView.loadUrl(secureUrl)
        }
    }

    private fun emailLinkToSelf() {
        // The !! holds because onPrepareOptionsMenu removes this item whenever the title is not a
        // key, and navTitle equals args.navTitle.
        val subjectLine = resources.getString(insuranceEmailHashMap[navTitle]!!.subjectLineResId)
        val bodyLine = resources.getString(insuranceEmailHashMap[navTitle]!!.bodyLineResId)

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, subjectLine)
        intent.putExtra(Intent.EXTRA_TEXT, bodyLine)
        intent.type = "text/plain"

        // The chooser has no title; the user picks the target app.
        val shareIntent = Intent.createChooser(intent, null)

        try {
            startActivity(shareIntent)
            // The funnel event is recorded only if startActivity returned without throwing.
            userEventsManager.onShareFunnelStarted("", args.product)

        } catch (e: ActivityNotFoundException) {
            logger.e("Unable to share link", e)
        }
    }

    private fun openInBrowser() {
        // Uses the WebView's current URL, which can differ from args.url after an https reload or
        // a link followed in the page.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(binding.webView.url)))
    }

    private fun startLoading() {
    }

    private fun finishLoading() {
    }

    private fun showError() {
        // The toast is skipped when the fragment has no context.
        context?.run {
            Toast.makeText(this, resources.getString(R.string.benefit_loading_error), Toast.LENGTH_SHORT).show()
        }
    }
}
