/*
 * Binds the job tagging fragment layout. It finds a TextView and a RecyclerView by id and reuses
 * the root LinearLayout as the taxSavingsBottomActionsContent field. inflate creates the root and
 * passes it to bind, which throws naming the first missing id.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class JobTaggingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobTaggingDate;

  @NonNull
  public final RecyclerView jobTaggingRecyclerview;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both; changes made
   * through one field show through the other.
   */
  @NonNull
  public final LinearLayout taxSavingsBottomActionsContent;

  private JobTaggingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jobTaggingDate, @NonNull RecyclerView jobTaggingRecyclerview,
      @NonNull LinearLayout taxSavingsBottomActionsContent) {
    this.rootView = rootView;
    this.jobTaggingDate = jobTaggingDate;
    this.jobTaggingRecyclerview = jobTaggingRecyclerview;
    this.taxSavingsBottomActionsContent = taxSavingsBottomActionsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobTaggingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobTaggingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; false makes the inflater return the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.job_tagging_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobTaggingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child ids are looked up, so taxSavingsBottomActionsContent can never be the
    // cause of a missing-id error.
    missingId: {
      id = R.id.job_tagging_date;
      TextView jobTaggingDate = ViewBindings.findChildViewById(rootView, id);
      if (jobTaggingDate == null) {
        break missingId;
      }

      id = R.id.job_tagging_recyclerview;
      RecyclerView jobTaggingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobTaggingRecyclerview == null) {
        break missingId;
      }

      // The root layout itself is the tax savings bottom actions container
      LinearLayout taxSavingsBottomActionsContent = (LinearLayout) rootView;

      // The cast here repeats the one just above, which has already thrown ClassCastException for
      // a root that is not a LinearLayout.
      return new JobTaggingFragmentBinding((LinearLayout) rootView, jobTaggingDate,
          jobTaggingRecyclerview, taxSavingsBottomActionsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
