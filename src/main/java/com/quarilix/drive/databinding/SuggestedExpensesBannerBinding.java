/*
 * Binds the suggested-expenses banner, a ConstraintLayout root holding an icon and a text view.
 * inflate builds it from R.layout.suggested_expenses_banner, attaches it to parent only when
 * asked, and passes it to bind. bind finds the icon and then the text, returning a binding or
 * throwing a NullPointerException that names whichever of the two it found missing first.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class SuggestedExpensesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView suggestedExpensesBannerIcon;

  @NonNull
  public final TextView suggestedExpensesBannerText;

  private SuggestedExpensesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView suggestedExpensesBannerIcon,
      @NonNull TextView suggestedExpensesBannerText) {
    this.rootView = rootView;
    this.suggestedExpensesBannerIcon = suggestedExpensesBannerIcon;
    this.suggestedExpensesBannerText = suggestedExpensesBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedExpensesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedExpensesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. A true flag therefore
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.suggested_expenses_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedExpensesBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, then text. If both are missing, the icon's id is the one reported.
    missingId: {
      id = R.id.suggested_expenses_banner_icon;
      ImageView suggestedExpensesBannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedExpensesBannerIcon == null) {
        break missingId;
      }

      id = R.id.suggested_expenses_banner_text;
      TextView suggestedExpensesBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedExpensesBannerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new SuggestedExpensesBannerBinding((ConstraintLayout) rootView,
          suggestedExpensesBannerIcon, suggestedExpensesBannerText);
    }
    // Reached only through a break, with id set to the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
