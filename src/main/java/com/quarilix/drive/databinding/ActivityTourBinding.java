/*
 * Binds the activity_tour layout: a LinearLayout root and the required FragmentContainerView
 * nav_host_tour. Both inflate overloads end in bind, which checks that the child exists before
 * casting the root.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ActivityTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostTour;

  private ActivityTourBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostTour) {
    this.rootView = rootView;
    this.navHostTour = navHostTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout itself. The manual addView runs only when
    // asked and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView for nav_host_tour. A null result breaks to the throw,
      // which names this id, the only one checked.
      id = R.id.nav_host_tour;
      FragmentContainerView navHostTour = ViewBindings.findChildViewById(rootView, id);
      if (navHostTour == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // check has passed.
      return new ActivityTourBinding((LinearLayout) rootView, navHostTour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
