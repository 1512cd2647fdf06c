/*
 * Binds the jobs layout by inflating it straight into a parent the caller supplies and using that
 * parent as the binding's root. bind finds a TextView and a RecyclerView by id under the given
 * view and throws naming the first one missing.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class JobsBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, because the root is whatever parent the caller
   * passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView jobsLabel;

  @NonNull
  public final RecyclerView jobsRecyclerview;

  private JobsBinding(@NonNull View rootView, @NonNull TextView jobsLabel,
      @NonNull RecyclerView jobsRecyclerview) {
    this.rootView = rootView;
    this.jobsLabel = jobsLabel;
    this.jobsRecyclerview = jobsRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked even though the parameter is annotated, so a null parent fails with the message
    // parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is called
    // on parent rather than on a new root.
    inflater.inflate(R.layout.jobs, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If jobs_label is missing, the RecyclerView is never looked up and the error names
      // jobs_label.
      id = R.id.jobs_label;
      TextView jobsLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobsLabel == null) {
        break missingId;
      }

      id = R.id.jobs_recyclerview;
      RecyclerView jobsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecyclerview == null) {
        break missingId;
      }

      // No cast, so any View type is accepted as the root.
      return new JobsBinding(rootView, jobsLabel, jobsRecyclerview);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
