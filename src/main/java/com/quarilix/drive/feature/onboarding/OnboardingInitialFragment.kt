/*
 * Shows the onboarding welcome screen: a swipeable card carousel with a dot page indicator and two
 * buttons leading to signup or login. Once the view is created, it asks the view model to load the
 * carousel. Each state change runs invalidate, which, once the list is non-null, swaps the
 * page-change callback and rebuilds the pager adapter and indicator. Button clicks read the list
 * from state, log which card was showing and navigate with OnboardingArgs from the host activity's
 * intent. Each page is a nested fragment that gets its card through an arguments bundle.
 */
package com.quarilix.drive.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.ftux.SignUpCarouselContent
import com.quarilix.drive.databinding.OnboardingFragmentBinding
import com.quarilix.drive.databinding.SignupCarouselBinding
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import javax.inject.Inject

class OnboardingInitialFragment :
    BaseOnboardingFragment() {

    private val binding: OnboardingFragmentBinding by viewBinding(OnboardingFragmentBinding::bind)
    private val viewModel: OnboardingInitialViewModel by fragmentViewModel()
    lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var viewModelFactory: OnboardingInitialViewModel.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        userEventsManager.onViewScreen("Onboarding: Welcome")
    }

    /**
     * Validation success needs no action on this screen.
     */
    override fun onValidationSucceeded() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to a default OnboardingArgs when the intent has no extras or no parcel under
        // this key, so both buttons always have arguments to pass.
        val args = containingActivity.intent.extras
            ?.getParcelable<OnboardingArgs>("onboarding_args")
            ?: OnboardingArgs()

        binding.buttonPrimary.setOnClickListener {
            val list = withState(viewModel) { state -> state.carouselContentList }
            val source = AnalyticsManager.Source.SIGNUP
            // cardId stays null while the carousel list has not loaded, because list is null then.
            val cardId = list?.get(binding.signUpCarousel.currentItem)?.id
            userEventsManager.onOnboardingInitialButtonClick(source, cardId)
            navigate(R.id.action_onboarding_to_signup, args)
        }

        binding.buttonSecondary.setOnClickListener {
            val list = withState(viewModel) { state -> state.carouselContentList }
            val source = AnalyticsManager.Source.LOGIN
            val cardId = list?.get(binding.signUpCarousel.currentItem)?.id
            userEventsManager.onOnboardingInitialButtonClick(source, cardId)
            navigate(R.id.action_onboarding_to_login, args)
        }

        // The loaded list comes back through view model state and is drawn in invalidate, not by
        // this call.
        viewModel.getOnboardingCarousel()
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()

        state.carouselContentList?.let { signUpCarouselContent ->

            // Unregister the previous callback, if one was set
            if (this::onPageChangeCallback.isInitialized) {
                binding.signUpCarousel.unregisterOnPageChangeCallback(onPageChangeCallback)
            }

            // A new callback is built on each render because it captures the current list.
            // Unregistering the old one first means each page selection is logged only once, not
            // once per earlier render.
            onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.pageIndicator.setSelectedDot(position)
                    // position indexes the captured list, which is the same list the adapter below
                    // is built from.
                    userEventsManager.onSignupCarouselView(signUpCarouselContent[position].id)
                }
            }

            binding.signUpCarousel.registerOnPageChangeCallback(onPageChangeCallback)

            // This runs on every state update that has a non-null list, so the adapter and
            // indicator are rebuilt even when only other state changed.
            renderCarouselContentList(signUpCarouselContent)
        }
    }

    private fun renderCarouselContentList(signUpCarouselContentList: List<SignUpCarouselContent>) {
        // Each render replaces the previous adapter. The adapter reads viewLifecycleOwner, which
        // is only available while the fragment has a view.
        binding.signUpCarousel.adapter = SignupPagerCarousel(signUpCarouselContentList, this)
        binding.signUpCarousel.adapter?.notifyDataSetChanged()
        // Turning clipping off lets neighbouring pages draw into the pager's padding.
        binding.signUpCarousel.clipToPadding = false
        binding.signUpCarousel.clipChildren = false

        binding.pageIndicator.setDotSizeSeparation(
            dotSizeDp = DOT_SIZE_DP,
            dotSeparationDp = DOT_SEPARATION_DP
        )
        binding.pageIndicator.setNumberOfDots(signUpCarouselContentList.size)
        // The indicator restarts at the first dot after each rebuild.
        binding.pageIndicator.setSelectedDot(0)
    }

    /**
     * Creates one SignupCarouselFragment per card. The card travels in the page's arguments, so a
     * page recreated by the state adapter still has its content.
     */
    class SignupPagerCarousel(
        val list: List<SignUpCarouselContent>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

        override fun getItemCount() = list.size

        override fun createFragment(position: Int): Fragment {
            return SignupCarouselFragment.newInstance(list[position])
        }
    }

    class SignupCarouselFragment : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val binding = SignupCarouselBinding.inflate(inflater)

            // A URL image wins; the resource id is used only when imageUrl is null, and with
            // neither the icon is left as inflated. Header texts are set in every case.
            arguments?.getParcelable<SignUpCarouselContent>(SIGNUP_CAROUSEL_CARD)?.let {
                it.imageUrl?.let { imageUrl ->
                    Glide.with(this).load(imageUrl).into(binding.carouselCardIcon)
                } ?: it.imageResId?.let { imageResId ->
                    Glide.with(this).load(imageResId).into(binding.carouselCardIcon)
                }

                binding.signupCarouselHeader.text = it.header
                binding.signupCarouselSubHeader.text = it.subHeader
            }
            return binding.root
        }

        companion object {
            private const val SIGNUP_CAROUSEL_CARD = "signup_carousel_card"

            fun newInstance(carouselCard: SignUpCarouselContent): SignupCarouselFragment {
                return SignupCarouselFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(SIGNUP_CAROUSEL_CARD, carouselCard)
                    }
                }
            }
        }
    }

    override val layoutId = R.layout.onboarding_fragment

    /**
     * The lateinit fields above stay unset until this injection runs, so it must happen before
     * onResume or any button click uses userEventsManager.
     */
    override fun setupComponent() {
        DaggerOnboardingComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Dot size and spacing, in dp, handed to the page indicator.
         */
        private const val DOT_SIZE_DP = 8
        private const val DOT_SEPARATION_DP = 16
    }
}
