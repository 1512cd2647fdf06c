/*
 * Shows a simple content screen of the guide flow, driven by the profiling view model shared at
 * activity scope. On each state change invalidate checks the current screen and turns a
 * job-selector outro into a built-in title, subtitle and icon. It passes either kind to renderUI,
 * which fills the views and wires the next button to log an event and advance the view model.
 * Injection runs in onAttach after the base class stores the user component, so userEventsManager
 * is set before renders and onResume use it.
 */
package com.quarilix.drive.feature.stride_guide

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.stride_guide.JobSelector
import com.quarilix.drive.data.model.stride_guide.JobSelectorOutro
import com.quarilix.drive.data.model.stride_guide.ProfilingQuestionScreen
import com.quarilix.drive.data.model.stride_guide.SimpleContentDrawable
import com.quarilix.drive.data.model.stride_guide.SimpleContentScreen
import com.quarilix.drive.databinding.FragmentStrideGuideContentBinding
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

class StrideGuideContentFragment : BaseStrideGuideFragment() {
    internal val viewModel: StrideGuideProfilingViewModel by activityViewModel()
    private val binding by viewBinding(FragmentStrideGuideContentBinding::bind)
    @Inject
    lateinit var userEventsManager: UserEventsManager

    companion object {
        /**
         * 5 seconds, or 5000 ms, used both for the title fade-in and as the argument to
         * saveProfile.
         */
        val FADE_IN_ANIMATION_DURATION_MS = 5.seconds.inWholeMilliseconds
    }

    private fun renderUI(simpleContent: SimpleContentDrawable) {
        withState(viewModel) {
            binding.simpleContentTitle.text = simpleContent.title
            // On the main outro the title fades from transparent to opaque over 5000 ms and the
            // next button is hidden, so this screen is not advanced from its own button.
            if (viewModel.isMainOutro()) {
                viewModel.saveProfile(FADE_IN_ANIMATION_DURATION_MS)
                AlphaAnimation(0f, 1f).apply { duration = FADE_IN_ANIMATION_DURATION_MS }
                    .let { binding.simpleContentTitle.startAnimation(it) }
                binding.nextButton.visibility = View.GONE
            }
            binding.simpleContentSubtitle.text = simpleContent.subtitle
            // A remote icon URL takes priority and is loaded by Glide. The elvis falls back to the
            // local drawable only when iconUrl is null, since the Glide chain returns a non-null
            // target.
            simpleContent.iconUrl?.let {
                Glide.with(binding.simpleContentIcon)
                    .load(it)
                    .into(binding.simpleContentIcon)
            } ?: simpleContent.drawable.let { binding.simpleContentIcon.setImageDrawable(simpleContent.drawable) }

            binding.nextButton.apply {
                // Only the main intro relabels the button; other screens keep the layout's text.
                if (viewModel.isMainIntro()) setText(R.string.start)
                setOnSingleClickListener {
                    userEventsManager.onGuideProfilingContentNext(simpleContent.amplitudeScreenString)
                    viewModel.next() }
            }
        }
    }

    /**
     * The elvis at the end runs only when getContext() is null, because otherwise the when block
     * yields Unit.
     */
    override fun invalidate() = withState(viewModel) { state ->
        getContext()?.let { context ->
            when (val currentScreen = state.currentScreen) {
                is SimpleContentScreen -> renderUI(currentScreen.simpleContent)
                is JobSelectorOutro -> {
                    val title = context.getString(R.string.job_selector_outro_title)
                    val subtitle = context.getString(R.string.job_selector_outro_subtitle)
                    val drawable = context.let {
                        AppCompatResources.getDrawable(it,
                            R.drawable.ic_work_outro)
                    }
                    renderUI(
                        SimpleContentDrawable(
                            amplitudeScreenString = "Static Job Selector Outro",
                            title = title,
                            subtitle = subtitle,
                            drawable = drawable,
                            id = "jobs_celebratory"
                        )
                    )
                }
                // These screens are not drawn by this fragment.
                JobSelector -> {}
                is ProfilingQuestionScreen -> {}
                null -> {}
            }
        } ?: logger.e("Context is null")
    }
    override val layoutId get() = R.layout.fragment_stride_guide_content

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must follow super.onAttach, which sets the userComponent this builder needs.
        setupComponent()
    }

    override fun onResume() {
        super.onResume()
        // Reports a view event only for SimpleContentScreen; any other screen, including the
        // job-selector outro, is logged as an error.
        withState(viewModel) { state ->
            when (val currentScreen = state.currentScreen) {
                is SimpleContentScreen -> {
                    currentScreen.simpleContent.let {
                        userEventsManager.onOutroView(
                            it.amplitudeScreenString,
                            it.eventProperties
                        )
                    }
                }
                else -> logger.e("Current screen is not SimpleContentScreen $currentScreen")
            }
        }
    }

}
