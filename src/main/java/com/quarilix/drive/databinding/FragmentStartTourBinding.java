/*
 * Binds a LinearLayout-rooted layout holding one Button to a typed field. inflate creates the
 * views from R.layout.fragment_start_tour, and bind checks for start_tour_button and throws a
 * NullPointerException naming it if absent.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class FragmentStartTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startTourButton;

  private FragmentStartTourBinding(@NonNull LinearLayout rootView,
      @NonNull Button startTourButton) {
    this.rootView = rootView;
    this.startTourButton = startTourButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartTourBinding bind(@NonNull View rootView) {
    // The one lookup reports its own failure directly, with a message ending in
    // ":id/start_tour_button".
    int id = R.id.start_tour_button;
    Button startTourButton = ViewBindings.findChildViewById(rootView, id);
    if (startTourButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here after the button was found.
    return new FragmentStartTourBinding((LinearLayout) rootView, startTourButton);
  }
}
