/*
 * Binds the onboarding_fragment layout to typed fields: a ViewPager2 carousel, its
 * CarouselPageIndicator, and two buttons inside a LinearLayout container, all under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by id and either returns a complete binding or throws for the first id it
 * cannot find.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.view.carousel.CarouselPageIndicator;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final CarouselPageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 signUpCarousel;

  /**
   * Reached only from bind after all five lookups return views, so no field is ever null.
   */
  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button buttonPrimary,
      @NonNull Button buttonSecondary, @NonNull CarouselPageIndicator pageIndicator,
      @NonNull ViewPager2 signUpCarousel) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.pageIndicator = pageIndicator;
    this.signUpCarousel = signUpCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching, when asked for, happens in the next step, so the
    // view passed to bind is always the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if
    // button_primary is absent, button_container has already matched and the error names
    // button_primary.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_primary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      CarouselPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.sign_up_carousel;
      ViewPager2 signUpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (signUpCarousel == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root element is not a ConstraintLayout.
      return new OnboardingFragmentBinding((ConstraintLayout) rootView, buttonContainer,
          buttonPrimary, buttonSecondary, pageIndicator, signUpCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
