/*
 * Shows a title and a subtitle from a binding that is inflated and attached to this view at
 * construction. Each setter replaces its text directly.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quarilix.drive.databinding.ProfilingQuestionHeaderBinding

class ProfilingQuestionGroupHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProfilingQuestionHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setSubtitle(subtitle: String) {
        binding.questionSubtitle.text = subtitle
    }

    fun setTitle(title: String) {
        binding.questionTitle.text = title
    }

}
