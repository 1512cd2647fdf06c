/*
 * Shows a help screen with three buttons that open support or web pages, plus a list of FAQ
 * entries loaded through the view model. onViewCreated sets up the Zendesk SDK, wires each button
 * to notify the view model before navigating, and requests FAQs and jobs. invalidate then redraws
 * from view-model state, switching between a loading view, an empty state and the FAQ list. The
 * fragment remembers the items last given to the adapter, so the list is only rebound when the
 * items change.
 */
package com.quarilix.drive.feature.help_center

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.ui.WebActivity
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.faq.FAQItem
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.HelpCenterFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.util.Locale
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity

class HelpCenterFragment : BaseFragment() {

  companion object {
    /**
     * Passed to the Zendesk help center so that it lists articles only from this category id.
     */
    const val ZENDESK_HELP_CATEGORY_ID = 115001274828L
    const val ZENDESK_ANDROID_TAG = "android"
    const val ZENDESK_MOBILE_TAG = "mobile"
  }
  override val layoutId: Int = R.layout.help_center_fragment
  lateinit var viewModelFactory: HelpCenterViewModel.Factory
  private val viewModel: HelpCenterViewModel by fragmentViewModel()
  lateinit var userManager: UserManager
  private val binding by viewBinding(HelpCenterFragmentBinding::bind)
  private val toolbarViewModel: EnterpriseActivityViewModel by activityViewModel()
  /**
   * Holds the FAQ items last passed to the adapter. invalidate compares new items against it, so
   * repeated state emissions neither rebind the list nor reset its scroll position.
   */
  private var boundFaqItems: Any? = null

  override fun setupComponent() {
    DaggerViewComponent.builder()
        .userComponent(userComponent)
        .build()
        .inject(this)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from a page opened here calls it again.
    viewModel.onViewScreen()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    toolbarViewModel.setToolbarTitle(getString(R.string.help_center))

    // Runs before any button can be clicked, so the SDK is ready when navigateToZendesk opens its
    // screens.
    configureZendesk()

    // Each click handler notifies the view model first and then navigates.
    binding.zendeskCta.setOnSingleClickListener {
      viewModel.onZendeskCtaClick()
      navigateToZendesk()
    }

    binding.resourceCenterCta.setOnSingleClickListener {
      viewModel.onResourceCenterCtaClick()
      navigateToResourceCenter()
    }

    binding.deductionGuidesCta.setOnSingleClickListener {
      viewModel.onDeductionGuidesCtaClick()
      navigateToDeductionGuides()
    }

    val faqItemAdapter = FAQItemAdapter(
        object : ItemListener<FAQItem> {
          override fun onClick(item: FAQItem) {
            viewModel.onFaqClick(item)
            navigateToFAQItem(item)
          }
        },
    )
    binding.faqListRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.faqListRecyclerview.adapter = faqItemAdapter
    // Each view creation makes a new, empty adapter, so clearing this forces the next Success
    // state to bind its items, even if they equal the earlier ones.
    boundFaqItems = null

    // These requests feed the state that invalidate renders.
    viewModel.getFaqs()
    viewModel.getJobs()
  }

  private fun configureZendesk() {
    Zendesk.INSTANCE.init(
      requireActivity(),
      getString(R.string.zendesk_url),
      getString(R.string.zendesk_app_id),
      getString(R.string.zendesk_client_id),
    )

    // Set user identity
    val identity = AnonymousIdentity.Builder()
        .withEmailIdentifier(userManager.email())
        .build()
    // The identity uses the user's email, and it is set after init because it is set through the
    // initialised instance.
    Zendesk.INSTANCE.setIdentity(identity)

    // Initialize the Zendesk Support SDK
    Support.INSTANCE.init(Zendesk.INSTANCE)
  }

  private fun navigateToDeductionGuides() {
    // Returns without navigating if the fragment is no longer attached.
    val activity = this.activity ?: return

    var seoSlugs = ""
    // withState reads the current state synchronously. For example, professions with slugs "a" and
    // "b" give "a/b", which is appended directly to the base link. With no selected professions,
    // the base link is used unchanged.
    withState(viewModel) { state ->
      seoSlugs = state.selectedProfessions.map { it.seoSlug }.joinToString("/")
    }
    val title = getString(R.string.deduction_guides)
    val link = String.format(Locale.getDefault(), "%s%s", getString(R.string.deduction_guides_link), seoSlugs)
    startActivity(WebActivity.newIntent(activity, title, link))
  }

  private fun navigateToFAQItem(item: FAQItem) {
    val activity = this.activity ?: return
    startActivity(WebActivity.newIntent(activity, item.title, item.link))
  }

  private fun navigateToResourceCenter() {
    val activity = this.activity ?: return
    val title = getString(R.string.resource_center)
    val link = getString(R.string.help_resource_center_link)
    startActivity(WebActivity.newIntent(activity, title, link))
  }

  private fun navigateToZendesk() {
    // Tickets started from the help center carry the mobile and android tags.
    HelpCenterActivity.builder()
        .withArticlesForCategoryIds(ZENDESK_HELP_CATEGORY_ID)
        .show(
            requireActivity(),
            RequestActivity.builder()
                .withTags(*arrayOf(ZENDESK_MOBILE_TAG, ZENDESK_ANDROID_TAG))
                .config(),
        )
  }

  /**
   * Called on state changes, so every state emission redraws the FAQ section.
   */
  override fun invalidate() = withState(viewModel) { state ->
    super.invalidate()

    when (state.faqList) {
      is Uninitialized, is Loading -> {
        binding.faqListLoading.visibility = View.VISIBLE
        binding.faqListEmptyState.visibility = View.GONE
        binding.faqListRecyclerview.visibility = View.GONE
      }
      is Fail -> {
        binding.faqListLoading.visibility = View.GONE
        binding.faqListEmptyState.visibility = View.VISIBLE
        binding.faqListRecyclerview.visibility = View.GONE
      }
      is Success -> {
        binding.faqListLoading.visibility = View.GONE
        binding.faqListEmptyState.visibility = View.GONE
        with(binding.faqListRecyclerview) {
          visibility = View.VISIBLE
          val items = state.faqList.invoke().items
          // This compares the lists by equality, so an equal list from a new emission keeps the
          // current adapter contents.
          if (items != boundFaqItems) {
            boundFaqItems = items
            (adapter as FAQItemAdapter).setAllItems(items)
            // Jumps to the top only when new items are bound.
            scrollToPosition(0)
          }
        }
      }
    }
  }
}
