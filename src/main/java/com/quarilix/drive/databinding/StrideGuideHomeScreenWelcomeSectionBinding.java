/*
 * Binds the home screen welcome section, whose root ConstraintLayout doubles as the container
 * field, to a name text, a menu icon, a header and a section image. inflate builds the tree from
 * R.layout.stride_guide_home_screen_welcome_section, attaches it only when asked, and then binds
 * it. bind casts the root first, then looks up four descendants in order. It returns a binding
 * once all four are found, or throws a NullPointerException naming the first missing id.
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

public final class StrideGuideHomeScreenWelcomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself rather than a child, so it and rootView always refer to one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView guideNavMenu;

  @NonNull
  public final TextView header;

  /**
   * The field is typed as plain View, so any widget under section_image binds without a cast.
   */
  @NonNull
  public final View sectionImage;

  private StrideGuideHomeScreenWelcomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView firstName,
      @NonNull ImageView guideNavMenu, @NonNull TextView header, @NonNull View sectionImage) {
    this.rootView = rootView;
    this.container = container;
    this.firstName = firstName;
    this.guideNavMenu = guideNavMenu;
    this.header = header;
    this.sectionImage = sectionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrideGuideHomeScreenWelcomeSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrideGuideHomeScreenWelcomeSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given. This lets the parent shape the
    // layout params while adding the view stays under attachToParent's control.
    View root = inflater.inflate(R.layout.stride_guide_home_screen_welcome_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrideGuideHomeScreenWelcomeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up, because the child search never matches the root. A
      // root that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.first_name;
      TextView firstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.guide_nav_menu;
      ImageView guideNavMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideNavMenu == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.section_image;
      // This lookup has no cast, matching the plain View field, so the only way it can fail is a
      // missing id.
      View sectionImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionImage == null) {
        break missingId;
      }

      return new StrideGuideHomeScreenWelcomeSectionBinding((ConstraintLayout) rootView, container,
          firstName, guideNavMenu, header, sectionImage);
    }
    // Only missing views reach this line. Lookups go first_name, guide_nav_menu, header,
    // section_image, so when several are absent the earliest in that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
