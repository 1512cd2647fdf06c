/*
 * Binds the views of the export_tax_report_confirmation_fragment layout to typed fields, so
 * callers reach them without looking them up by id again. Both inflate overloads build the view
 * tree without attaching it, add it to a parent when asked, and hand the root to bind. bind looks
 * up seventeen child ids in a fixed order and throws at the first one that is absent. Otherwise it
 * casts the root to ScrollView and passes every view to the private constructor. The result holds
 * only final references, so it keeps pointing at the tree it was built from.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and every field is non-null once an instance exists.
 */
public final class ExportTaxReportConfirmationFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind casts the root to ScrollView before storing it, so a layout
   * with a different root class fails in bind with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The lookup in bind returns whatever view carries this id, and the assignment casts it. A view
   * of another class therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ButtonWithProgress confirmationButton;

  /**
   * bind treats this guideline as required like any other view, so a layout without this id makes
   * bind throw.
   */
  @NonNull
  public final Guideline confirmationExpensesGuideline;

  @NonNull
  public final TextView confirmationExpensesLabel;

  @NonNull
  public final ConstraintLayout confirmationExpensesLayout;

  @NonNull
  public final TextView confirmationExpensesTotal;

  @NonNull
  public final TextView confirmationExpensesValue;

  @NonNull
  public final ImageView confirmationHeader;

  @NonNull
  public final Guideline confirmationMilesGuideline;

  @NonNull
  public final TextView confirmationMilesLabel;

  @NonNull
  public final ConstraintLayout confirmationMilesLayout;

  @NonNull
  public final TextView confirmationMilesTotal;

  @NonNull
  public final TextView confirmationMilesValue;

  @NonNull
  public final TextView confirmationSubheader;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final TextView confirmationTotalLabel;

  @NonNull
  public final ConstraintLayout confirmationTotalLayout;

  @NonNull
  public final TextView confirmationTotalValue;

  /**
   * Arguments are positional and many are TextViews, so this order must match the call in bind.
   * Swapping two arguments of the same type would still compile, yet each field would point at the
   * other view.
   */
  private ExportTaxReportConfirmationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ButtonWithProgress confirmationButton,
      @NonNull Guideline confirmationExpensesGuideline, @NonNull TextView confirmationExpensesLabel,
      @NonNull ConstraintLayout confirmationExpensesLayout,
      @NonNull TextView confirmationExpensesTotal, @NonNull TextView confirmationExpensesValue,
      @NonNull ImageView confirmationHeader, @NonNull Guideline confirmationMilesGuideline,
      @NonNull TextView confirmationMilesLabel, @NonNull ConstraintLayout confirmationMilesLayout,
      @NonNull TextView confirmationMilesTotal, @NonNull TextView confirmationMilesValue,
      @NonNull TextView confirmationSubheader, @NonNull TextView confirmationTitle,
      @NonNull TextView confirmationTotalLabel, @NonNull ConstraintLayout confirmationTotalLayout,
      @NonNull TextView confirmationTotalValue) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.confirmationExpensesGuideline = confirmationExpensesGuideline;
    this.confirmationExpensesLabel = confirmationExpensesLabel;
    this.confirmationExpensesLayout = confirmationExpensesLayout;
    this.confirmationExpensesTotal = confirmationExpensesTotal;
    this.confirmationExpensesValue = confirmationExpensesValue;
    this.confirmationHeader = confirmationHeader;
    this.confirmationMilesGuideline = confirmationMilesGuideline;
    this.confirmationMilesLabel = confirmationMilesLabel;
    this.confirmationMilesLayout = confirmationMilesLayout;
    this.confirmationMilesTotal = confirmationMilesTotal;
    this.confirmationMilesValue = confirmationMilesValue;
    this.confirmationSubheader = confirmationSubheader;
    this.confirmationTitle = confirmationTitle;
    this.confirmationTotalLabel = confirmationTotalLabel;
    this.confirmationTotalLayout = confirmationTotalLayout;
    this.confirmationTotalValue = confirmationTotalValue;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ScrollView type, so callers need no
   * cast to use ScrollView methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from any
   * container.
   */
  @NonNull
  public static ExportTaxReportConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent reaches the inflater even when it is not attached, so the root's layout
   * attributes are resolved against that parent's layout params. attachToParent true needs a
   * non-null parent, because parent.addView is then called on it directly.
   */
  @NonNull
  public static ExportTaxReportConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With false it returns the layout's own root instead of
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.export_tax_report_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated from this layout elsewhere. rootView must be the layout root,
   * because it is searched, cast on success and used to name the id on failure.
   */
  @NonNull
  public static ExportTaxReportConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // The labeled block has two exits: the return at its end when all lookups succeed, or a break
    // that skips to the throw. id is set before each lookup, so at a break it holds the id that
    // was not found.
    missingId: {
      id = R.id.confirmation_button;
      ButtonWithProgress confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.confirmation_expenses_guideline;
      Guideline confirmationExpensesGuideline = ViewBindings.findChildViewById(rootView, id);
      if (confirmationExpensesGuideline == null) {
        break missingId;
      }

      id = R.id.confirmation_expenses_label;
      TextView confirmationExpensesLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationExpensesLabel == null) {
        break missingId;
      }

      id = R.id.confirmation_expenses_layout;
      ConstraintLayout confirmationExpensesLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationExpensesLayout == null) {
        break missingId;
      }

      id = R.id.confirmation_expenses_total;
      TextView confirmationExpensesTotal = ViewBindings.findChildViewById(rootView, id);
      if (confirmationExpensesTotal == null) {
        break missingId;
      }

      id = R.id.confirmation_expenses_value;
      TextView confirmationExpensesValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationExpensesValue == null) {
        break missingId;
      }

      id = R.id.confirmation_header;
      ImageView confirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeader == null) {
        break missingId;
      }

      id = R.id.confirmation_miles_guideline;
      Guideline confirmationMilesGuideline = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMilesGuideline == null) {
        break missingId;
      }

      id = R.id.confirmation_miles_label;
      TextView confirmationMilesLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMilesLabel == null) {
        break missingId;
      }

      id = R.id.confirmation_miles_layout;
      ConstraintLayout confirmationMilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMilesLayout == null) {
        break missingId;
      }

      id = R.id.confirmation_miles_total;
      TextView confirmationMilesTotal = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMilesTotal == null) {
        break missingId;
      }

      id = R.id.confirmation_miles_value;
      TextView confirmationMilesValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMilesValue == null) {
        break missingId;
      }

      id = R.id.confirmation_subheader;
      TextView confirmationSubheader = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSubheader == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_total_label;
      TextView confirmationTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTotalLabel == null) {
        break missingId;
      }

      id = R.id.confirmation_total_layout;
      ConstraintLayout confirmationTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTotalLayout == null) {
        break missingId;
      }

      id = R.id.confirmation_total_value;
      TextView confirmationTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTotalValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ExportTaxReportConfirmationFragmentBinding((ScrollView) rootView,
          confirmationButton, confirmationExpensesGuideline, confirmationExpensesLabel,
          confirmationExpensesLayout, confirmationExpensesTotal, confirmationExpensesValue,
          confirmationHeader, confirmationMilesGuideline, confirmationMilesLabel,
          confirmationMilesLayout, confirmationMilesTotal, confirmationMilesValue,
          confirmationSubheader, confirmationTitle, confirmationTotalLabel,
          confirmationTotalLayout, confirmationTotalValue);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
