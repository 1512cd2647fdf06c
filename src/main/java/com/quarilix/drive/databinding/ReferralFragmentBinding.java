/*
 * Gives typed access to the share_my_link Button in the referral_fragment layout, whose root is a
 * LinearLayout. inflate produces the view tree, and bind resolves the button, throwing if it is
 * absent.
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

public final class ReferralFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shareMyLink;

  private ReferralFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button shareMyLink) {
    this.rootView = rootView;
    this.shareMyLink = shareMyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result. It joins parent afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.referral_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_my_link;
      Button shareMyLink = ViewBindings.findChildViewById(rootView, id);
      if (shareMyLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ReferralFragmentBinding((LinearLayout) rootView, shareMyLink);
    }
    // Only the share_my_link lookup can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
