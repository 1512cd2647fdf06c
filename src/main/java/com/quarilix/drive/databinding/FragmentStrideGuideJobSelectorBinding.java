/*
 * Exposes the fragment_stride_guide_job_selector layout through final fields: a LinearLayout
 * holding a back button, a text view and a next button. bind resolves the three children in order
 * and constructs the binding only if none is missing; otherwise it throws naming the missing one.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentStrideGuideJobSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backDEV;

  @NonNull
  public final TextView contentDEV;

  @NonNull
  public final Button nextDEV;

  private FragmentStrideGuideJobSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button backDEV, @NonNull TextView contentDEV, @NonNull Button nextDEV) {
    this.rootView = rootView;
    this.backDEV = backDEV;
    this.contentDEV = contentDEV;
    this.nextDEV = nextDEV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrideGuideJobSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrideGuideJobSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_stride_guide_job_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrideGuideJobSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Only the earliest absent view is reported: if back_DEV and next_DEV are both missing, the
      // message names back_DEV.
      id = R.id.back_DEV;
      Button backDEV = ViewBindings.findChildViewById(rootView, id);
      if (backDEV == null) {
        break missingId;
      }

      id = R.id.content_DEV;
      TextView contentDEV = ViewBindings.findChildViewById(rootView, id);
      if (contentDEV == null) {
        break missingId;
      }

      id = R.id.next_DEV;
      Button nextDEV = ViewBindings.findChildViewById(rootView, id);
      if (nextDEV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentStrideGuideJobSelectorBinding((LinearLayout) rootView, backDEV,
          contentDEV, nextDEV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
