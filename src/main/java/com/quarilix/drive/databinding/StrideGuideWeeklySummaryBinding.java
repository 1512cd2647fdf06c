/*
 * Binds the weekly summary layout to nine descendant views: a container, three amount and label
 * pairs, an income description and a shadow view. Unlike the card bindings, this one has no
 * detached inflate. inflate adds the layout's views straight into a caller-supplied parent and
 * binds that parent, so getRoot returns the parent. bind accepts any View as root without a cast.
 * It looks up the nine ids in a fixed order, then returns a binding or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class StrideGuideWeeklySummaryBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When built through inflate, that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView deductionsAmount;

  @NonNull
  public final TextView deductionsLabel;

  @NonNull
  public final TextView estimatedSavingsAmount;

  @NonNull
  public final TextView estimatedSavingsLabel;

  @NonNull
  public final TextView incomeDescription;

  @NonNull
  public final TextView milesDrivenAmount;

  @NonNull
  public final TextView milesDrivenLabel;

  /**
   * The field is typed as plain View, so any widget under this id binds without a cast.
   */
  @NonNull
  public final View weeklySummaryShadow;

  private StrideGuideWeeklySummaryBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull TextView deductionsAmount,
      @NonNull TextView deductionsLabel, @NonNull TextView estimatedSavingsAmount,
      @NonNull TextView estimatedSavingsLabel, @NonNull TextView incomeDescription,
      @NonNull TextView milesDrivenAmount, @NonNull TextView milesDrivenLabel,
      @NonNull View weeklySummaryShadow) {
    this.rootView = rootView;
    this.container = container;
    this.deductionsAmount = deductionsAmount;
    this.deductionsLabel = deductionsLabel;
    this.estimatedSavingsAmount = estimatedSavingsAmount;
    this.estimatedSavingsLabel = estimatedSavingsLabel;
    this.incomeDescription = incomeDescription;
    this.milesDrivenAmount = milesDrivenAmount;
    this.milesDrivenLabel = milesDrivenLabel;
    this.weeklySummaryShadow = weeklySummaryShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StrideGuideWeeklySummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. The return inside it is reached only when all
    // nine views exist.
    missingId: {
      // Lookups run container, deductions, estimated savings, income description, miles driven,
      // shadow. The earliest missing view in that order is the one reported.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deductions_amount;
      TextView deductionsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deductionsAmount == null) {
        break missingId;
      }

      id = R.id.deductions_label;
      TextView deductionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deductionsLabel == null) {
        break missingId;
      }

      id = R.id.estimated_savings_amount;
      TextView estimatedSavingsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimatedSavingsAmount == null) {
        break missingId;
      }

      id = R.id.estimated_savings_label;
      TextView estimatedSavingsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimatedSavingsLabel == null) {
        break missingId;
      }

      id = R.id.income_description;
      TextView incomeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeDescription == null) {
        break missingId;
      }

      id = R.id.miles_driven_amount;
      TextView milesDrivenAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (milesDrivenAmount == null) {
        break missingId;
      }

      id = R.id.miles_driven_label;
      TextView milesDrivenLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (milesDrivenLabel == null) {
        break missingId;
      }

      id = R.id.weekly_summary_shadow;
      View weeklySummaryShadow = ViewBindings.findChildViewById(rootView, id);
      if (weeklySummaryShadow == null) {
        break missingId;
      }

      // rootView is passed through uncast. Only the nine children are type-checked, by their
      // individual casts above.
      return new StrideGuideWeeklySummaryBinding(rootView, container, deductionsAmount,
          deductionsLabel, estimatedSavingsAmount, estimatedSavingsLabel, incomeDescription,
          milesDrivenAmount, milesDrivenLabel, weeklySummaryShadow);
    }
    // Runs only after a break. id holds the lookup that returned null, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StrideGuideWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check gives a NullPointerException with the
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the layout's views into parent. Binding
    // parent then finds them as its descendants.
    inflater.inflate(R.layout.stride_guide_weekly_summary, parent);
    return bind(parent);
  }
}
