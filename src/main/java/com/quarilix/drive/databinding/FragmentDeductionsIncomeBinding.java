/*
 * Binds the deductions and income screen. inflate builds its tree, and bind collects fourteen
 * children under a ConstraintLayout root. The children are six banner views (card, image, text
 * container, description, action, close button), a tab layout, a pager, a separator and a floating
 * action button, plus four text views for totals and yearly figures. bind checks them in
 * alphabetical order of id and throws on the first that is missing, so one absent banner view is
 * enough to stop the whole binding.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quarilix.drive.R;

public final class FragmentDeductionsIncomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerAction;

  @NonNull
  public final ImageButton bannerClose;

  @NonNull
  public final MaterialCardView bannerContainer;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bannerTextContainer;

  @NonNull
  public final FloatingActionButton deductionsIncomeFab;

  @NonNull
  public final ViewPager2 deductionsIncomePager;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View deductionsIncomeSeparator;

  @NonNull
  public final TabLayout deductionsIncomeTabs;

  @NonNull
  public final TextView totalMiles;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView yearDeductionsIncome;

  @NonNull
  public final TextView yearMileage;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private FragmentDeductionsIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerAction, @NonNull ImageButton bannerClose,
      @NonNull MaterialCardView bannerContainer, @NonNull TextView bannerDescription,
      @NonNull ImageView bannerImage, @NonNull LinearLayout bannerTextContainer,
      @NonNull FloatingActionButton deductionsIncomeFab, @NonNull ViewPager2 deductionsIncomePager,
      @NonNull View deductionsIncomeSeparator, @NonNull TabLayout deductionsIncomeTabs,
      @NonNull TextView totalMiles, @NonNull TextView totalValue,
      @NonNull TextView yearDeductionsIncome, @NonNull TextView yearMileage) {
    this.rootView = rootView;
    this.bannerAction = bannerAction;
    this.bannerClose = bannerClose;
    this.bannerContainer = bannerContainer;
    this.bannerDescription = bannerDescription;
    this.bannerImage = bannerImage;
    this.bannerTextContainer = bannerTextContainer;
    this.deductionsIncomeFab = deductionsIncomeFab;
    this.deductionsIncomePager = deductionsIncomePager;
    this.deductionsIncomeSeparator = deductionsIncomeSeparator;
    this.deductionsIncomeTabs = deductionsIncomeTabs;
    this.totalMiles = totalMiles;
    this.totalValue = totalValue;
    this.yearDeductionsIncome = yearDeductionsIncome;
    this.yearMileage = yearMileage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeductionsIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached. This suits a
    // fragment that returns the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeductionsIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below at most once, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deductions_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeductionsIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The generic lookup is cast to each declared type. A view with the right id but a different
    // class therefore fails with a ClassCastException rather than the missing-view exception.
    missingId: {
      id = R.id.banner_action;
      TextView bannerAction = ViewBindings.findChildViewById(rootView, id);
      if (bannerAction == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageButton bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.banner_container;
      MaterialCardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_description;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_text_container;
      LinearLayout bannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.deductions_income_fab;
      FloatingActionButton deductionsIncomeFab = ViewBindings.findChildViewById(rootView, id);
      if (deductionsIncomeFab == null) {
        break missingId;
      }

      id = R.id.deductions_income_pager;
      ViewPager2 deductionsIncomePager = ViewBindings.findChildViewById(rootView, id);
      if (deductionsIncomePager == null) {
        break missingId;
      }

      id = R.id.deductions_income_separator;
      // Any view type is accepted here, so this step can only fail when the id is absent.
      View deductionsIncomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deductionsIncomeSeparator == null) {
        break missingId;
      }

      id = R.id.deductions_income_tabs;
      TabLayout deductionsIncomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (deductionsIncomeTabs == null) {
        break missingId;
      }

      id = R.id.total_miles;
      TextView totalMiles = ViewBindings.findChildViewById(rootView, id);
      if (totalMiles == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.year_deductions_income;
      TextView yearDeductionsIncome = ViewBindings.findChildViewById(rootView, id);
      if (yearDeductionsIncome == null) {
        break missingId;
      }

      id = R.id.year_mileage;
      TextView yearMileage = ViewBindings.findChildViewById(rootView, id);
      if (yearMileage == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned a view. The order of arguments must
      // match the constructor's parameter order, since many parameters share the TextView type.
      return new FragmentDeductionsIncomeBinding((ConstraintLayout) rootView, bannerAction,
          bannerClose, bannerContainer, bannerDescription, bannerImage, bannerTextContainer,
          deductionsIncomeFab, deductionsIncomePager, deductionsIncomeSeparator, deductionsIncomeTabs,
          totalMiles, totalValue, yearDeductionsIncome, yearMileage);
    }
    // id is the last one assigned. For example, if banner_close and total_miles are both missing,
    // the message names banner_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
