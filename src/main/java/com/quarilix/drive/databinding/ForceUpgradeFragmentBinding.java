/*
 * Binds the force_upgrade_fragment layout, a LinearLayout root with one required Button, to a
 * final field. inflate builds the tree detached and optionally attaches it to a parent before
 * calling bind. bind throws with the id's resource name when the button is absent.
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

public final class ForceUpgradeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button update;

  private ForceUpgradeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button update) {
    this.rootView = rootView;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root; attaching with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.force_upgrade_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpgradeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The only success path: the button was found, and the root is cast to LinearLayout, which
      // throws ClassCastException for any other root class.
      return new ForceUpgradeFragmentBinding((LinearLayout) rootView, update);
    }
    // With a single lookup, id can only be R.id.update here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
