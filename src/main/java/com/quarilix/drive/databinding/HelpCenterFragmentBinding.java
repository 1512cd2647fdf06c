/*
 * Binds the help_center_fragment layout: a NestedScrollView containing three call-to-action
 * buttons, plus an FAQ list with its empty-state image and loading indicator. Both inflate
 * overloads return whatever bind produces. bind resolves the six children in field order and
 * builds the binding only when every one is found. A missing child stops the lookup at once and
 * throws with that child's resource name.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.TintableProgressBar;

@SuppressWarnings("CanBeFinal")
public final class HelpCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button deductionGuidesCta;

  @NonNull
  public final ImageView faqListEmptyState;

  @NonNull
  public final TintableProgressBar faqListLoading;

  @NonNull
  public final RecyclerView faqListRecyclerview;

  @NonNull
  public final Button resourceCenterCta;

  @NonNull
  public final Button zendeskCta;

  private HelpCenterFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button deductionGuidesCta, @NonNull ImageView faqListEmptyState,
      @NonNull TintableProgressBar faqListLoading, @NonNull RecyclerView faqListRecyclerview,
      @NonNull Button resourceCenterCta, @NonNull Button zendeskCta) {
    this.rootView = rootView;
    this.deductionGuidesCta = deductionGuidesCta;
    this.faqListEmptyState = faqListEmptyState;
    this.faqListLoading = faqListLoading;
    this.faqListRecyclerview = faqListRecyclerview;
    this.resourceCenterCta = resourceCenterCta;
    this.zendeskCta = zendeskCta;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflated root gets layout params for it. The root is attached by
    // the explicit addView below when attachToParent is true, and only then is a non-null parent
    // required.
    View root = inflater.inflate(R.layout.help_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.deduction_guides_cta;
      Button deductionGuidesCta = ViewBindings.findChildViewById(rootView, id);
      if (deductionGuidesCta == null) {
        break missingId;
      }

      id = R.id.faq_list_empty_state;
      ImageView faqListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (faqListEmptyState == null) {
        break missingId;
      }

      id = R.id.faq_list_loading;
      // TintableProgressBar is a project class, so the view declared with this id must be that
      // class or a subclass. A plain progress bar there throws ClassCastException at this
      // assignment.
      TintableProgressBar faqListLoading = ViewBindings.findChildViewById(rootView, id);
      if (faqListLoading == null) {
        break missingId;
      }

      id = R.id.faq_list_recyclerview;
      RecyclerView faqListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (faqListRecyclerview == null) {
        break missingId;
      }

      id = R.id.resource_center_cta;
      Button resourceCenterCta = ViewBindings.findChildViewById(rootView, id);
      if (resourceCenterCta == null) {
        break missingId;
      }

      id = R.id.zendesk_cta;
      // This is the last of the six lookups, so it is reported only when the five views before it
      // were all found.
      Button zendeskCta = ViewBindings.findChildViewById(rootView, id);
      if (zendeskCta == null) {
        break missingId;
      }

      // The cast fails unless the layout's top element is a NestedScrollView.
      return new HelpCenterFragmentBinding((NestedScrollView) rootView, deductionGuidesCta,
          faqListEmptyState, faqListLoading, faqListRecyclerview, resourceCenterCta, zendeskCta);
    }
    // For example, if the loading indicator is missing, id still holds R.id.faq_list_loading and
    // the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
