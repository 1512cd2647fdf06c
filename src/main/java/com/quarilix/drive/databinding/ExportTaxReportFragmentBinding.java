/*
 * Binds the views of the export_tax_report_fragment layout, a ScrollView root with twenty-six
 * required children, to typed final fields. Creation goes through inflate or straight through
 * bind. inflate builds the tree detached, adds it to a parent only when asked, then calls bind.
 * bind checks each id in turn, stops at the first missing one and throws with its resource name.
 * When every id is present it hands the cast root and all children to the private constructor,
 * whose argument order mirrors the field order.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

/**
 * Every public field is final and set once by the private constructor, so a binding never changes
 * which views it exposes.
 */
public final class ExportTaxReportFragmentBinding implements ViewBinding {
  /**
   * Holds the same object bind received, after a cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as ButtonWithProgress, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonWithProgress getMyTaxReport;

  /**
   * Input fields and their TextInputLayout containers are separate required fields, so a layout
   * that drops either one of a pair makes bind throw.
   */
  @NonNull
  public final TextInputEditText taxReportCustomFromInput;

  @NonNull
  public final TextView taxReportCustomFromLabel;

  @NonNull
  public final TextInputLayout taxReportCustomFromLayout;

  @NonNull
  public final Guideline taxReportCustomGuideline;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and checks only that it
   * exists.
   */
  @NonNull
  public final View taxReportCustomSpacer;

  @NonNull
  public final TextInputEditText taxReportCustomToInput;

  @NonNull
  public final TextView taxReportCustomToLabel;

  @NonNull
  public final TextInputLayout taxReportCustomToLayout;

  @NonNull
  public final TextInputEditText taxReportEmailInput;

  @NonNull
  public final TextView taxReportEmailLabel;

  @NonNull
  public final TextInputLayout taxReportEmailLayout;

  @NonNull
  public final ImageView taxReportHeader;

  /**
   * These ConstraintLayout fields are typed containers. bind checks only that their ids exist
   * somewhere under the root, not how they are nested.
   */
  @NonNull
  public final ConstraintLayout taxReportPeriodCustomGroup;

  @NonNull
  public final Guideline taxReportPeriodGuideline;

  @NonNull
  public final TextView taxReportPeriodQuarterLabel;

  /**
   * A Spinner field, so bind casts the view with this id to Spinner; any other widget class fails
   * there.
   */
  @NonNull
  public final Spinner taxReportPeriodQuarterSpinner;

  @NonNull
  public final ConstraintLayout taxReportPeriodSelectionGroup;

  @NonNull
  public final View taxReportPeriodSpacer;

  @NonNull
  public final Spinner taxReportPeriodSpinner;

  @NonNull
  public final TextView taxReportPeriodTitle;

  @NonNull
  public final ConstraintLayout taxReportPeriodYearGroup;

  @NonNull
  public final TextView taxReportPeriodYearLabel;

  @NonNull
  public final Spinner taxReportPeriodYearSpinner;

  @NonNull
  public final TextView taxReportSubtitle;

  @NonNull
  public final TextView taxReportTitle;

  /**
   * The root comes first, then the twenty-six children in the same order as the field list and as
   * the call in bind. Several parameters share a type, so a misordered call would compile and
   * quietly cross-wire fields.
   */
  private ExportTaxReportFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ButtonWithProgress getMyTaxReport,
      @NonNull TextInputEditText taxReportCustomFromInput,
      @NonNull TextView taxReportCustomFromLabel,
      @NonNull TextInputLayout taxReportCustomFromLayout,
      @NonNull Guideline taxReportCustomGuideline, @NonNull View taxReportCustomSpacer,
      @NonNull TextInputEditText taxReportCustomToInput, @NonNull TextView taxReportCustomToLabel,
      @NonNull TextInputLayout taxReportCustomToLayout,
      @NonNull TextInputEditText taxReportEmailInput, @NonNull TextView taxReportEmailLabel,
      @NonNull TextInputLayout taxReportEmailLayout, @NonNull ImageView taxReportHeader,
      @NonNull ConstraintLayout taxReportPeriodCustomGroup,
      @NonNull Guideline taxReportPeriodGuideline,
      @NonNull TextView taxReportPeriodQuarterLabel,
      @NonNull Spinner taxReportPeriodQuarterSpinner,
      @NonNull ConstraintLayout taxReportPeriodSelectionGroup,
      @NonNull View taxReportPeriodSpacer, @NonNull Spinner taxReportPeriodSpinner,
      @NonNull TextView taxReportPeriodTitle,
      @NonNull ConstraintLayout taxReportPeriodYearGroup,
      @NonNull TextView taxReportPeriodYearLabel, @NonNull Spinner taxReportPeriodYearSpinner,
      @NonNull TextView taxReportSubtitle, @NonNull TextView taxReportTitle) {
    this.rootView = rootView;
    this.getMyTaxReport = getMyTaxReport;
    this.taxReportCustomFromInput = taxReportCustomFromInput;
    this.taxReportCustomFromLabel = taxReportCustomFromLabel;
    this.taxReportCustomFromLayout = taxReportCustomFromLayout;
    this.taxReportCustomGuideline = taxReportCustomGuideline;
    this.taxReportCustomSpacer = taxReportCustomSpacer;
    this.taxReportCustomToInput = taxReportCustomToInput;
    this.taxReportCustomToLabel = taxReportCustomToLabel;
    this.taxReportCustomToLayout = taxReportCustomToLayout;
    this.taxReportEmailInput = taxReportEmailInput;
    this.taxReportEmailLabel = taxReportEmailLabel;
    this.taxReportEmailLayout = taxReportEmailLayout;
    this.taxReportHeader = taxReportHeader;
    this.taxReportPeriodCustomGroup = taxReportPeriodCustomGroup;
    this.taxReportPeriodGuideline = taxReportPeriodGuideline;
    this.taxReportPeriodQuarterLabel = taxReportPeriodQuarterLabel;
    this.taxReportPeriodQuarterSpinner = taxReportPeriodQuarterSpinner;
    this.taxReportPeriodSelectionGroup = taxReportPeriodSelectionGroup;
    this.taxReportPeriodSpacer = taxReportPeriodSpacer;
    this.taxReportPeriodSpinner = taxReportPeriodSpinner;
    this.taxReportPeriodTitle = taxReportPeriodTitle;
    this.taxReportPeriodYearGroup = taxReportPeriodYearGroup;
    this.taxReportPeriodYearLabel = taxReportPeriodYearLabel;
    this.taxReportPeriodYearSpinner = taxReportPeriodYearSpinner;
    this.taxReportSubtitle = taxReportSubtitle;
    this.taxReportTitle = taxReportTitle;
  }

  /**
   * Returns the stored ScrollView typed as such, not as plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root is returned free-standing, for the caller to place
   * later.
   */
  @NonNull
  public static ExportTaxReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView without a null check.
   */
  @NonNull
  public static ExportTaxReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout root rather than parent.
    // That root is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.export_tax_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failure still leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Can be called on any root already inflated from this layout. The argument must be that root,
   * because it is cast to ScrollView and its resources are used for the error message.
   */
  @NonNull
  public static ExportTaxReportFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // The return at the end of this block is the only normal exit. Each break jumps past it to the
    // throw, with id still holding the id that failed.
    missingId: {
      // Lookups follow a fixed order and stop at the first miss. For example, if
      // tax_report_period_spinner and tax_report_title are both absent, the nineteen lookups
      // before the spinner succeed, the spinner's lookup breaks, and the message names only
      // tax_report_period_spinner.
      id = R.id.get_my_tax_report;
      ButtonWithProgress getMyTaxReport = ViewBindings.findChildViewById(rootView, id);
      if (getMyTaxReport == null) {
        break missingId;
      }

      id = R.id.tax_report_custom_from_input;
      TextInputEditText taxReportCustomFromInput = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomFromInput == null) {
        break missingId;
      }

      id = R.id.tax_report_custom_from_label;
      TextView taxReportCustomFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomFromLabel == null) {
        break missingId;
      }

      id = R.id.tax_report_custom_from_layout;
      TextInputLayout taxReportCustomFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomFromLayout == null) {
        break missingId;
      }

      id = R.id.tax_report_custom_guideline;
      Guideline taxReportCustomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomGuideline == null) {
        break missingId;
      }

      // Only presence is checked here, because the local is a plain View and the assignment needs
      // no narrowing cast.
      id = R.id.tax_report_custom_spacer;
      View taxReportCustomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomSpacer == null) {
        break missingId;
      }

      id = R.id.tax_report_custom_to_input;
      TextInputEditText taxReportCustomToInput = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomToInput == null) {
        break missingId;
      }

      id = R.id.tax_report_custom_to_label;
      TextView taxReportCustomToLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomToLabel == null) {
        break missingId;
      }

      id = R.id.tax_report_custom_to_layout;
      TextInputLayout taxReportCustomToLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCustomToLayout == null) {
        break missingId;
      }

      id = R.id.tax_report_email_input;
      TextInputEditText taxReportEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (taxReportEmailInput == null) {
        break missingId;
      }

      id = R.id.tax_report_email_label;
      TextView taxReportEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxReportEmailLabel == null) {
        break missingId;
      }

      id = R.id.tax_report_email_layout;
      TextInputLayout taxReportEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxReportEmailLayout == null) {
        break missingId;
      }

      id = R.id.tax_report_header;
      ImageView taxReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (taxReportHeader == null) {
        break missingId;
      }

      id = R.id.tax_report_period_custom_group;
      ConstraintLayout taxReportPeriodCustomGroup = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodCustomGroup == null) {
        break missingId;
      }

      id = R.id.tax_report_period_guideline;
      Guideline taxReportPeriodGuideline = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodGuideline == null) {
        break missingId;
      }

      id = R.id.tax_report_period_quarter_label;
      TextView taxReportPeriodQuarterLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodQuarterLabel == null) {
        break missingId;
      }

      id = R.id.tax_report_period_quarter_spinner;
      Spinner taxReportPeriodQuarterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodQuarterSpinner == null) {
        break missingId;
      }

      id = R.id.tax_report_period_selection_group;
      ConstraintLayout taxReportPeriodSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodSelectionGroup == null) {
        break missingId;
      }

      id = R.id.tax_report_period_spacer;
      View taxReportPeriodSpacer = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodSpacer == null) {
        break missingId;
      }

      id = R.id.tax_report_period_spinner;
      Spinner taxReportPeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodSpinner == null) {
        break missingId;
      }

      id = R.id.tax_report_period_title;
      TextView taxReportPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tax_report_period_year_group;
      ConstraintLayout taxReportPeriodYearGroup = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodYearGroup == null) {
        break missingId;
      }

      id = R.id.tax_report_period_year_label;
      TextView taxReportPeriodYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodYearLabel == null) {
        break missingId;
      }

      id = R.id.tax_report_period_year_spinner;
      Spinner taxReportPeriodYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taxReportPeriodYearSpinner == null) {
        break missingId;
      }

      id = R.id.tax_report_subtitle;
      TextView taxReportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (taxReportSubtitle == null) {
        break missingId;
      }

      id = R.id.tax_report_title;
      TextView taxReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxReportTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new ExportTaxReportFragmentBinding((ScrollView) rootView, getMyTaxReport,
          taxReportCustomFromInput, taxReportCustomFromLabel, taxReportCustomFromLayout,
          taxReportCustomGuideline, taxReportCustomSpacer, taxReportCustomToInput,
          taxReportCustomToLabel, taxReportCustomToLayout, taxReportEmailInput,
          taxReportEmailLabel, taxReportEmailLayout, taxReportHeader, taxReportPeriodCustomGroup,
          taxReportPeriodGuideline, taxReportPeriodQuarterLabel, taxReportPeriodQuarterSpinner,
          taxReportPeriodSelectionGroup, taxReportPeriodSpacer, taxReportPeriodSpinner,
          taxReportPeriodTitle, taxReportPeriodYearGroup, taxReportPeriodYearLabel,
          taxReportPeriodYearSpinner, taxReportSubtitle, taxReportTitle);
    }
    // id keeps the value set just before the failed lookup, and getResourceName expands it to its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException naming the id, not later when
    // a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
