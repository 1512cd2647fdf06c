/*
 * Binds the taxes card layout, whose root is a CardView, to five descendants: a chevron, an inner
 * ConstraintLayout, a description, an icon and a title. There is no button label here. inflate
 * builds the tree from R.layout.stride_guide_taxes_card, adds it to parent when asked, and calls
 * bind. bind looks up the five views in order and either returns a binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class StrideGuideTaxesCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private StrideGuideTaxesCardBinding(@NonNull CardView rootView, @NonNull ImageView chevron,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StrideGuideTaxesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrideGuideTaxesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, and then calling addView only when the flag is set, means a
    // null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.stride_guide_taxes_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrideGuideTaxesCardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw after this block. The order is chevron,
    // container, description, icon, title.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView here. A root of any other type throws ClassCastException
      // after the lookups succeed.
      return new StrideGuideTaxesCardBinding((CardView) rootView, chevron, container, description,
          icon, title);
    }
    // id still names the lookup that came back null. getResourceName turns it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
