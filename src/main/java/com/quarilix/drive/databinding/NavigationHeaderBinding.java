/*
 * Binds the navigation header layout: a FrameLayout root with one required TextView. inflate
 * creates the root, and bind looks up the TextView by id. If it is missing, bind throws with its
 * resource name; otherwise it returns a binding holding both views.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView navigationHeaderEmail;

  private NavigationHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navigationHeaderEmail) {
    this.rootView = rootView;
    this.navigationHeaderEmail = navigationHeaderEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself while still letting parent supply layout
    // params.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can appear in the error is navigation_header_email.
    missingId: {
      id = R.id.navigation_header_email;
      TextView navigationHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderEmail == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException otherwise.
      return new NavigationHeaderBinding((FrameLayout) rootView, navigationHeaderEmail);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
