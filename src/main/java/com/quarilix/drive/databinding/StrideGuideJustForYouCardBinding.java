/*
 * Binds the just-for-you card layout, whose root is a CardView, to six typed descendants: a label,
 * chevron and icon images, an inner ConstraintLayout, a description and a title. inflate turns
 * R.layout.stride_guide_just_for_you_card into a view tree, adds it to parent only when
 * attachToParent is true, and passes it to bind. bind resolves each id in sequence, then returns a
 * binding with all six, or throws a NullPointerException carrying the name of the first id that
 * was absent.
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

public final class StrideGuideJustForYouCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonLabel;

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

  private StrideGuideJustForYouCardBinding(@NonNull CardView rootView,
      @NonNull TextView buttonLabel, @NonNull ImageView chevron,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLabel = buttonLabel;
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
  public static StrideGuideJustForYouCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrideGuideJustForYouCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept away from the inflater, and parent.addView runs below only when it is true.
    // A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.stride_guide_just_for_you_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrideGuideJustForYouCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a search returns null, the break leaves id
    // pointing at that view for the error message.
    missingId: {
      id = R.id.buttonLabel;
      TextView buttonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.container;
      // This container is a descendant found by id, not the root. The root itself is the CardView.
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

      // The cast throws ClassCastException if the bound root is not a CardView. A tree from this
      // class's inflate uses the card layout, whose root the cast expects.
      return new StrideGuideJustForYouCardBinding((CardView) rootView, buttonLabel, chevron,
          container, description, icon, title);
    }
    // Reached only by a break. For example, if description is missing, id is R.id.description and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
