/*
 * Wraps the fragment_stride_guide_content layout in typed fields: a ConstraintLayout root holding
 * a button, an icon, and title and subtitle text views. Both inflate overloads funnel into bind.
 * bind resolves every child in a fixed order, then either builds the binding or throws for the
 * first child that is absent. Each field is assigned once in the private constructor, so a caller
 * holding an instance can rely on all of them being present.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentStrideGuideContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView simpleContentIcon;

  @NonNull
  public final TextView simpleContentSubtitle;

  @NonNull
  public final TextView simpleContentTitle;

  private FragmentStrideGuideContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull ImageView simpleContentIcon,
      @NonNull TextView simpleContentSubtitle, @NonNull TextView simpleContentTitle) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.simpleContentIcon = simpleContentIcon;
    this.simpleContentSubtitle = simpleContentSubtitle;
    this.simpleContentTitle = simpleContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrideGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrideGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater builds layout params suited to it. Attaching is left
    // to the flag below, and a true flag needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_stride_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrideGuideContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.simple_content_icon;
      ImageView simpleContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (simpleContentIcon == null) {
        break missingId;
      }

      id = R.id.simple_content_subtitle;
      TextView simpleContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleContentSubtitle == null) {
        break missingId;
      }

      id = R.id.simple_content_title;
      TextView simpleContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleContentTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout; calling bind on any
      // other view type throws ClassCastException here.
      return new FragmentStrideGuideContentBinding((ConstraintLayout) rootView, nextButton,
          simpleContentIcon, simpleContentSubtitle, simpleContentTitle);
    }
    // Only a break reaches this point, so id names the lookup that failed. For example, with the
    // button found but the icon absent, id is R.id.simple_content_icon and the message ends in its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
