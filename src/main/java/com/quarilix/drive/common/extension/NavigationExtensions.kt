/*
 * Helpers that move a screen elsewhere: Navigation-component moves, deep links that restart the
 * task, external browser links, and full-screen switches to onboarding or profiling that finish
 * the current activity. OTP links share one module-level job, so a new conversion starts only when
 * no earlier one is still running.
 */
package com.quarilix.drive.common.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.webkit.URLUtil
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.quarilix.drive.R
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.LinkOtpConverter
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.feature.onboarding.OnboardingArgs
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Navigation
fun Fragment.navigate(directions: NavDirections) {
    findNavController().navigate(directions)
}

fun NavController.navigate(id: Int, args: Parcelable? = null) {
    val bundle = Bundle().apply {
        // Mavericks reads fragment arguments from this key; a null args is stored as null.
        putParcelable("mavericks:arg", args)
    }
    navigate(id, bundle)
}

// getBackStackEntry throws when the destination is not on the back stack
fun NavController.isDestinationInBackStack(destinationId: Int): Boolean {
    return try {
        getBackStackEntry(destinationId)
        true
    } catch (exception: IllegalArgumentException) {
        false
    }
}

// Back navigation
fun Fragment.popBackStack(): Boolean {
    return findNavController().popBackStack()
}

// Deep linking
private var otpJob: Job? = null

fun Fragment.navigateToDeepLink(deepLink: Uri) = try {
    val intent = Intent().apply {
        action = Intent.ACTION_VIEW
        data = deepLink
        // Clearing the task makes the deep-link target the root, so back does not return here.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
    activity?.finish()
} catch (exception: ActivityNotFoundException) {
    // Failure is only logged; nothing is shown to the user.
    Logger(javaClass).w("Deep link not found: '$deepLink'")
}

// General link

fun Fragment.navigateToExternalLink(url: String) {
    try {
        val urlWithProtocol = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else "http://$url"

        if (!URLUtil.isValidUrl(urlWithProtocol))
            Toast.makeText(context, getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
        else {
            Intent(Intent.ACTION_VIEW, Uri.parse(urlWithProtocol)).apply {
                startActivity(this)
            }
        }
    } catch (exception: ActivityNotFoundException) {
        Toast.makeText(context, getString(R.string.browser_not_found), Toast.LENGTH_SHORT).show()
    }
}

fun Activity.navigateToLogin(deepLink: Uri?) {
    val bundle = Bundle().apply {
        putParcelable("onboarding_args", OnboardingArgs(deepLink = deepLink))
    }
    val target = OnboardingActivity.newIntent(this)
    target.putExtras(bundle)
    // Onboarding becomes the only activity in a fresh task, and finish() below ends this one.
    target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(target)
    finish()
}

fun Fragment.navigateToOtpLink(url: String, otpConverter: LinkOtpConverter) {

    // True when no job exists yet or the last one has completed, so repeated taps while a
    // conversion runs are dropped.
    if (otpJob?.isCompleted != false) {
        otpJob = lifecycleScope.launch {
            // A null result means the converter rejected the url, which is logged instead of
            // opened.
            val validUrl = otpConverter.convertToOtpUrl(url)
            if (validUrl != null) navigateToExternalLink(validUrl) else
                Logger(javaClass).e("url \"$url\" is not valid")
        }
    }
}

fun Activity.navigateToStrideGuideProfiling() {
    val strideGuideProfilingActivity = StrideGuideProfilingActivity.newIntent(this)
    // Clear-top removes any activities above an existing profiling instance in its task.
    strideGuideProfilingActivity.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    startActivity(strideGuideProfilingActivity, null)
    finish()
}
