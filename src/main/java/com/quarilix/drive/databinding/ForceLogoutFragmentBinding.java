/*
 * Binds the force_logout_fragment layout, a LinearLayout root holding a message TextView and a
 * Button, to two final fields. inflate builds the tree detached, attaches it to a parent only on
 * request and calls bind. bind throws at the first of the two ids it cannot find.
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

public final class ForceLogoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forceLogoutMessage;

  @NonNull
  public final Button login;

  private ForceLogoutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forceLogoutMessage, @NonNull Button login) {
    this.rootView = rootView;
    this.forceLogoutMessage = forceLogoutMessage;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceLogoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceLogoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a true attachToParent with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.force_logout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceLogoutFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If both ids are
    // absent, only force_logout_message is reported, because it is checked first.
    missingId: {
      id = R.id.force_logout_message;
      TextView forceLogoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (forceLogoutMessage == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ForceLogoutFragmentBinding((LinearLayout) rootView, forceLogoutMessage, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
